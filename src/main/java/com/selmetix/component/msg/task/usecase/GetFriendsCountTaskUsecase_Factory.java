/*
 * Provides GetFriendsCountTaskUsecase objects to Dagger, each built from a Retrofit taken from the
 * provider passed into the constructor.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetFriendsCountTaskUsecase_Factory implements Factory<GetFriendsCountTaskUsecase> {
  /**
   * Consulted once per usecase created, never at factory construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetFriendsCountTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetFriendsCountTaskUsecase get() {
    // Delegates to the static helper; instances are not shared between calls.
    return provideInstance(retrofitProvider);
  }

  public static GetFriendsCountTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Fetches a Retrofit and passes it straight into the usecase constructor.
    return new GetFriendsCountTaskUsecase(retrofitProvider.get());
  }

  public static GetFriendsCountTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; construction of usecases is deferred to get.
    return new GetFriendsCountTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Path for a caller with a Retrofit already in hand.
   */
  public static GetFriendsCountTaskUsecase newGetFriendsCountTaskUsecase(Retrofit retrofit) {
    return new GetFriendsCountTaskUsecase(retrofit);
  }
}
