/*
 * Provides a FanListApiProxy built from a Retrofit instance, for use by FanListComponent.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FanListApi;
import com.selmetix.component.msg.v.impl.api.FanListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FanListModule{

    @Provides
    public static FanListApiProxy provideApiProxy(Retrofit retrofit) {
        // Retrofit creates an implementation of the FanListApi interface at runtime. The method is
        // static, so Dagger can call it without a module instance.
        FanListApi api = retrofit.create(FanListApi.class);
        return new FanListApiProxy(api);
    }
}
