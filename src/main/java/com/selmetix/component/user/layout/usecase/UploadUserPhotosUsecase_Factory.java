/*
 * Supplies UploadUserPhotosUsecase objects to Dagger, each made from a Retrofit taken from the
 * held provider. Static methods make the factory from a provider or a usecase from a Retrofit
 * directly.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadUserPhotosUsecase_Factory implements Factory<UploadUserPhotosUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UploadUserPhotosUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadUserPhotosUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UploadUserPhotosUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UploadUserPhotosUsecase(retrofitProvider.get());
  }

  /**
   * Only stores the provider in a new factory; the Retrofit is not fetched until get runs.
   */
  public static UploadUserPhotosUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UploadUserPhotosUsecase_Factory(retrofitProvider);
  }

  public static UploadUserPhotosUsecase newUploadUserPhotosUsecase(Retrofit retrofit) {
    return new UploadUserPhotosUsecase(retrofit);
  }
}
