/*
 * Supplies UCoinRecordApiProxy. The provider builds a Retrofit service for UCoinRecordApi and
 * wraps it in a new proxy on each call.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.UCoinRecordApi;
import com.selmetix.component.user.v.impl.api.UCoinRecordApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UCoinRecordModule {
    @Provides
    public static UCoinRecordApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        UCoinRecordApi service = retrofit.create(UCoinRecordApi.class);
        UCoinRecordApiProxy apiProxy = new UCoinRecordApiProxy(service);
        return apiProxy;
    }
}
