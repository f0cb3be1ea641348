/*
 * Binds DynamicNotifycationApiProxy for Dagger by wrapping a Retrofit-generated
 * DynamicNotifycationApi.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicNotifycationApi;
import com.selmetix.component.trends.v.impl.api.DynamicNotifycationApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DynamicNotifycationModule {

    @Provides
    public static DynamicNotifycationApiProxy provideApiProxy(Retrofit retrofit) {
        DynamicNotifycationApi api = retrofit.create(DynamicNotifycationApi.class);
        return new DynamicNotifycationApiProxy(api);
    }
}
