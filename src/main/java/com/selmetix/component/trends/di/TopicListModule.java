/*
 * Provides TopicListApiProxy by wrapping a Retrofit-created TopicListApi.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.TopicListApi;
import com.selmetix.component.trends.v.impl.api.TopicListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TopicListModule {

    @Provides
    public static TopicListApiProxy provideApiProxy(Retrofit retrofit) {
        // Unscoped, so every request builds a fresh api and proxy.
        TopicListApi api = retrofit.create(TopicListApi.class);
        return new TopicListApiProxy(api);
    }

}
