/*
 * Builds SaveUserHobbyTagsUsecase objects for Dagger from a Retrofit provider. The get method
 * delegates to provideInstance, and the static create and newSaveUserHobbyTagsUsecase methods
 * cover making the factory and building from a Retrofit directly.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaveUserHobbyTagsUsecase_Factory implements Factory<SaveUserHobbyTagsUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public SaveUserHobbyTagsUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveUserHobbyTagsUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The provider is asked for a Retrofit each time, so every call yields a separate usecase.
   */
  public static SaveUserHobbyTagsUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SaveUserHobbyTagsUsecase(retrofitProvider.get());
  }

  public static SaveUserHobbyTagsUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SaveUserHobbyTagsUsecase_Factory(retrofitProvider);
  }

  public static SaveUserHobbyTagsUsecase newSaveUserHobbyTagsUsecase(Retrofit retrofit) {
    return new SaveUserHobbyTagsUsecase(retrofit);
  }
}
