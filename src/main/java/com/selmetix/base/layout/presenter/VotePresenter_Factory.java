/*
 * Produces VotePresenter objects on demand for Dagger, reading the VoteUsecase from a Provider
 * kept in a final field. get and provideInstance give the same result, while create and
 * newVotePresenter are static shortcuts that build the factory or the presenter directly.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.VoteUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VotePresenter_Factory implements Factory<VotePresenter> {
  private final Provider<VoteUsecase> voteUsecaseProvider;

  public VotePresenter_Factory(Provider<VoteUsecase> voteUsecaseProvider) {
    this.voteUsecaseProvider = voteUsecaseProvider;
  }

  @Override
  public VotePresenter get() {
    return provideInstance(voteUsecaseProvider);
  }

  public static VotePresenter provideInstance(Provider<VoteUsecase> voteUsecaseProvider) {
    return new VotePresenter(voteUsecaseProvider.get());
  }

  public static VotePresenter_Factory create(Provider<VoteUsecase> voteUsecaseProvider) {
    return new VotePresenter_Factory(voteUsecaseProvider);
  }

  public static VotePresenter newVotePresenter(VoteUsecase voteUsecase) {
    return new VotePresenter(voteUsecase);
  }
}
