/*
 * Dagger factory for GetDataTaskPresenter. get() calls provideInstance, which draws a use case
 * from the provider and returns a new presenter on each invocation, so the factory caches nothing.
 * create stores a provider, and newGetDataTaskPresenter builds a presenter straight from a use
 * case.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GetDataTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataTaskPresenter_Factory implements Factory<GetDataTaskPresenter> {
  private final Provider<GetDataTaskUsecase> getDataTaskUsecaseProvider;

  public GetDataTaskPresenter_Factory(Provider<GetDataTaskUsecase> getDataTaskUsecaseProvider) {  
    this.getDataTaskUsecaseProvider = getDataTaskUsecaseProvider;
  }

  @Override 
  public GetDataTaskPresenter get() {  
    return provideInstance(getDataTaskUsecaseProvider);
  }

  public static GetDataTaskPresenter provideInstance(Provider<GetDataTaskUsecase> getDataTaskUsecaseProvider) {  
    return new GetDataTaskPresenter(getDataTaskUsecaseProvider.get());
  }

  public static GetDataTaskPresenter_Factory create(Provider<GetDataTaskUsecase> getDataTaskUsecaseProvider) {  
    return new GetDataTaskPresenter_Factory(getDataTaskUsecaseProvider);
  }

  public static GetDataTaskPresenter newGetDataTaskPresenter(GetDataTaskUsecase getDataTaskUsecase) {  
    return new GetDataTaskPresenter(getDataTaskUsecase);
  }
}
