/*
 * Supplies GroupMatchListUsecase instances to Dagger: get() delegates to provideInstance, which
 * asks the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupMatchListUsecase_Factory implements Factory<GroupMatchListUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupMatchListUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupMatchListUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GroupMatchListUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GroupMatchListUsecase(retrofitProvider.get());
  }

  public static GroupMatchListUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GroupMatchListUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static GroupMatchListUsecase newGroupMatchListUsecase(Retrofit retrofit) {
    return new GroupMatchListUsecase(retrofit);
  }
}
