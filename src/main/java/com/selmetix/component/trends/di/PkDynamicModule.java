/*
 * Provides PkDynamicApiProxy, wrapping the PkDynamicApi that Retrofit generates.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.PkDynamicApi;
import com.selmetix.component.trends.v.impl.api.PkDynamicApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PkDynamicModule {

    @Provides
    public static PkDynamicApiProxy provideApiProxy(Retrofit retrofit) {
        PkDynamicApi api = retrofit.create(PkDynamicApi.class);
        return new PkDynamicApiProxy(api);
    }
}
