/*
 * Dagger factory for ApplyTobeFriendTaskPresenter. get() routes through provideInstance, which
 * asks the provider for a use case on every call and constructs a new presenter each time, so the
 * factory keeps no instance of its own. Whether the use case is shared depends on how the provider
 * is bound.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.ApplyTobeFriendTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyTobeFriendTaskPresenter_Factory implements Factory<ApplyTobeFriendTaskPresenter> {
  private final Provider<ApplyTobeFriendTaskUsecase> applyTobeFriendTaskUsecaseProvider;

  public ApplyTobeFriendTaskPresenter_Factory(Provider<ApplyTobeFriendTaskUsecase> applyTobeFriendTaskUsecaseProvider) {  
    this.applyTobeFriendTaskUsecaseProvider = applyTobeFriendTaskUsecaseProvider;
  }

  @Override 
  public ApplyTobeFriendTaskPresenter get() {  
    return provideInstance(applyTobeFriendTaskUsecaseProvider);
  }

  public static ApplyTobeFriendTaskPresenter provideInstance(Provider<ApplyTobeFriendTaskUsecase> applyTobeFriendTaskUsecaseProvider) {  
    return new ApplyTobeFriendTaskPresenter(applyTobeFriendTaskUsecaseProvider.get());
  }

  public static ApplyTobeFriendTaskPresenter_Factory create(Provider<ApplyTobeFriendTaskUsecase> applyTobeFriendTaskUsecaseProvider) {  
    return new ApplyTobeFriendTaskPresenter_Factory(applyTobeFriendTaskUsecaseProvider);
  }

  /**
   * Builds a presenter directly from a use case that already exists, bypassing any provider.
   */
  public static ApplyTobeFriendTaskPresenter newApplyTobeFriendTaskPresenter(ApplyTobeFriendTaskUsecase applyTobeFriendTaskUsecase) {  
    return new ApplyTobeFriendTaskPresenter(applyTobeFriendTaskUsecase);
  }
}
