/*
 * Supplies MyFriendsApiProxy: Retrofit implements the MyFriendsApi interface, and the proxy wraps
 * that implementation.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.MyFriendsApi;
import com.selmetix.component.msg.v.impl.api.MyFriendsApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyFriendsModule {
    /**
     * Static provider, callable without a module object.
     */
    @Provides
    public static MyFriendsApiProxy provideApiProxy(Retrofit retrofit) {
        final MyFriendsApi api = retrofit.create(MyFriendsApi.class);
        return new MyFriendsApiProxy(api);
    }
}
