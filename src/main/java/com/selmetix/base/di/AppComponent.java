/*
 * Root component exposing the Retrofit and BaseApplication that dependent components such as
 * VoteComponent draw from.
 */
package com.selmetix.base.di;

import com.selmetix.base.BaseApplication;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, ProviderModule.class})
public interface AppComponent {
    Retrofit provideRetrofit();
    BaseApplication providesApplication();
}
