/*
 * Creates PhotoDeleteUsecase objects for Dagger, each from a Retrofit drawn from the stored
 * provider. The static create and newPhotoDeleteUsecase methods make the factory or a usecase
 * directly.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhotoDeleteUsecase_Factory implements Factory<PhotoDeleteUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public PhotoDeleteUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoDeleteUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * A fresh Retrofit lookup and a fresh usecase are made on every call, and this factory keeps no
   * instance.
   */
  public static PhotoDeleteUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new PhotoDeleteUsecase(retrofitProvider.get());
  }

  public static PhotoDeleteUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PhotoDeleteUsecase_Factory(retrofitProvider);
  }

  public static PhotoDeleteUsecase newPhotoDeleteUsecase(Retrofit retrofit) {
    return new PhotoDeleteUsecase(retrofit);
  }
}
