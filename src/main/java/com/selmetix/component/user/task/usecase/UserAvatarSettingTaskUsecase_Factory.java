/*
 * Supplies UserAvatarSettingTaskUsecase to Dagger from a Provider of Retrofit. get delegates to
 * provideInstance, and newUserAvatarSettingTaskUsecase takes a Retrofit directly; both end in one
 * constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAvatarSettingTaskUsecase_Factory
    implements Factory<UserAvatarSettingTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAvatarSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAvatarSettingTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserAvatarSettingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is queried on each call and a new usecase is built every time, so any sharing
    // of Retrofit depends on that provider.
    return new UserAvatarSettingTaskUsecase(retrofitProvider.get());
  }

  public static UserAvatarSettingTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserAvatarSettingTaskUsecase_Factory(retrofitProvider);
  }

  public static UserAvatarSettingTaskUsecase newUserAvatarSettingTaskUsecase(Retrofit retrofit) {
    return new UserAvatarSettingTaskUsecase(retrofit);
  }
}
