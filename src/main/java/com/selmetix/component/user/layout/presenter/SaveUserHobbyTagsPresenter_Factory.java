/*
 * Dagger factory in which get() passes the stored provider to provideInstance. That method draws
 * one usecase and constructs a new presenter, so repeated get() calls never return the same
 * presenter.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.SaveUserHobbyTagsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserHobbyTagsPresenter_Factory implements Factory<SaveUserHobbyTagsPresenter> {
  private final Provider<SaveUserHobbyTagsUsecase> saveUserHobbyTagsUsecaseProvider;

  public SaveUserHobbyTagsPresenter_Factory(
      Provider<SaveUserHobbyTagsUsecase> saveUserHobbyTagsUsecaseProvider) {
    // Only stores the provider; no usecase is requested when the factory is constructed.
    this.saveUserHobbyTagsUsecaseProvider = saveUserHobbyTagsUsecaseProvider;
  }

  @Override
  public SaveUserHobbyTagsPresenter get() {
    return provideInstance(saveUserHobbyTagsUsecaseProvider);
  }

  /**
   * The usecase comes from whatever provider is passed, which is queried once per build.
   */
  public static SaveUserHobbyTagsPresenter provideInstance(
      Provider<SaveUserHobbyTagsUsecase> saveUserHobbyTagsUsecaseProvider) {
    return new SaveUserHobbyTagsPresenter(saveUserHobbyTagsUsecaseProvider.get());
  }

  public static SaveUserHobbyTagsPresenter_Factory create(
      Provider<SaveUserHobbyTagsUsecase> saveUserHobbyTagsUsecaseProvider) {
    return new SaveUserHobbyTagsPresenter_Factory(saveUserHobbyTagsUsecaseProvider);
  }

  /**
   * Builds from an existing usecase without any provider lookup.
   */
  public static SaveUserHobbyTagsPresenter newSaveUserHobbyTagsPresenter(
      SaveUserHobbyTagsUsecase saveUserHobbyTagsUsecase) {
    return new SaveUserHobbyTagsPresenter(saveUserHobbyTagsUsecase);
  }
}
