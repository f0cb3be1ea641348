/*
 * Dagger factory for UnBlackTaskPresenter: get() goes through provideInstance, which pulls a
 * usecase from the provider and constructs a new presenter. create() wraps a provider, and
 * newUnBlackTaskPresenter takes a ready usecase and skips the provider.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.UnBlackTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnBlackTaskPresenter_Factory implements Factory<UnBlackTaskPresenter> {
  private final Provider<UnBlackTaskUsecase> unBlackTaskUsecaseProvider;

  public UnBlackTaskPresenter_Factory(Provider<UnBlackTaskUsecase> unBlackTaskUsecaseProvider) {  
    this.unBlackTaskUsecaseProvider = unBlackTaskUsecaseProvider;
  }

  @Override
  public UnBlackTaskPresenter get() {  
    // Nothing is cached, so every call yields a separate presenter built from the provider's
    // current usecase.
    return provideInstance(unBlackTaskUsecaseProvider);
  }

  public static UnBlackTaskPresenter provideInstance(Provider<UnBlackTaskUsecase> unBlackTaskUsecaseProvider) {  
    return new UnBlackTaskPresenter(unBlackTaskUsecaseProvider.get());
  }

  public static UnBlackTaskPresenter_Factory create(Provider<UnBlackTaskUsecase> unBlackTaskUsecaseProvider) {  
    return new UnBlackTaskPresenter_Factory(unBlackTaskUsecaseProvider);
  }

  public static UnBlackTaskPresenter newUnBlackTaskPresenter(UnBlackTaskUsecase unBlackTaskUsecase) {  
    return new UnBlackTaskPresenter(unBlackTaskUsecase);
  }
}
