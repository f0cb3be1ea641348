/*
 * Dagger factory for GetBuffCardListTaskPresenter. get() delegates to provideInstance, which pulls
 * one use case from the provider and wraps it in a brand-new presenter on each call, so two get()
 * calls yield two presenters. create stores a provider, and the newGetBuffCardListTaskPresenter
 * method builds one from a ready use case.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GetBuffCardListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuffCardListTaskPresenter_Factory implements Factory<GetBuffCardListTaskPresenter> {
  private final Provider<GetBuffCardListTaskUsecase> getBuffCardListTaskUsecaseProvider;

  public GetBuffCardListTaskPresenter_Factory(Provider<GetBuffCardListTaskUsecase> getBuffCardListTaskUsecaseProvider) {  
    this.getBuffCardListTaskUsecaseProvider = getBuffCardListTaskUsecaseProvider;
  }

  @Override 
  public GetBuffCardListTaskPresenter get() {  
    return provideInstance(getBuffCardListTaskUsecaseProvider);
  }

  public static GetBuffCardListTaskPresenter provideInstance(Provider<GetBuffCardListTaskUsecase> getBuffCardListTaskUsecaseProvider) {  
    return new GetBuffCardListTaskPresenter(getBuffCardListTaskUsecaseProvider.get());
  }

  public static GetBuffCardListTaskPresenter_Factory create(Provider<GetBuffCardListTaskUsecase> getBuffCardListTaskUsecaseProvider) {  
    return new GetBuffCardListTaskPresenter_Factory(getBuffCardListTaskUsecaseProvider);
  }

  public static GetBuffCardListTaskPresenter newGetBuffCardListTaskPresenter(GetBuffCardListTaskUsecase getBuffCardListTaskUsecase) {  
    return new GetBuffCardListTaskPresenter(getBuffCardListTaskUsecase);
  }
}
