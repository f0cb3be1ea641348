/*
 * Provides a DynamicDetailApiProxy around the DynamicDetailApi that Retrofit creates. The method
 * is static, so no module instance is needed.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicDetailApi;
import com.selmetix.component.trends.v.impl.api.DynamicDetailApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DynamicDetailModule {
    @Provides
    public static DynamicDetailApiProxy provideApiProxy(Retrofit retrofit){
        DynamicDetailApi api=retrofit.create(DynamicDetailApi.class);
        return new DynamicDetailApiProxy(api);
    }
}
