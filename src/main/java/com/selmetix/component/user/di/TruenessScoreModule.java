/*
 * Supplies TruenessScoreApiProxy. The provider builds a Retrofit service for TruenessScoreApi and
 * wraps it in a new proxy each time it is called.
 */
package com.selmetix.component.user.di;

import com.selmetix.component.user.fragment.api.TruenessScoreApi;
import com.selmetix.component.user.fragment.api.TruenessScoreApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TruenessScoreModule {
    @Provides
    public static TruenessScoreApiProxy provideApiProxy(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface's declared endpoints and
        // rejects a type that is not an interface.
        TruenessScoreApi service = retrofit.create(TruenessScoreApi.class);
        TruenessScoreApiProxy apiProxy = new TruenessScoreApiProxy(service);
        return apiProxy;
    }
}
