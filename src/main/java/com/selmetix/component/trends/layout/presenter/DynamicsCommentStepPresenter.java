/*
 * Presenter for the comment-step screen. It holds a DynamicsCommentStepUsecase supplied by
 * injection. When a DynamicsCommentStepView is attached, a DynamicsCommentStepSubscriber wrapping
 * that view is bundled with the usecase into a UsecaseCompoment and handed to the inherited
 * manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsCommentStepSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentStepUsecase;
import com.selmetix.component.trends.v.DynamicsCommentStepView;

import javax.inject.Inject;

public class DynamicsCommentStepPresenter extends ExecutePresenter<DynamicsCommentStepView>{

	private DynamicsCommentStepUsecase mDynamicsCommentStepUsecase;
	
	@Inject
	public DynamicsCommentStepPresenter(DynamicsCommentStepUsecase dynamicsCommentStepUsecase){
		this.mDynamicsCommentStepUsecase = dynamicsCommentStepUsecase;
	}
	
	@Override
	public void attachView(DynamicsCommentStepView result) {
		// The base class gets the view first. The subscriber and component are built only after
		// that call returns.
		super.attachView(result);
		DynamicsCommentStepSubscriber subscriber = new DynamicsCommentStepSubscriber(result);
		// A new component is added on every attach, so repeated attaches leave several components
		// with the manager.
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsCommentStepUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
