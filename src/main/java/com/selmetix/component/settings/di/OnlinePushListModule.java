/*
 * Builds an OnlinePushListApiProxy by asking Retrofit for an implementation of the
 * OnlinePushListApi interface and wrapping it. The method is static, so no module instance is
 * needed.
 */
package com.selmetix.component.settings.di;

import com.selmetix.component.settings.v.impl.api.OnlinePushListApi;
import com.selmetix.component.settings.v.impl.api.OnlinePushListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OnlinePushListModule {

    @Provides
    public static OnlinePushListApiProxy provideApiProxy(Retrofit retrofit){
        OnlinePushListApi api = retrofit.create(OnlinePushListApi.class);
        return new OnlinePushListApiProxy(api);
    }
}
