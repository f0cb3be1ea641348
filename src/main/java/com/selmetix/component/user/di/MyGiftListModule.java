/*
 * Supplies MyGiftListApiProxy. The provider builds a Retrofit service for MyGiftListApi and wraps
 * it in a new proxy on each call.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.MyGiftListApi;
import com.selmetix.component.user.v.impl.api.MyGiftListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyGiftListModule {
    @Provides
    public static MyGiftListApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        MyGiftListApi service = retrofit.create(MyGiftListApi.class);
        MyGiftListApiProxy apiProxy = new MyGiftListApiProxy(service);
        return apiProxy;
    }
}
