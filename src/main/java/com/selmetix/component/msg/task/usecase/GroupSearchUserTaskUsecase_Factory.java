/*
 * Dagger factory for GroupSearchUserTaskUsecase. Each get() goes through provideInstance, which
 * pulls a Retrofit from the provider at that moment and returns a new usecase, so repeated calls
 * never share an instance. create builds the factory around a provider, and
 * newGroupSearchUserTaskUsecase accepts an already resolved Retrofit instead.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupSearchUserTaskUsecase_Factory implements Factory<GroupSearchUserTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupSearchUserTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupSearchUserTaskUsecase get() {  
    return provideInstance(retrofitProvider);
  }

  public static GroupSearchUserTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GroupSearchUserTaskUsecase(retrofitProvider.get());
  }

  public static GroupSearchUserTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {  
    return new GroupSearchUserTaskUsecase_Factory(retrofitProvider);
  }

  public static GroupSearchUserTaskUsecase newGroupSearchUserTaskUsecase(Retrofit retrofit) { 
    return new GroupSearchUserTaskUsecase(retrofit);
  }
}
