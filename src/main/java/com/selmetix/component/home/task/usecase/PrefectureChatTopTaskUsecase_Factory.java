/*
 * Supplies PrefectureChatTopTaskUsecase objects to Dagger. get forwards to provideInstance, which
 * reads a Retrofit from the held provider and passes it to a new usecase. create wraps a provider
 * in this factory, and newPrefectureChatTopTaskUsecase takes a ready Retrofit instead of a
 * provider.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrefectureChatTopTaskUsecase_Factory implements Factory<PrefectureChatTopTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public PrefectureChatTopTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrefectureChatTopTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Static, so it can be used without a factory object. It reads the provider on every call and
   * builds a fresh usecase each time.
   */
  public static PrefectureChatTopTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new PrefectureChatTopTaskUsecase(retrofitProvider.get());
  }

  public static PrefectureChatTopTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PrefectureChatTopTaskUsecase_Factory(retrofitProvider);
  }

  public static PrefectureChatTopTaskUsecase newPrefectureChatTopTaskUsecase(Retrofit retrofit) {
    return new PrefectureChatTopTaskUsecase(retrofit);
  }
}
