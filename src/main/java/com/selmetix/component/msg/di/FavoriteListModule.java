/*
 * Turns a Retrofit instance into a FavoriteListApiProxy wrapping a runtime implementation of
 * FavoriteListApi.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FavoriteListApi;
import com.selmetix.component.msg.v.impl.api.FavoriteListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FavoriteListModule{

    @Provides
    public static FavoriteListApiProxy provideApiProxy(Retrofit retrofit){
        // retrofit.create returns a new implementation of the interface, and a new proxy wraps it
        // on every provision.
        FavoriteListApi api = retrofit.create(FavoriteListApi.class);
        return new FavoriteListApiProxy(api);
    }
}
