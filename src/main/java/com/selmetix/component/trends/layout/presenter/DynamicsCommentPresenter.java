/*
 * Presenter that ties a DynamicsCommentView to DynamicsCommentUsecase. The injected usecase waits
 * in a field until a view is attached. Attaching pairs the usecase with a
 * DynamicsCommentSubscriber built on that view, and the pair is registered with the inherited
 * manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsCommentSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentUsecase;
import com.selmetix.component.trends.v.DynamicsCommentView;

import javax.inject.Inject;

public class DynamicsCommentPresenter extends ExecutePresenter<DynamicsCommentView>{

	private DynamicsCommentUsecase mDynamicsCommentUsecase;
	
	@Inject
	public DynamicsCommentPresenter(DynamicsCommentUsecase dynamicsCommentUsecase){
		this.mDynamicsCommentUsecase = dynamicsCommentUsecase;
	}
	
	@Override
	public void attachView(DynamicsCommentView result) {
		super.attachView(result);
		// Each call makes a fresh subscriber and component, so attaching twice registers two
		// components for the same usecase.
		DynamicsCommentSubscriber subscriber = new DynamicsCommentSubscriber(result);
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsCommentUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
