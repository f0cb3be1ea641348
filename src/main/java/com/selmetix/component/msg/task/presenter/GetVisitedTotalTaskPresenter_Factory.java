/*
 * Supplies GetVisitedTotalTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase taken from the held provider. Callers can also wrap a provider in
 * a new factory, or build a presenter directly from a usecase they already have.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GetVisitedTotalTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitedTotalTaskPresenter_Factory implements Factory<GetVisitedTotalTaskPresenter> {
  private final Provider<GetVisitedTotalTaskUsecase> getVisitedTotalTaskUsecaseProvider;

  public GetVisitedTotalTaskPresenter_Factory(
      Provider<GetVisitedTotalTaskUsecase> getVisitedTotalTaskUsecaseProvider) {
    this.getVisitedTotalTaskUsecaseProvider = getVisitedTotalTaskUsecaseProvider;
  }

  @Override
  public GetVisitedTotalTaskPresenter get() {
    // Each call goes through the static builder and returns a new presenter with a usecase fetched
    // from the provider at that moment.
    return provideInstance(getVisitedTotalTaskUsecaseProvider);
  }

  public static GetVisitedTotalTaskPresenter provideInstance(
      Provider<GetVisitedTotalTaskUsecase> getVisitedTotalTaskUsecaseProvider) {
    return new GetVisitedTotalTaskPresenter(getVisitedTotalTaskUsecaseProvider.get());
  }

  public static GetVisitedTotalTaskPresenter_Factory create(
      Provider<GetVisitedTotalTaskUsecase> getVisitedTotalTaskUsecaseProvider) {
    return new GetVisitedTotalTaskPresenter_Factory(getVisitedTotalTaskUsecaseProvider);
  }

  /**
   * Takes the usecase itself rather than a provider, for callers outside the provider path.
   */
  public static GetVisitedTotalTaskPresenter newGetVisitedTotalTaskPresenter(
      GetVisitedTotalTaskUsecase getVisitedTotalTaskUsecase) {
    return new GetVisitedTotalTaskPresenter(getVisitedTotalTaskUsecase);
  }
}
