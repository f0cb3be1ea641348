/*
 * Supplies TruenessRewardTakeTaskUsecase instances to Dagger from a Provider of Retrofit. get goes
 * through provideInstance, while newTruenessRewardTakeTaskUsecase skips the provider and takes a
 * Retrofit that is already built; both end in the same constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruenessRewardTakeTaskUsecase_Factory implements Factory<TruenessRewardTakeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public TruenessRewardTakeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TruenessRewardTakeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static TruenessRewardTakeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call pulls a Retrofit from the provider and builds a fresh usecase, so two get calls
    // never return the same object from here.
    return new TruenessRewardTakeTaskUsecase(retrofitProvider.get());
  }

  public static TruenessRewardTakeTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new TruenessRewardTakeTaskUsecase_Factory(retrofitProvider);
  }

  public static TruenessRewardTakeTaskUsecase newTruenessRewardTakeTaskUsecase(Retrofit retrofit) {
    return new TruenessRewardTakeTaskUsecase(retrofit);
  }
}
