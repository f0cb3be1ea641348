/*
 * Hands Dagger MyPrefectureTaskUsecase objects. get passes through provideInstance, which fetches
 * a Retrofit from the stored provider and constructs a new usecase. create builds the factory from
 * a provider, and newMyPrefectureTaskUsecase constructs a usecase straight from a Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPrefectureTaskUsecase_Factory implements Factory<MyPrefectureTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MyPrefectureTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPrefectureTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The provider is consulted on every call and no result is kept, so two calls give two usecases.
   */
  public static MyPrefectureTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MyPrefectureTaskUsecase(retrofitProvider.get());
  }

  public static MyPrefectureTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MyPrefectureTaskUsecase_Factory(retrofitProvider);
  }

  public static MyPrefectureTaskUsecase newMyPrefectureTaskUsecase(Retrofit retrofit) {
    return new MyPrefectureTaskUsecase(retrofit);
  }
}
