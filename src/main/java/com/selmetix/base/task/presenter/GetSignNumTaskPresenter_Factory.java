/*
 * Builds GetSignNumTaskPresenter instances for Dagger by pulling a GetSignNumTaskUsecase from the
 * stored Provider and passing it to the constructor; the static methods give the same construction
 * without a factory instance.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetSignNumTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignNumTaskPresenter_Factory implements Factory<GetSignNumTaskPresenter> {
  private final Provider<GetSignNumTaskUsecase> getSignNumTaskUsecaseProvider;

  public GetSignNumTaskPresenter_Factory(Provider<GetSignNumTaskUsecase> getSignNumTaskUsecaseProvider) {  
    this.getSignNumTaskUsecaseProvider = getSignNumTaskUsecaseProvider;
  }

  @Override
  public GetSignNumTaskPresenter get() {  
    // Routes through the static path, so both ways of building agree, and each call returns a new
    // presenter.
    return provideInstance(getSignNumTaskUsecaseProvider);
  }

  public static GetSignNumTaskPresenter provideInstance(Provider<GetSignNumTaskUsecase> getSignNumTaskUsecaseProvider) {  
    return new GetSignNumTaskPresenter(getSignNumTaskUsecaseProvider.get());
  }

  public static GetSignNumTaskPresenter_Factory create(Provider<GetSignNumTaskUsecase> getSignNumTaskUsecaseProvider) {  
    return new GetSignNumTaskPresenter_Factory(getSignNumTaskUsecaseProvider);
  }

  /**
   * Takes a resolved usecase, so no provider is consulted.
   */
  public static GetSignNumTaskPresenter newGetSignNumTaskPresenter(GetSignNumTaskUsecase getSignNumTaskUsecase) {  
    return new GetSignNumTaskPresenter(getSignNumTaskUsecase);
  }
}
