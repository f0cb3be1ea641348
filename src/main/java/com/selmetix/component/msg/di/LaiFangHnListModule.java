/*
 * Provides LaiFangHnListApiProxy: Retrofit creates an implementation of the LaiFangHnListApi
 * interface, which the proxy then wraps.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.LaiFangHnListApi;
import com.selmetix.component.msg.v.impl.api.LaiFangHnListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LaiFangHnListModule {
    /**
     * Static, so Dagger calls it without instantiating the module.
     */
    @Provides
    public static LaiFangHnListApiProxy provideApiProxy(Retrofit retrofit){
        final LaiFangHnListApi api = retrofit.create(LaiFangHnListApi.class);
        return new LaiFangHnListApiProxy(api);
    }
}
