/*
 * Supplies AlbumUserInfoUsecase objects to Dagger, each built from a Retrofit pulled from the held
 * provider. The static create and newAlbumUserInfoUsecase methods let callers make the factory or
 * the usecase without an instance.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlbumUserInfoUsecase_Factory implements Factory<AlbumUserInfoUsecase> {
  /**
   * Held as a provider, so the Retrofit is fetched only when get or provideInstance runs, not when
   * the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AlbumUserInfoUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlbumUserInfoUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static AlbumUserInfoUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new AlbumUserInfoUsecase(retrofitProvider.get());
  }

  public static AlbumUserInfoUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AlbumUserInfoUsecase_Factory(retrofitProvider);
  }

  public static AlbumUserInfoUsecase newAlbumUserInfoUsecase(Retrofit retrofit) {
    return new AlbumUserInfoUsecase(retrofit);
  }
}
