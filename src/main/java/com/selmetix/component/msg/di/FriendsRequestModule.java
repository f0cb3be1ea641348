/*
 * Builds a FriendsRequestApiProxy from Retrofit by creating a FriendsRequestApi implementation and
 * wrapping it.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FriendsRequestApi;
import com.selmetix.component.msg.v.impl.api.FriendsRequestApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FriendsRequestModule  {
    @Provides
    public static FriendsRequestApiProxy provideApiProxy(Retrofit retrofit) {
        // A new API implementation and a new proxy are created on each invocation. The method is
        // static, so no module instance is required.
        FriendsRequestApi api = retrofit.create(FriendsRequestApi.class);
        return new FriendsRequestApiProxy(api);
    }

}
