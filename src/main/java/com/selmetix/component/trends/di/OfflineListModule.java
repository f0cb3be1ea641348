/*
 * Dagger module that wraps a Retrofit-generated OfflineListApi in an OfflineListApiProxy.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.OfflineListApi;
import com.selmetix.component.trends.v.impl.api.OfflineListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OfflineListModule {

    @Provides
    public static OfflineListApiProxy provideApiProxy(Retrofit retrofit) {
        OfflineListApi api = retrofit.create(OfflineListApi.class);
        return new OfflineListApiProxy(api);
    }
}
