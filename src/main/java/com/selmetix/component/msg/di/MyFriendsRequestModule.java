/*
 * Provides MyFriendsRequestApiProxy by letting Retrofit implement the MyFriendsRequestApi
 * interface and wrapping the result in the proxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.MyFriendsRequestApi;
import com.selmetix.component.msg.v.impl.api.MyFriendsRequestApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyFriendsRequestModule {
    /**
     * Static, so Dagger invokes it without creating the module.
     */
    @Provides
    public static MyFriendsRequestApiProxy provideApiProxy(Retrofit retrofit) {
        final MyFriendsRequestApi api = retrofit.create(MyFriendsRequestApi.class);
        return new MyFriendsRequestApiProxy(api);
    }
}
