/*
 * Dagger Factory that builds TruenessIllegalPresenter instances from a Provider of
 * TruenessIllegalUsecase. get() delegates to provideInstance, which calls the provider's get() and
 * passes the result to a new presenter, so every get() returns a fresh presenter holding whatever
 * use case the provider hands out. create() wraps a provider in a factory, and
 * newTruenessIllegalPresenter() skips the provider and builds from a use case already in hand.
 */
package com.selmetix.component.user.fragment.presenter;

import com.selmetix.component.user.fragment.usecase.TruenessIllegalUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessIllegalPresenter_Factory implements Factory<TruenessIllegalPresenter> {
  private final Provider<TruenessIllegalUsecase> truenessIllegalUsecaseProvider;

  public TruenessIllegalPresenter_Factory(Provider<TruenessIllegalUsecase> truenessIllegalUsecaseProvider) {  
    this.truenessIllegalUsecaseProvider = truenessIllegalUsecaseProvider;
  }

  @Override
  public TruenessIllegalPresenter get() {  
    return provideInstance(truenessIllegalUsecaseProvider);
  }

  public static TruenessIllegalPresenter provideInstance(Provider<TruenessIllegalUsecase> truenessIllegalUsecaseProvider) {  
    return new TruenessIllegalPresenter(truenessIllegalUsecaseProvider.get());
  }

  public static TruenessIllegalPresenter_Factory create(Provider<TruenessIllegalUsecase> truenessIllegalUsecaseProvider) {  
    return new TruenessIllegalPresenter_Factory(truenessIllegalUsecaseProvider);
  }

  public static TruenessIllegalPresenter newTruenessIllegalPresenter(TruenessIllegalUsecase truenessIllegalUsecase) {  
    return new TruenessIllegalPresenter(truenessIllegalUsecase);
  }
}
