/*
 * Dagger factory for FensiListPresenter. get() and provideInstance() obtain a FensiListUsecase
 * from the stored provider on every call and return a newly constructed presenter. create() wraps
 * a provider in a factory, and newFensiListPresenter() builds a presenter from an existing use
 * case.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.FensiListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FensiListPresenter_Factory implements Factory<FensiListPresenter> {
  /**
   * Not cached; read once per presenter built.
   */
  private final Provider<FensiListUsecase> fensiListUsecaseProvider;

  public FensiListPresenter_Factory(Provider<FensiListUsecase> fensiListUsecaseProvider) {
    this.fensiListUsecaseProvider = fensiListUsecaseProvider;
  }

  @Override
  public FensiListPresenter get() {
    return provideInstance(fensiListUsecaseProvider);
  }

  public static FensiListPresenter provideInstance(
      Provider<FensiListUsecase> fensiListUsecaseProvider) {
    return new FensiListPresenter(fensiListUsecaseProvider.get());
  }

  public static FensiListPresenter_Factory create(
      Provider<FensiListUsecase> fensiListUsecaseProvider) {
    return new FensiListPresenter_Factory(fensiListUsecaseProvider);
  }

  public static FensiListPresenter newFensiListPresenter(FensiListUsecase fensiListUsecase) {
    return new FensiListPresenter(fensiListUsecase);
  }
}
