/*
 * Dagger factory for GourpDelGroupTaskUsecase. It holds a Retrofit provider and builds a usecase
 * from it whenever one is requested.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GourpDelGroupTaskUsecase_Factory implements Factory<GourpDelGroupTaskUsecase> {
  /**
   * The sole dependency, read only when a usecase is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GourpDelGroupTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GourpDelGroupTaskUsecase get() {
    // Forwards to provideInstance, so each call yields a distinct usecase.
    return provideInstance(retrofitProvider);
  }

  public static GourpDelGroupTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // One provider lookup per usecase constructed.
    return new GourpDelGroupTaskUsecase(retrofitProvider.get());
  }

  public static GourpDelGroupTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Wraps the provider in a factory; no usecase is created yet.
    return new GourpDelGroupTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Constructs from a ready Retrofit, with no provider lookup.
   */
  public static GourpDelGroupTaskUsecase newGourpDelGroupTaskUsecase(Retrofit retrofit) {
    return new GourpDelGroupTaskUsecase(retrofit);
  }
}
