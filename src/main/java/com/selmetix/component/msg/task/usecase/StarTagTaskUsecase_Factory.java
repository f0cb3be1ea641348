/*
 * Dagger factory for StarTagTaskUsecase. get() routes through provideInstance, which fetches a
 * Retrofit from the provider every time and constructs a new usecase, so nothing is cached. create
 * returns a factory bound to a provider, and newStarTagTaskUsecase builds from a Retrofit passed
 * in directly.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StarTagTaskUsecase_Factory implements Factory<StarTagTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public StarTagTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StarTagTaskUsecase get() {  
    return provideInstance(retrofitProvider);
  }

  public static StarTagTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new StarTagTaskUsecase(retrofitProvider.get());
  }

  public static StarTagTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {  
    return new StarTagTaskUsecase_Factory(retrofitProvider);
  }

  public static StarTagTaskUsecase newStarTagTaskUsecase(Retrofit retrofit) { 
    return new StarTagTaskUsecase(retrofit);
  }
}
