/*
 * Builds GetDaojuListTaskPresenter instances for the injector, either lazily from a Provider of
 * the usecase or directly from a usecase instance. It holds no state beyond that provider.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.GetDaojuListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDaojuListTaskPresenter_Factory implements Factory<GetDaojuListTaskPresenter> {
  private final Provider<GetDaojuListTaskUsecase> getDaojuListTaskUsecaseProvider;

  public GetDaojuListTaskPresenter_Factory(
      Provider<GetDaojuListTaskUsecase> getDaojuListTaskUsecaseProvider) {
    this.getDaojuListTaskUsecaseProvider = getDaojuListTaskUsecaseProvider;
  }

  @Override
  public GetDaojuListTaskPresenter get() {
    // Delegates to provideInstance, so each call resolves the provider again and returns a new
    // presenter; nothing is cached here.
    return provideInstance(getDaojuListTaskUsecaseProvider);
  }

  public static GetDaojuListTaskPresenter provideInstance(
      Provider<GetDaojuListTaskUsecase> getDaojuListTaskUsecaseProvider) {
    return new GetDaojuListTaskPresenter(getDaojuListTaskUsecaseProvider.get());
  }

  public static GetDaojuListTaskPresenter_Factory create(
      Provider<GetDaojuListTaskUsecase> getDaojuListTaskUsecaseProvider) {
    return new GetDaojuListTaskPresenter_Factory(getDaojuListTaskUsecaseProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a usecase.
   */
  public static GetDaojuListTaskPresenter newGetDaojuListTaskPresenter(
      GetDaojuListTaskUsecase getDaojuListTaskUsecase) {
    return new GetDaojuListTaskPresenter(getDaojuListTaskUsecase);
  }
}
