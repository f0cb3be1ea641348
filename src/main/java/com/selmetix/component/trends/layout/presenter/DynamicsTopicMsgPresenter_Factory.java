/*
 * Builds DynamicsTopicMsgPresenter objects from a Provider of DynamicsTopicMsgUsecase. The
 * instance method get() and the static provideInstance() share one path: pull a usecase from the
 * provider, then construct the presenter with it. create() only wraps a provider, and
 * newDynamicsTopicMsgPresenter() builds from a usecase that is already at hand.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsTopicMsgUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsTopicMsgPresenter_Factory implements Factory<DynamicsTopicMsgPresenter> {
  private final Provider<DynamicsTopicMsgUsecase> dynamicsTopicMsgUsecaseProvider;

  public DynamicsTopicMsgPresenter_Factory(
      Provider<DynamicsTopicMsgUsecase> dynamicsTopicMsgUsecaseProvider) {
    this.dynamicsTopicMsgUsecaseProvider = dynamicsTopicMsgUsecaseProvider;
  }

  @Override
  public DynamicsTopicMsgPresenter get() {
    return provideInstance(dynamicsTopicMsgUsecaseProvider);
  }

  public static DynamicsTopicMsgPresenter provideInstance(
      Provider<DynamicsTopicMsgUsecase> dynamicsTopicMsgUsecaseProvider) {
    // The provider is queried once for each presenter built. Only the resulting usecase is passed
    // on; the presenter never keeps the provider.
    return new DynamicsTopicMsgPresenter(dynamicsTopicMsgUsecaseProvider.get());
  }

  public static DynamicsTopicMsgPresenter_Factory create(
      Provider<DynamicsTopicMsgUsecase> dynamicsTopicMsgUsecaseProvider) {
    return new DynamicsTopicMsgPresenter_Factory(dynamicsTopicMsgUsecaseProvider);
  }

  public static DynamicsTopicMsgPresenter newDynamicsTopicMsgPresenter(
      DynamicsTopicMsgUsecase dynamicsTopicMsgUsecase) {
    return new DynamicsTopicMsgPresenter(dynamicsTopicMsgUsecase);
  }
}
