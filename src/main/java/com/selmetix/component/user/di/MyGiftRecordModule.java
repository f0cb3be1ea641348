/*
 * Supplies MyGiftRecordApiProxy. The provider builds a Retrofit service for MyGiftRecordApi and
 * wraps it in a new proxy on each call.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.MyGiftRecordApi;
import com.selmetix.component.user.v.impl.api.MyGiftRecordApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyGiftRecordModule {
    @Provides
    public static MyGiftRecordApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        MyGiftRecordApi service = retrofit.create(MyGiftRecordApi.class);
        MyGiftRecordApiProxy apiProxy = new MyGiftRecordApiProxy(service);
        return apiProxy;
    }
}
