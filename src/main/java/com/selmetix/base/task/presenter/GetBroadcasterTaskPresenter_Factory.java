/*
 * Supplies GetBroadcasterTaskPresenter instances to Dagger: get forwards the stored Provider to
 * provideInstance, which fetches a usecase and runs the presenter's injected constructor, and the
 * static helpers offer the same construction from a provider or from a ready usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetBroadcasterTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBroadcasterTaskPresenter_Factory implements Factory<GetBroadcasterTaskPresenter> {
  private final Provider<GetBroadcasterTaskUsecase> getBroadcasterTaskUsecaseProvider;

  public GetBroadcasterTaskPresenter_Factory(Provider<GetBroadcasterTaskUsecase> getBroadcasterTaskUsecaseProvider) {  
    this.getBroadcasterTaskUsecaseProvider = getBroadcasterTaskUsecaseProvider;
  }

  @Override
  public GetBroadcasterTaskPresenter get() {  
    // Each call resolves the usecase again, so the factory itself never reuses a presenter; any
    // sharing of usecases comes only from the provider's scope.
    return provideInstance(getBroadcasterTaskUsecaseProvider);
  }

  public static GetBroadcasterTaskPresenter provideInstance(Provider<GetBroadcasterTaskUsecase> getBroadcasterTaskUsecaseProvider) {  
    return new GetBroadcasterTaskPresenter(getBroadcasterTaskUsecaseProvider.get());
  }

  public static GetBroadcasterTaskPresenter_Factory create(Provider<GetBroadcasterTaskUsecase> getBroadcasterTaskUsecaseProvider) {  
    return new GetBroadcasterTaskPresenter_Factory(getBroadcasterTaskUsecaseProvider);
  }

  /**
   * Builds directly from a supplied usecase without any provider.
   */
  public static GetBroadcasterTaskPresenter newGetBroadcasterTaskPresenter(GetBroadcasterTaskUsecase getBroadcasterTaskUsecase) {  
    return new GetBroadcasterTaskPresenter(getBroadcasterTaskUsecase);
  }
}
