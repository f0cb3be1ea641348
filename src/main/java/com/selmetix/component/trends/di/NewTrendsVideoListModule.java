/*
 * Dagger module that builds NewTrendsVideoListApiProxy around a Retrofit implementation of
 * NewTrendsVideoListApi.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListApi;
import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NewTrendsVideoListModule {

    @Provides
    public static NewTrendsVideoListApiProxy provideApiProxy(Retrofit retrofit) {
        NewTrendsVideoListApi api = retrofit.create(NewTrendsVideoListApi.class);
        return new NewTrendsVideoListApiProxy(api);
    }
}
