/*
 * Builds GetBroadcasterTaskUsecase instances for Dagger; get(), provideInstance and
 * newGetBroadcasterTaskUsecase all end in the usecase constructor, differing only in whether the
 * Retrofit comes from the held provider or from the caller.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetBroadcasterTaskUsecase_Factory implements Factory<GetBroadcasterTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetBroadcasterTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBroadcasterTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Calls retrofitProvider.get() each time, so every usecase receives whatever Retrofit the
   * provider returns at that moment.
   */
  public static GetBroadcasterTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetBroadcasterTaskUsecase(retrofitProvider.get());
  }

  public static GetBroadcasterTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetBroadcasterTaskUsecase_Factory(retrofitProvider);
  }

  public static GetBroadcasterTaskUsecase newGetBroadcasterTaskUsecase(Retrofit retrofit) {
    return new GetBroadcasterTaskUsecase(retrofit);
  }
}
