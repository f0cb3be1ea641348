/*
 * Dagger module holding the one BaseApplication passed to its constructor and offering it for
 * injection.
 */
package com.selmetix.base.di;

import com.selmetix.base.BaseApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the application to the app-wide component.
 */
@Module
public class AppModule {
    private final BaseApplication mApplication;

    public AppModule(BaseApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public BaseApplication providesApplication() {
        return mApplication;
    }
}
