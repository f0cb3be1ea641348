/*
 * Supplies presenters: get() pulls a use case from the stored provider and constructs a new
 * presenter, create turns a provider into a factory, and the direct helper constructs a presenter
 * from a use case the caller passes in.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.SayHelloIndexTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SayHelloIndexTaskPresenter_Factory implements Factory<SayHelloIndexTaskPresenter> {
  /**
   * Held for the factory's lifetime and queried once per presenter built.
   */
  private final Provider<SayHelloIndexTaskUsecase> sayHelloIndexTaskUsecaseProvider;

  public SayHelloIndexTaskPresenter_Factory(
      Provider<SayHelloIndexTaskUsecase> sayHelloIndexTaskUsecaseProvider) {
    this.sayHelloIndexTaskUsecaseProvider = sayHelloIndexTaskUsecaseProvider;
  }

  @Override
  public SayHelloIndexTaskPresenter get() {
    // Delegates to provideInstance so instance and static callers build the same way; each call
    // gives a new presenter.
    return provideInstance(sayHelloIndexTaskUsecaseProvider);
  }

  public static SayHelloIndexTaskPresenter provideInstance(
      Provider<SayHelloIndexTaskUsecase> sayHelloIndexTaskUsecaseProvider) {
    // The provider is called here, at build time, not at factory creation.
    return new SayHelloIndexTaskPresenter(sayHelloIndexTaskUsecaseProvider.get());
  }

  public static SayHelloIndexTaskPresenter_Factory create(
      Provider<SayHelloIndexTaskUsecase> sayHelloIndexTaskUsecaseProvider) {
    // Stores the provider without asking it for anything yet.
    return new SayHelloIndexTaskPresenter_Factory(sayHelloIndexTaskUsecaseProvider);
  }

  public static SayHelloIndexTaskPresenter newSayHelloIndexTaskPresenter(
      SayHelloIndexTaskUsecase sayHelloIndexTaskUsecase) {
    // Builds directly from a given use case, with no provider in the path.
    return new SayHelloIndexTaskPresenter(sayHelloIndexTaskUsecase);
  }
}
