/*
 * Supplies SetGroupChatUsecase to Dagger from a Retrofit provider. get and provideInstance resolve
 * that provider on every call and build a new usecase, while newSetGroupChatUsecase takes a
 * Retrofit directly.
 */
package com.selmetix.component.msg.v.impl.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SetGroupChatUsecase_Factory implements Factory<SetGroupChatUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public SetGroupChatUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SetGroupChatUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static SetGroupChatUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SetGroupChatUsecase(retrofitProvider.get());
  }

  public static SetGroupChatUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Stores the provider only, so Retrofit is not requested until get is called.
    return new SetGroupChatUsecase_Factory(retrofitProvider);
  }

  public static SetGroupChatUsecase newSetGroupChatUsecase(Retrofit retrofit) {
    return new SetGroupChatUsecase(retrofit);
  }
}
