/*
 * Supplies TruenessIllegalApiProxy. The provider builds a Retrofit service for TruenessIllegalApi
 * and wraps it in a new proxy each time it is called.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.fragment.api.TruenessIllegalApi;
import com.selmetix.component.user.fragment.api.TruenessIllegalApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TruenessIllegalModule {
    @Provides
    public static TruenessIllegalApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        TruenessIllegalApi service = retrofit.create(TruenessIllegalApi.class);
        TruenessIllegalApiProxy apiProxy = new TruenessIllegalApiProxy(service);
        return apiProxy;
    }
}
