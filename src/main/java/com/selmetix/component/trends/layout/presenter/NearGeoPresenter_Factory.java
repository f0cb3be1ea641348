/*
 * Creates NearGeoPresenter instances from a Provider of NearGeoUsecase. Each get() goes through
 * provideInstance, which takes one usecase from the provider and builds a new presenter. create()
 * only wraps the provider, and newNearGeoPresenter() skips it.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.NearGeoUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearGeoPresenter_Factory implements Factory<NearGeoPresenter> {
  private final Provider<NearGeoUsecase> nearGeoUsecaseProvider;

  public NearGeoPresenter_Factory(Provider<NearGeoUsecase> nearGeoUsecaseProvider) {
    this.nearGeoUsecaseProvider = nearGeoUsecaseProvider;
  }

  @Override
  public NearGeoPresenter get() {
    return provideInstance(nearGeoUsecaseProvider);
  }

  public static NearGeoPresenter provideInstance(Provider<NearGeoUsecase> nearGeoUsecaseProvider) {
    // The usecase is resolved here, once per presenter built, and nothing is cached.
    return new NearGeoPresenter(nearGeoUsecaseProvider.get());
  }

  public static NearGeoPresenter_Factory create(Provider<NearGeoUsecase> nearGeoUsecaseProvider) {
    return new NearGeoPresenter_Factory(nearGeoUsecaseProvider);
  }

  public static NearGeoPresenter newNearGeoPresenter(NearGeoUsecase nearGeoUsecase) {
    return new NearGeoPresenter(nearGeoUsecase);
  }
}
