/*
 * Dagger factory for GroupUpdateTaskUsecase. get() calls provideInstance, which resolves Retrofit
 * from the provider on each call and returns a new usecase, so instances are not reused here.
 * create wraps a provider in a factory, and newGroupUpdateTaskUsecase constructs directly from a
 * given Retrofit without any provider.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupUpdateTaskUsecase_Factory implements Factory<GroupUpdateTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupUpdateTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupUpdateTaskUsecase get() {  
    return provideInstance(retrofitProvider);
  }

  public static GroupUpdateTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GroupUpdateTaskUsecase(retrofitProvider.get());
  }

  public static GroupUpdateTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {  
    return new GroupUpdateTaskUsecase_Factory(retrofitProvider);
  }

  public static GroupUpdateTaskUsecase newGroupUpdateTaskUsecase(Retrofit retrofit) { 
    return new GroupUpdateTaskUsecase(retrofit);
  }
}
