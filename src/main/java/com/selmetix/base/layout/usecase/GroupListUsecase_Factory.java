/*
 * Supplies GroupListUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupListUsecase_Factory implements Factory<GroupListUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupListUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupListUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GroupListUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GroupListUsecase(retrofitProvider.get());
  }

  public static GroupListUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GroupListUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static GroupListUsecase newGroupListUsecase(Retrofit retrofit) {
    return new GroupListUsecase(retrofit);
  }
}
