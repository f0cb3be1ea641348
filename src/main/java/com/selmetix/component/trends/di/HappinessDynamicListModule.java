/*
 * Dagger module that turns the shared Retrofit into a HappinessDynamicListApiProxy.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.HappinessDynamicListApi;
import com.selmetix.component.trends.v.impl.api.HappinessDynamicListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class HappinessDynamicListModule {

    @Provides
    public static HappinessDynamicListApiProxy provideApiProxy(Retrofit retrofit) {
        HappinessDynamicListApi api = retrofit.create(HappinessDynamicListApi.class);
        return new HappinessDynamicListApiProxy(api);
    }
}
