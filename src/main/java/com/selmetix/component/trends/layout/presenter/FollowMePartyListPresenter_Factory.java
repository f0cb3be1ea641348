/*
 * Builds FollowMePartyListPresenter objects from a Provider of FollowMePartyListUsecase for
 * injection. get() routes through the static provideInstance, so both paths take one usecase from
 * the provider and wrap it in a new presenter. create() stores a provider unresolved, and
 * newFollowMePartyListPresenter() uses a usecase passed in directly.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.FollowMePartyListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowMePartyListPresenter_Factory implements Factory<FollowMePartyListPresenter> {
  private final Provider<FollowMePartyListUsecase> followMePartyListUsecaseProvider;

  public FollowMePartyListPresenter_Factory(
      Provider<FollowMePartyListUsecase> followMePartyListUsecaseProvider) {
    // Only stores the provider; no usecase is requested until get() runs.
    this.followMePartyListUsecaseProvider = followMePartyListUsecaseProvider;
  }

  @Override
  public FollowMePartyListPresenter get() {
    return provideInstance(followMePartyListUsecaseProvider);
  }

  public static FollowMePartyListPresenter provideInstance(
      Provider<FollowMePartyListUsecase> followMePartyListUsecaseProvider) {
    // One provider.get() is made for each presenter, and the presenter keeps only the resulting
    // usecase.
    return new FollowMePartyListPresenter(followMePartyListUsecaseProvider.get());
  }

  public static FollowMePartyListPresenter_Factory create(
      Provider<FollowMePartyListUsecase> followMePartyListUsecaseProvider) {
    return new FollowMePartyListPresenter_Factory(followMePartyListUsecaseProvider);
  }

  public static FollowMePartyListPresenter newFollowMePartyListPresenter(
      FollowMePartyListUsecase followMePartyListUsecase) {
    return new FollowMePartyListPresenter(followMePartyListUsecase);
  }
}
