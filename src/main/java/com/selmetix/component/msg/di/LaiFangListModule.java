/*
 * Binds LaiFangListApiProxy by asking Retrofit for an implementation of the LaiFangListApi
 * interface and wrapping it.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.LaiFangListApi;
import com.selmetix.component.msg.v.impl.api.LaiFangListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LaiFangListModule {
    /**
     * Static, so no module instance is required.
     */
    @Provides
    public static LaiFangListApiProxy provideApiProxy(Retrofit retrofit){
        final LaiFangListApi api = retrofit.create(LaiFangListApi.class);
        return new LaiFangListApiProxy(api);
    }
}
