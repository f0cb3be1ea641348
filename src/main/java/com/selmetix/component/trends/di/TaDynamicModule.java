/*
 * Dagger module that builds TaDynamicApiProxy around the TaDynamicApi that Retrofit generates.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TaDynamicApi;
import com.selmetix.component.trends.v.impl.api.TaDynamicApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TaDynamicModule {

    @Provides
    public static TaDynamicApiProxy provideApiProxy(Retrofit retrofit) {
        TaDynamicApi api = retrofit.create(TaDynamicApi.class);
        return new TaDynamicApiProxy(api);
    }
}
