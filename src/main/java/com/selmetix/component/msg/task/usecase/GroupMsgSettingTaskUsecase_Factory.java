/*
 * Supplies GroupMsgSettingTaskUsecase instances to Dagger, building each one from a Retrofit taken
 * from the stored provider.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupMsgSettingTaskUsecase_Factory implements Factory<GroupMsgSettingTaskUsecase> {
  /**
   * Consulted once per usecase constructed, so the factory holds no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupMsgSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupMsgSettingTaskUsecase get() {
    // Forwards to provideInstance; every call yields a new usecase.
    return provideInstance(retrofitProvider);
  }

  public static GroupMsgSettingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // One Retrofit lookup per construction.
    return new GroupMsgSettingTaskUsecase(retrofitProvider.get());
  }

  public static GroupMsgSettingTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Wraps the provider in a factory without calling it.
    return new GroupMsgSettingTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase directly from a supplied Retrofit, skipping the provider.
   */
  public static GroupMsgSettingTaskUsecase newGroupMsgSettingTaskUsecase(Retrofit retrofit) {
    return new GroupMsgSettingTaskUsecase(retrofit);
  }
}
