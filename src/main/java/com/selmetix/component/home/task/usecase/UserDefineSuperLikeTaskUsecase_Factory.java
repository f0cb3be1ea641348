/*
 * Produces UserDefineSuperLikeTaskUsecase objects for Dagger from a Provider of Retrofit. get goes
 * through provideInstance with the stored provider, create wraps a provider in a new factory, and
 * newUserDefineSuperLikeTaskUsecase needs only a Retrofit value.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDefineSuperLikeTaskUsecase_Factory implements Factory<UserDefineSuperLikeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDefineSuperLikeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDefineSuperLikeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserDefineSuperLikeTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    // Every call fetches a Retrofit from the provider and constructs a separate use case, so
    // instances are never cached by this factory.
    return new UserDefineSuperLikeTaskUsecase(retrofitProvider.get());
  }

  public static UserDefineSuperLikeTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDefineSuperLikeTaskUsecase_Factory(retrofitProvider);
  }

  public static UserDefineSuperLikeTaskUsecase newUserDefineSuperLikeTaskUsecase(Retrofit mRetrofit) {
    return new UserDefineSuperLikeTaskUsecase(mRetrofit);
  }
}
