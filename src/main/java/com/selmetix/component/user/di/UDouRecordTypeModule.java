/*
 * Supplies UDouRecordTypeApiProxy. The provider builds a Retrofit service for UDouRecordTypeApi
 * and wraps it in a new proxy each time it is called.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.v.impl.api.UDouRecordTypeApi;
import com.selmetix.component.user.v.impl.api.UDouRecordTypeApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UDouRecordTypeModule {
    @Provides
    public static UDouRecordTypeApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        UDouRecordTypeApi service = retrofit.create(UDouRecordTypeApi.class);
        UDouRecordTypeApiProxy apiProxy = new UDouRecordTypeApiProxy(service);
        return apiProxy;
    }
}
