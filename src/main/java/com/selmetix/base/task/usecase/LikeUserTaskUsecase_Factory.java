/*
 * Produces LikeUserTaskUsecase instances for injection from a stored Provider of Retrofit. Every
 * get goes through provideInstance and returns a new object.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LikeUserTaskUsecase_Factory implements Factory<LikeUserTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public LikeUserTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikeUserTaskUsecase get() {
    // Nothing is cached, so two get calls return two separate use cases.
    return provideInstance(retrofitProvider);
  }

  public static LikeUserTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new LikeUserTaskUsecase(retrofitProvider.get());
  }

  public static LikeUserTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LikeUserTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and builds from a Retrofit the caller already has.
   */
  public static LikeUserTaskUsecase newLikeUserTaskUsecase(Retrofit retrofit) {
    return new LikeUserTaskUsecase(retrofit);
  }
}
