/*
 * Dagger factory for UserSayHelloDeductCoinTaskUsecase. get() hands off to provideInstance, which
 * obtains a Retrofit from the provider on that call and constructs a new usecase, so each get()
 * returns a separate instance. create wraps a provider in a new factory, while
 * newUserSayHelloDeductCoinTaskUsecase takes a resolved Retrofit and bypasses the provider
 * entirely.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserSayHelloDeductCoinTaskUsecase_Factory implements Factory<UserSayHelloDeductCoinTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserSayHelloDeductCoinTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSayHelloDeductCoinTaskUsecase get() {  
    return provideInstance(retrofitProvider);
  }

  public static UserSayHelloDeductCoinTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserSayHelloDeductCoinTaskUsecase(retrofitProvider.get());
  }

  public static UserSayHelloDeductCoinTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {  
    return new UserSayHelloDeductCoinTaskUsecase_Factory(retrofitProvider);
  }

  public static UserSayHelloDeductCoinTaskUsecase newUserSayHelloDeductCoinTaskUsecase(Retrofit retrofit) { 
    return new UserSayHelloDeductCoinTaskUsecase(retrofit);
  }
}
