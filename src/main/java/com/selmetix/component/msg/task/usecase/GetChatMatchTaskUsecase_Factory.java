/*
 * Dagger factory for GetChatMatchTaskUsecase. It keeps a Retrofit provider and builds one usecase
 * per request from it.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetChatMatchTaskUsecase_Factory implements Factory<GetChatMatchTaskUsecase> {
  /**
   * Read lazily, on each call to get or provideInstance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetChatMatchTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetChatMatchTaskUsecase get() {
    // Forwards to provideInstance with the stored provider, creating a new instance each time.
    return provideInstance(retrofitProvider);
  }

  public static GetChatMatchTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetChatMatchTaskUsecase(retrofitProvider.get());
  }

  public static GetChatMatchTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Builds a factory around the given provider without touching it yet.
    return new GetChatMatchTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Constructs directly from a supplied Retrofit, skipping any provider.
   */
  public static GetChatMatchTaskUsecase newGetChatMatchTaskUsecase(Retrofit retrofit) {
    return new GetChatMatchTaskUsecase(retrofit);
  }
}
