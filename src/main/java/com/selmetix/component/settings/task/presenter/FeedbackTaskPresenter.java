/*
 * Connects a feedback view to its feedback usecase: Dagger injects the usecase, and attaching a
 * view wraps it in a subscriber and registers that subscriber, together with the usecase, through
 * the inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.FeedbackTaskSubscriber;
import com.selmetix.component.settings.task.usecase.FeedbackTaskUsecase;
import com.selmetix.component.settings.v.FeedbackView;

import javax.inject.Inject;

public class FeedbackTaskPresenter extends ExecutePresenter<FeedbackView> {
	/**
	 * Assigned only in the constructor and reused for every view that gets attached.
	 */
	private FeedbackTaskUsecase mFeedbackTaskUsecase;
	
	@Inject
	public FeedbackTaskPresenter(FeedbackTaskUsecase feedbackTaskUsecase){
		mFeedbackTaskUsecase = feedbackTaskUsecase;
	}
	
	@Override
	public void attachView(FeedbackView v) {
		super.attachView(v);
		FeedbackTaskSubscriber subscriber = new FeedbackTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mFeedbackTaskUsecase);
		manager.addUsecaseCompoment(usecaseCompoment);
	}
	
	
	
}
