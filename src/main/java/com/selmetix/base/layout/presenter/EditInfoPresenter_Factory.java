/*
 * Dagger factory for EditInfoPresenter around a Provider of its use case. get and the static
 * provideInstance share the step that resolves the provider and constructs the presenter. create
 * and newEditInfoPresenter serve callers holding a provider or a resolved use case.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.EditInfoUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoPresenter_Factory implements Factory<EditInfoPresenter> {
  private final Provider<EditInfoUsecase> editInfoUsecaseProvider;

  public EditInfoPresenter_Factory(Provider<EditInfoUsecase> editInfoUsecaseProvider) {
    this.editInfoUsecaseProvider = editInfoUsecaseProvider;
  }

  @Override
  public EditInfoPresenter get() {
    // Goes through provideInstance, so every call asks the provider and builds a new presenter.
    return provideInstance(editInfoUsecaseProvider);
  }

  public static EditInfoPresenter provideInstance(
      Provider<EditInfoUsecase> editInfoUsecaseProvider) {
    return new EditInfoPresenter(editInfoUsecaseProvider.get());
  }

  public static EditInfoPresenter_Factory create(
      Provider<EditInfoUsecase> editInfoUsecaseProvider) {
    return new EditInfoPresenter_Factory(editInfoUsecaseProvider);
  }

  /**
   * Uses the passed use case without consulting any provider.
   */
  public static EditInfoPresenter newEditInfoPresenter(EditInfoUsecase editInfoUsecase) {
    return new EditInfoPresenter(editInfoUsecase);
  }
}
