/*
 * Dagger factory that builds UserSelfTopUsecase. get forwards to provideInstance, which pulls a
 * Retrofit from the stored provider and constructs a fresh use case each time.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 我的置顶列表
 */
public final class UserSelfTopUsecase_Factory implements Factory<UserSelfTopUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserSelfTopUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSelfTopUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserSelfTopUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserSelfTopUsecase(retrofitProvider.get());
  }

  public static UserSelfTopUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserSelfTopUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct construction path for code that already has a Retrofit and needs no provider.
   */
  public static UserSelfTopUsecase newUserSelfTopUsecase(Retrofit retrofit) {
    return new UserSelfTopUsecase(retrofit);
  }
}
