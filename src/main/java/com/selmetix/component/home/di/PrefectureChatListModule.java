/*
 * Supplies the chat-list api proxy: Retrofit creates an implementation of PrefectureChatListApi,
 * and the proxy wraps it. The method is static, so no module instance is needed to call it.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureChatListApi;
import com.selmetix.component.home.fragment.api.PrefectureChatListApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PrefectureChatListModule {

    @Provides
    public static PrefectureChatListApiProxy provideApiProxy(Retrofit retrofit) {
        PrefectureChatListApi api = retrofit.create(PrefectureChatListApi.class);
        return new PrefectureChatListApiProxy(api);
    }
}
