/*
 * Supplies record-type presenters to the dependency-injection graph: get() defers to
 * provideInstance, which asks the stored provider for a usecase and passes it to the presenter's
 * constructor, while the static helpers build a factory or a presenter directly from their
 * arguments.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.component.user.v.impl.usecase.UDouRecordTypeUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UDouRecordTypePresenter_Factory
    implements Factory<UDouRecordTypePresenter> {
  /**
   * Held for the factory's lifetime and queried once for each presenter built.
   */
  private final Provider<UDouRecordTypeUsecase> uDouRecordTypeUsecaseProvider;

  public UDouRecordTypePresenter_Factory(
      Provider<UDouRecordTypeUsecase> uDouRecordTypeUsecaseProvider) {
    this.uDouRecordTypeUsecaseProvider = uDouRecordTypeUsecaseProvider;
  }

  @Override
  public UDouRecordTypePresenter get() {
    // Every call builds a new presenter, because provideInstance always calls the constructor.
    return provideInstance(uDouRecordTypeUsecaseProvider);
  }

  public static UDouRecordTypePresenter provideInstance(
      Provider<UDouRecordTypeUsecase> uDouRecordTypeUsecaseProvider) {
    // One provider lookup per presenter; whether the usecase instance is shared is left to the
    // provider.
    return new UDouRecordTypePresenter(uDouRecordTypeUsecaseProvider.get());
  }

  public static UDouRecordTypePresenter_Factory create(
      Provider<UDouRecordTypeUsecase> uDouRecordTypeUsecaseProvider) {
    // Stores the provider without calling it, so no usecase is made until get() runs.
    return new UDouRecordTypePresenter_Factory(uDouRecordTypeUsecaseProvider);
  }

  public static UDouRecordTypePresenter newUDouRecordTypePresenter(
      UDouRecordTypeUsecase uDouRecordTypeUsecase) {
    // Skips the provider, for callers that already hold a usecase.
    return new UDouRecordTypePresenter(uDouRecordTypeUsecase);
  }
}
