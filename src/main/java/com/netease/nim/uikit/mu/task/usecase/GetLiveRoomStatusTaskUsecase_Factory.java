/*
 * Supplies GetLiveRoomStatusTaskUsecase instances to Dagger, building each one from the Retrofit
 * that the stored provider returns at the moment get is called.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetLiveRoomStatusTaskUsecase_Factory implements Factory<GetLiveRoomStatusTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetLiveRoomStatusTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetLiveRoomStatusTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Shared by get, and the only place the Retrofit is fetched, so a provider that hands out new
   * objects yields usecases with different Retrofit instances.
   */
  public static GetLiveRoomStatusTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetLiveRoomStatusTaskUsecase(retrofitProvider.get());
  }

  public static GetLiveRoomStatusTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetLiveRoomStatusTaskUsecase_Factory(retrofitProvider);
  }

  public static GetLiveRoomStatusTaskUsecase newGetLiveRoomStatusTaskUsecase(Retrofit retrofit) {
    return new GetLiveRoomStatusTaskUsecase(retrofit);
  }
}
