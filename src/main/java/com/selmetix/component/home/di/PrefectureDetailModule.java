/*
 * Provides the detail api proxy by asking Retrofit to create a PrefectureDetailApi implementation
 * and wrapping it. Being static, it needs no module instance to be called.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureDetailApi;
import com.selmetix.component.home.fragment.api.PrefectureDetailApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PrefectureDetailModule {

    @Provides
    public static PrefectureDetailApiProxy provideApiProxy(Retrofit retrofit) {
        PrefectureDetailApi api = retrofit.create(PrefectureDetailApi.class);
        return new PrefectureDetailApiProxy(api);
    }
}
