/*
 * Supplies the start screen's API proxy, built from the app's Retrofit instance.
 */
package com.selmetix.component.login.di;

import com.selmetix.component.login.v.impl.api.StartApi;
import com.selmetix.component.login.v.impl.api.StartApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class StartModule {

    @Provides
    public static StartApiProxy provideApiProxy(Retrofit retrofit) {
        // Retrofit creates a StartApi implementation, and each call wraps it in a new proxy.
        StartApi api = retrofit.create(StartApi.class);
        return new StartApiProxy(api);
    }
}
