/*
 * Supplies EditInfoUsecase instances to Dagger: get() delegates to provideInstance, which asks the
 * stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditInfoUsecase_Factory implements Factory<EditInfoUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EditInfoUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditInfoUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static EditInfoUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new EditInfoUsecase(retrofitProvider.get());
  }

  public static EditInfoUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EditInfoUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static EditInfoUsecase newEditInfoUsecase(Retrofit retrofit) {
    return new EditInfoUsecase(retrofit);
  }
}
