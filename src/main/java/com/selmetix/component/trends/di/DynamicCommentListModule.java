/*
 * Creates the DynamicCommentListApi from Retrofit and wraps it in a DynamicCommentListApiProxy.
 * The provider method is static and needs no module instance.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicCommentListApi;
import com.selmetix.component.trends.v.impl.api.DynamicCommentListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DynamicCommentListModule {
  @Provides
  public static DynamicCommentListApiProxy provideApiProxy(Retrofit retrofit) {
    // Retrofit's create returns an implementation of the API interface.
    DynamicCommentListApi api = retrofit.create(DynamicCommentListApi.class);
    return new DynamicCommentListApiProxy(api);
  }
}
