/*
 * Provides TrendsAtListApiProxy by wrapping a TrendsAtListApi that Retrofit implements.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TrendsAtListApi;
import com.selmetix.component.trends.v.impl.api.TrendsAtListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TrendsAtListModule {

    @Provides
    public static TrendsAtListApiProxy provideApiProxy(Retrofit retrofit) {
        // No scope annotation, so each request creates a new api and proxy.
        TrendsAtListApi api = retrofit.create(TrendsAtListApi.class);
        return new TrendsAtListApiProxy(api);
    }

}
