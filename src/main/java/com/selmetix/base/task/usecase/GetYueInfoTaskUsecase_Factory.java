/*
 * Supplies GetYueInfoTaskUsecase through dependency injection, building a new usecase per get()
 * call from a Retrofit fetched out of the provider held in its one final field.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetYueInfoTaskUsecase_Factory implements Factory<GetYueInfoTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetYueInfoTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetYueInfoTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The provider is queried here, once per usecase built.
   */
  public static GetYueInfoTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetYueInfoTaskUsecase(retrofitProvider.get());
  }

  public static GetYueInfoTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetYueInfoTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider entirely and uses the given Retrofit.
   */
  public static GetYueInfoTaskUsecase newGetYueInfoTaskUsecase(Retrofit retrofit) {
    return new GetYueInfoTaskUsecase(retrofit);
  }
}
