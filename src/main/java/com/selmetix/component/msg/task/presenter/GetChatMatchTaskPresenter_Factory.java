/*
 * Dagger factory for GetChatMatchTaskPresenter. Each get() goes through provideInstance, which
 * calls provider.get() for a use case and constructs a new presenter around it, so no presenter is
 * reused. create wraps a provider, while newGetChatMatchTaskPresenter accepts a use case without
 * one.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GetChatMatchTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatMatchTaskPresenter_Factory implements Factory<GetChatMatchTaskPresenter> {
  private final Provider<GetChatMatchTaskUsecase> getChatMatchTaskUsecaseProvider;

  public GetChatMatchTaskPresenter_Factory(Provider<GetChatMatchTaskUsecase> getChatMatchTaskUsecaseProvider) {  
    this.getChatMatchTaskUsecaseProvider = getChatMatchTaskUsecaseProvider;
  }

  @Override 
  public GetChatMatchTaskPresenter get() {  
    return provideInstance(getChatMatchTaskUsecaseProvider);
  }

  public static GetChatMatchTaskPresenter provideInstance(Provider<GetChatMatchTaskUsecase> getChatMatchTaskUsecaseProvider) {  
    return new GetChatMatchTaskPresenter(getChatMatchTaskUsecaseProvider.get());
  }

  public static GetChatMatchTaskPresenter_Factory create(Provider<GetChatMatchTaskUsecase> getChatMatchTaskUsecaseProvider) {  
    return new GetChatMatchTaskPresenter_Factory(getChatMatchTaskUsecaseProvider);
  }

  public static GetChatMatchTaskPresenter newGetChatMatchTaskPresenter(GetChatMatchTaskUsecase getChatMatchTaskUsecase) {  
    return new GetChatMatchTaskPresenter(getChatMatchTaskUsecase);
  }
}
