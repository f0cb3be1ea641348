/*
 * Builds a NoInterestListApiProxy by asking Retrofit for an implementation of the
 * NoInterestListApi interface and wrapping it. The method is static, so no module instance is
 * needed.
 */
package com.selmetix.component.settings.di;

import com.selmetix.component.settings.v.impl.api.NoInterestListApi;
import com.selmetix.component.settings.v.impl.api.NoInterestListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NoInterestListModule {

    @Provides
    public static NoInterestListApiProxy provideApiProxy(Retrofit retrofit){
        NoInterestListApi api = retrofit.create(NoInterestListApi.class);
        return new NoInterestListApiProxy(api);
    }
}
