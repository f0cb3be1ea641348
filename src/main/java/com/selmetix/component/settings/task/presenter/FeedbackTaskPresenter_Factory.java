/*
 * Dagger factory that builds a FeedbackTaskPresenter on each get() by pulling a usecase from the
 * held provider; create() wraps a provider, and newFeedbackTaskPresenter builds directly from an
 * existing usecase without any provider.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.FeedbackTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackTaskPresenter_Factory implements Factory<FeedbackTaskPresenter> {
  private final Provider<FeedbackTaskUsecase> feedbackTaskUsecaseProvider;

  public FeedbackTaskPresenter_Factory(Provider<FeedbackTaskUsecase> feedbackTaskUsecaseProvider) {  
    this.feedbackTaskUsecaseProvider = feedbackTaskUsecaseProvider;
  }

  @Override
  public FeedbackTaskPresenter get() {  
    // Nothing is cached here: every call asks the provider again and returns a new presenter, so
    // any sharing depends on the provider's scope.
    return provideInstance(feedbackTaskUsecaseProvider);
  }

  public static FeedbackTaskPresenter provideInstance(Provider<FeedbackTaskUsecase> feedbackTaskUsecaseProvider) {  
    return new FeedbackTaskPresenter(feedbackTaskUsecaseProvider.get());
  }

  public static FeedbackTaskPresenter_Factory create(Provider<FeedbackTaskUsecase> feedbackTaskUsecaseProvider) {  
    return new FeedbackTaskPresenter_Factory(feedbackTaskUsecaseProvider);
  }

  public static FeedbackTaskPresenter newFeedbackTaskPresenter(FeedbackTaskUsecase feedbackTaskUsecase) {  
    return new FeedbackTaskPresenter(feedbackTaskUsecase);
  }
}
