/*
 * Produces RequsetTopCountPresenter instances from a Provider of RequsetTopCountUsecase. get() and
 * provideInstance() share one path: resolve a usecase, then construct a new presenter with it.
 * create() only stores a provider, and newRequsetTopCountPresenter() accepts a usecase directly.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.RequsetTopCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequsetTopCountPresenter_Factory implements Factory<RequsetTopCountPresenter> {
  private final Provider<RequsetTopCountUsecase> requsetTopCountUsecaseProvider;

  public RequsetTopCountPresenter_Factory(
      Provider<RequsetTopCountUsecase> requsetTopCountUsecaseProvider) {
    this.requsetTopCountUsecaseProvider = requsetTopCountUsecaseProvider;
  }

  @Override
  public RequsetTopCountPresenter get() {
    return provideInstance(requsetTopCountUsecaseProvider);
  }

  public static RequsetTopCountPresenter provideInstance(
      Provider<RequsetTopCountUsecase> requsetTopCountUsecaseProvider) {
    // Calls the provider once per presenter and passes only the usecase it returns to the
    // constructor.
    return new RequsetTopCountPresenter(requsetTopCountUsecaseProvider.get());
  }

  public static RequsetTopCountPresenter_Factory create(
      Provider<RequsetTopCountUsecase> requsetTopCountUsecaseProvider) {
    return new RequsetTopCountPresenter_Factory(requsetTopCountUsecaseProvider);
  }

  public static RequsetTopCountPresenter newRequsetTopCountPresenter(
      RequsetTopCountUsecase requsetTopCountUsecase) {
    return new RequsetTopCountPresenter(requsetTopCountUsecase);
  }
}
