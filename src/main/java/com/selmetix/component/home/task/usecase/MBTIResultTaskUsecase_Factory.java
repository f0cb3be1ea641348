/*
 * Lets Dagger obtain MBTIResultTaskUsecase objects. get delegates to provideInstance, which takes
 * a Retrofit from the held provider and wraps it in a new usecase. create makes a factory from a
 * provider, and newMBTIResultTaskUsecase needs only a Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MBTIResultTaskUsecase_Factory implements Factory<MBTIResultTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MBTIResultTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MBTIResultTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Nothing is cached, so every call reads the provider and returns a different usecase object.
   */
  public static MBTIResultTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MBTIResultTaskUsecase(retrofitProvider.get());
  }

  public static MBTIResultTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MBTIResultTaskUsecase_Factory(retrofitProvider);
  }

  public static MBTIResultTaskUsecase newMBTIResultTaskUsecase(Retrofit retrofit) {
    return new MBTIResultTaskUsecase(retrofit);
  }
}
