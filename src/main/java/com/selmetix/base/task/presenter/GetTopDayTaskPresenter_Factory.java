/*
 * Supplies GetTopDayTaskPresenter objects to Dagger: get hands the stored Provider to
 * provideInstance, which fetches one usecase and constructs the presenter, and the static helpers
 * cover starting from a provider or a ready usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetTopDayTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopDayTaskPresenter_Factory implements Factory<GetTopDayTaskPresenter> {
  private final Provider<GetTopDayTaskUsecase> getTopDayTaskUsecaseProvider;

  public GetTopDayTaskPresenter_Factory(Provider<GetTopDayTaskUsecase> getTopDayTaskUsecaseProvider) {  
    this.getTopDayTaskUsecaseProvider = getTopDayTaskUsecaseProvider;
  }

  @Override
  public GetTopDayTaskPresenter get() {  
    // No presenter is cached; every call builds another one from the provider's current usecase.
    return provideInstance(getTopDayTaskUsecaseProvider);
  }

  public static GetTopDayTaskPresenter provideInstance(Provider<GetTopDayTaskUsecase> getTopDayTaskUsecaseProvider) {  
    return new GetTopDayTaskPresenter(getTopDayTaskUsecaseProvider.get());
  }

  public static GetTopDayTaskPresenter_Factory create(Provider<GetTopDayTaskUsecase> getTopDayTaskUsecaseProvider) {  
    return new GetTopDayTaskPresenter_Factory(getTopDayTaskUsecaseProvider);
  }

  /**
   * Skips the provider and uses the given usecase.
   */
  public static GetTopDayTaskPresenter newGetTopDayTaskPresenter(GetTopDayTaskUsecase getTopDayTaskUsecase) {  
    return new GetTopDayTaskPresenter(getTopDayTaskUsecase);
  }
}
