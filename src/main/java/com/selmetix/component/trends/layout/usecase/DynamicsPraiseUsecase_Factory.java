/*
 * Dagger factory for DynamicsPraiseUsecase. get() routes through provideInstance, which pulls a
 * Retrofit from the provider and constructs the use case, so each call returns a fresh instance.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsPraiseUsecase_Factory implements Factory<DynamicsPraiseUsecase> {
  /**
   * Not dereferenced until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsPraiseUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsPraiseUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsPraiseUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsPraiseUsecase(retrofitProvider.get());
  }

  public static DynamicsPraiseUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsPraiseUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case from an already available Retrofit, without a provider.
   */
  public static DynamicsPraiseUsecase newDynamicsPraiseUsecase(Retrofit retrofit) {
    return new DynamicsPraiseUsecase(retrofit);
  }
}
