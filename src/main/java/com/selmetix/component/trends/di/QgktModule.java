/*
 * Dagger module that builds QgktApiProxy from a Retrofit-generated QgktApi.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.QgktApi;
import com.selmetix.component.trends.v.impl.api.QgktApiProxy;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class QgktModule {

    @Provides
    public static QgktApiProxy provideApiProxy(Retrofit retrofit) {
        QgktApi api = retrofit.create(QgktApi.class);
        return new QgktApiProxy(api);
    }
}
