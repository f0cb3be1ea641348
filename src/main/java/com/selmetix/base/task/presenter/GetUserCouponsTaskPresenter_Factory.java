/*
 * Creates GetUserCouponsTaskPresenter instances for Dagger: get passes the stored Provider to
 * provideInstance, which resolves one GetUserCouponsTaskUsecase and calls the injected
 * constructor, and create and newGetUserCouponsTaskPresenter allow starting from a provider or an
 * existing usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetUserCouponsTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCouponsTaskPresenter_Factory implements Factory<GetUserCouponsTaskPresenter> {
  private final Provider<GetUserCouponsTaskUsecase> getUserCouponsTaskUsecaseProvider;

  public GetUserCouponsTaskPresenter_Factory(Provider<GetUserCouponsTaskUsecase> getUserCouponsTaskUsecaseProvider) {  
    this.getUserCouponsTaskUsecaseProvider = getUserCouponsTaskUsecaseProvider;
  }

  @Override
  public GetUserCouponsTaskPresenter get() {  
    // Builds a new presenter per call; whether those presenters share a usecase depends on how the
    // provider is scoped, not on this factory.
    return provideInstance(getUserCouponsTaskUsecaseProvider);
  }

  public static GetUserCouponsTaskPresenter provideInstance(Provider<GetUserCouponsTaskUsecase> getUserCouponsTaskUsecaseProvider) {  
    return new GetUserCouponsTaskPresenter(getUserCouponsTaskUsecaseProvider.get());
  }

  public static GetUserCouponsTaskPresenter_Factory create(Provider<GetUserCouponsTaskUsecase> getUserCouponsTaskUsecaseProvider) {  
    return new GetUserCouponsTaskPresenter_Factory(getUserCouponsTaskUsecaseProvider);
  }

  /**
   * Constructs straight from the supplied usecase, without any provider.
   */
  public static GetUserCouponsTaskPresenter newGetUserCouponsTaskPresenter(GetUserCouponsTaskUsecase getUserCouponsTaskUsecase) {  
    return new GetUserCouponsTaskPresenter(getUserCouponsTaskUsecase);
  }
}
