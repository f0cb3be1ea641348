/*
 * Dagger factory for GroupMuteTaskUsecase. get() delegates to provideInstance, which asks the
 * Retrofit provider for a value on every call and constructs a new usecase each time, so this
 * factory caches nothing. create wraps a provider in a factory, and newGroupMuteTaskUsecase skips
 * the provider and takes a Retrofit directly.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupMuteTaskUsecase_Factory implements Factory<GroupMuteTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupMuteTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupMuteTaskUsecase get() {  
    return provideInstance(retrofitProvider);
  }

  public static GroupMuteTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GroupMuteTaskUsecase(retrofitProvider.get());
  }

  public static GroupMuteTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {  
    return new GroupMuteTaskUsecase_Factory(retrofitProvider);
  }

  public static GroupMuteTaskUsecase newGroupMuteTaskUsecase(Retrofit retrofit) { 
    return new GroupMuteTaskUsecase(retrofit);
  }
}
