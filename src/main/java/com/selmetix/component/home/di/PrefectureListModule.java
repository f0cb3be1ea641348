/*
 * Creates the list api proxy: Retrofit builds a PrefectureListApi implementation, and the proxy
 * wraps it. Because the method is static, no module object is required.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureListApi;
import com.selmetix.component.home.fragment.api.PrefectureListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PrefectureListModule {

    @Provides
    public static PrefectureListApiProxy provideApiProxy(Retrofit retrofit) {
        PrefectureListApi api = retrofit.create(PrefectureListApi.class);
        return new PrefectureListApiProxy(api);
    }
}
