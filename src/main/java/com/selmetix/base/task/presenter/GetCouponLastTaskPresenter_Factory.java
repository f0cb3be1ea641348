/*
 * Creates GetCouponLastTaskPresenter objects for Dagger: get passes the stored Provider to
 * provideInstance, which resolves one GetCouponLastTaskUsecase and calls the injected constructor,
 * while create and newGetCouponLastTaskPresenter let code start from a provider or a concrete
 * usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetCouponLastTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponLastTaskPresenter_Factory implements Factory<GetCouponLastTaskPresenter> {
  private final Provider<GetCouponLastTaskUsecase> getCouponLastTaskUsecaseProvider;

  public GetCouponLastTaskPresenter_Factory(Provider<GetCouponLastTaskUsecase> getCouponLastTaskUsecaseProvider) {  
    this.getCouponLastTaskUsecaseProvider = getCouponLastTaskUsecaseProvider;
  }

  @Override
  public GetCouponLastTaskPresenter get() {  
    // No caching; each call yields a new presenter, and how often usecases are shared depends on
    // the provider's scoping.
    return provideInstance(getCouponLastTaskUsecaseProvider);
  }

  public static GetCouponLastTaskPresenter provideInstance(Provider<GetCouponLastTaskUsecase> getCouponLastTaskUsecaseProvider) {  
    return new GetCouponLastTaskPresenter(getCouponLastTaskUsecaseProvider.get());
  }

  public static GetCouponLastTaskPresenter_Factory create(Provider<GetCouponLastTaskUsecase> getCouponLastTaskUsecaseProvider) {  
    return new GetCouponLastTaskPresenter_Factory(getCouponLastTaskUsecaseProvider);
  }

  /**
   * Uses the supplied usecase directly, leaving any provider out.
   */
  public static GetCouponLastTaskPresenter newGetCouponLastTaskPresenter(GetCouponLastTaskUsecase getCouponLastTaskUsecase) {  
    return new GetCouponLastTaskPresenter(getCouponLastTaskUsecase);
  }
}
