/*
 * Dagger factory for GroupExitGroupTaskUsecase. It keeps a Retrofit provider and constructs a
 * usecase from it on each request.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupExitGroupTaskUsecase_Factory implements Factory<GroupExitGroupTaskUsecase> {
  /**
   * Read each time a usecase is built, never when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupExitGroupTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupExitGroupTaskUsecase get() {
    // Delegates to provideInstance, so separate calls return separate objects.
    return provideInstance(retrofitProvider);
  }

  public static GroupExitGroupTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Takes a Retrofit from the provider and hands it to the constructor.
    return new GroupExitGroupTaskUsecase(retrofitProvider.get());
  }

  public static GroupExitGroupTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Creates the factory only; the provider is not invoked here.
    return new GroupExitGroupTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct construction when the caller already owns a Retrofit.
   */
  public static GroupExitGroupTaskUsecase newGroupExitGroupTaskUsecase(Retrofit retrofit) {
    return new GroupExitGroupTaskUsecase(retrofit);
  }
}
