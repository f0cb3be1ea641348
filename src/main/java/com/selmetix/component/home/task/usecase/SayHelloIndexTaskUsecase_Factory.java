/*
 * Lets Dagger obtain SayHelloIndexTaskUsecase objects. get delegates to provideInstance, which
 * fetches a Retrofit from the stored provider and wraps it in a new usecase. create makes the
 * factory from a provider, and newSayHelloIndexTaskUsecase takes a Retrofit directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SayHelloIndexTaskUsecase_Factory implements Factory<SayHelloIndexTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public SayHelloIndexTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SayHelloIndexTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Nothing is kept between calls, so the provider is asked again and a fresh usecase comes back
   * every time.
   */
  public static SayHelloIndexTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SayHelloIndexTaskUsecase(retrofitProvider.get());
  }

  public static SayHelloIndexTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SayHelloIndexTaskUsecase_Factory(retrofitProvider);
  }

  public static SayHelloIndexTaskUsecase newSayHelloIndexTaskUsecase(Retrofit retrofit) {
    return new SayHelloIndexTaskUsecase(retrofit);
  }
}
