/*
 * Dagger factory that produces GetFreeVipTaskPresenter instances: get() calls provideInstance,
 * which fetches a usecase from the provider and constructs a new presenter with it, while create()
 * and newGetFreeVipTaskPresenter offer static entry points with and without a provider.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.GetFreeVipTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreeVipTaskPresenter_Factory implements Factory<GetFreeVipTaskPresenter> {
  private final Provider<GetFreeVipTaskUsecase> getFreeVipTaskUsecaseProvider;

  public GetFreeVipTaskPresenter_Factory(Provider<GetFreeVipTaskUsecase> getFreeVipTaskUsecaseProvider) {  
    this.getFreeVipTaskUsecaseProvider = getFreeVipTaskUsecaseProvider;
  }

  @Override
  public GetFreeVipTaskPresenter get() {  
    return provideInstance(getFreeVipTaskUsecaseProvider);
  }

  public static GetFreeVipTaskPresenter provideInstance(Provider<GetFreeVipTaskUsecase> getFreeVipTaskUsecaseProvider) {  
    // A new presenter comes out of every call; this factory keeps no instance, so any scoping must
    // be applied around it.
    return new GetFreeVipTaskPresenter(getFreeVipTaskUsecaseProvider.get());
  }

  public static GetFreeVipTaskPresenter_Factory create(Provider<GetFreeVipTaskUsecase> getFreeVipTaskUsecaseProvider) {  
    return new GetFreeVipTaskPresenter_Factory(getFreeVipTaskUsecaseProvider);
  }

  public static GetFreeVipTaskPresenter newGetFreeVipTaskPresenter(GetFreeVipTaskUsecase getFreeVipTaskUsecase) {  
    return new GetFreeVipTaskPresenter(getFreeVipTaskUsecase);
  }
}
