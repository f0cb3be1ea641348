/*
 * Binds HistoryUsersApiProxy by having Retrofit implement the HistoryUsersApi interface and
 * wrapping the result in a proxy.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.HistoryUsersApi;
import com.selmetix.component.msg.v.impl.api.HistoryUsersApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HistoryUsersModule {
    /**
     * Static provider, so Dagger needs no module object to call it.
     */
    @Provides
    public static HistoryUsersApiProxy provideApiProxy(Retrofit retrofit) {
        final HistoryUsersApi api = retrofit.create(HistoryUsersApi.class);
        return new HistoryUsersApiProxy(api);
    }
}
