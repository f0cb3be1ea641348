/*
 * Supplies HuoDongListApiProxy. The provider builds a Retrofit service for HuoDongListApi and
 * wraps it in a new proxy on each call.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.HuoDongListApi;
import com.selmetix.component.user.v.impl.api.HuoDongListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HuoDongListModule {
    @Provides
    public static HuoDongListApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        HuoDongListApi service = retrofit.create(HuoDongListApi.class);
        HuoDongListApiProxy apiProxy = new HuoDongListApiProxy(service);
        return apiProxy;
    }
}
