/*
 * Dagger factory for BuyChatCardTaskPresenter. Every get() fetches a use case from the stored
 * provider through provideInstance and returns a freshly constructed presenter, with no caching
 * here. The static create wraps a provider, and newBuyChatCardTaskPresenter takes a use case
 * directly with no provider involved.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.BuyChatCardTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyChatCardTaskPresenter_Factory implements Factory<BuyChatCardTaskPresenter> {
  private final Provider<BuyChatCardTaskUsecase> buyChatCardTaskUsecaseProvider;

  public BuyChatCardTaskPresenter_Factory(Provider<BuyChatCardTaskUsecase> buyChatCardTaskUsecaseProvider) {  
    this.buyChatCardTaskUsecaseProvider = buyChatCardTaskUsecaseProvider;
  }

  @Override 
  public BuyChatCardTaskPresenter get() {  
    return provideInstance(buyChatCardTaskUsecaseProvider);
  }

  public static BuyChatCardTaskPresenter provideInstance(Provider<BuyChatCardTaskUsecase> buyChatCardTaskUsecaseProvider) {  
    return new BuyChatCardTaskPresenter(buyChatCardTaskUsecaseProvider.get());
  }

  public static BuyChatCardTaskPresenter_Factory create(Provider<BuyChatCardTaskUsecase> buyChatCardTaskUsecaseProvider) {  
    return new BuyChatCardTaskPresenter_Factory(buyChatCardTaskUsecaseProvider);
  }

  public static BuyChatCardTaskPresenter newBuyChatCardTaskPresenter(BuyChatCardTaskUsecase buyChatCardTaskUsecase) {  
    return new BuyChatCardTaskPresenter(buyChatCardTaskUsecase);
  }
}
