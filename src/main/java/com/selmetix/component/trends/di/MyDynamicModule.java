/*
 * Provides MyDynamicApiProxy, built from a Retrofit-made MyDynamicApi.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.MyDynamicApi;
import com.selmetix.component.trends.v.impl.api.MyDynamicApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyDynamicModule {

    @Provides
    public static MyDynamicApiProxy provideApiProxy(Retrofit retrofit) {
        MyDynamicApi api = retrofit.create(MyDynamicApi.class);
        return new MyDynamicApiProxy(api);
    }
}
