/*
 * Turns Retrofit into a DynamicHomeApi and wraps it in a new DynamicHomeApiProxy on each call. The
 * static method needs no module instance.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicHomeApi;
import com.selmetix.component.trends.v.impl.api.DynamicHomeApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DynamicHomeModule {

    @Provides
    public static DynamicHomeApiProxy provideApiProxy(Retrofit retrofit){
        DynamicHomeApi api=retrofit.create(DynamicHomeApi.class);
        return new DynamicHomeApiProxy(api);
    }
}
