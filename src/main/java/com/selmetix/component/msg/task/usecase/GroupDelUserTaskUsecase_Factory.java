/*
 * Provides GroupDelUserTaskUsecase instances to Dagger, each built from a Retrofit obtained from
 * the stored provider.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupDelUserTaskUsecase_Factory implements Factory<GroupDelUserTaskUsecase> {
  /**
   * Read on demand, so the factory can exist before any Retrofit is available.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupDelUserTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupDelUserTaskUsecase get() {
    // No caching, so every call constructs a new usecase.
    return provideInstance(retrofitProvider);
  }

  public static GroupDelUserTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // A single provider lookup feeds the constructor.
    return new GroupDelUserTaskUsecase(retrofitProvider.get());
  }

  public static GroupDelUserTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Binds the given provider to a new factory.
    return new GroupDelUserTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider for callers holding a Retrofit.
   */
  public static GroupDelUserTaskUsecase newGroupDelUserTaskUsecase(Retrofit retrofit) {
    return new GroupDelUserTaskUsecase(retrofit);
  }
}
