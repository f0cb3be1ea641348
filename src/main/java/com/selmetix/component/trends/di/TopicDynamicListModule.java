/*
 * Binds TopicDynamicListApiProxy by building a Retrofit implementation of TopicDynamicListApi and
 * wrapping it.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TopicDynamicListApi;
import com.selmetix.component.trends.v.impl.api.TopicDynamicListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TopicDynamicListModule {

    @Provides
    public static TopicDynamicListApiProxy provideApiProxy(Retrofit retrofit) {
        // Each call creates a new Retrofit-backed api and proxy, since the method carries no scope
        // annotation.
        TopicDynamicListApi api = retrofit.create(TopicDynamicListApi.class);
        return new TopicDynamicListApiProxy(api);
    }

}
