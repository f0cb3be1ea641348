/*
 * Builds a BlackListApiProxy by asking Retrofit for an implementation of the BlackListApi
 * interface and wrapping it. The method is static, so no module instance is needed.
 */
package com.selmetix.component.settings.di;

import com.selmetix.component.settings.v.impl.api.BlackListApi;
import com.selmetix.component.settings.v.impl.api.BlackListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class BlackListModule {

    @Provides
    public static BlackListApiProxy provideApiProxy(Retrofit retrofit){
        BlackListApi api = retrofit.create(BlackListApi.class);
        return new BlackListApiProxy(api);
    }
}
