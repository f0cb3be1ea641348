/*
 * Supplies the GuanZhuListApiProxy binding: Retrofit builds an implementation of the
 * GuanZhuListApi interface, and the proxy wraps it.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.GuanZhuListApi;
import com.selmetix.component.msg.v.impl.api.GuanZhuListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GuanZhuListModule {
    /**
     * Static, so Dagger can call it without a module instance.
     */
    @Provides
    public static GuanZhuListApiProxy provideApiProxy(Retrofit retrofit) {
        final GuanZhuListApi api = retrofit.create(GuanZhuListApi.class);
        return new GuanZhuListApiProxy(api);
    }
}
