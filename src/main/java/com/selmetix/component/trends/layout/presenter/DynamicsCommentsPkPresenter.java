/*
 * Presenter that connects DynamicsCommentsPkView with DynamicsCommentsPkUsecase. The constructor
 * only stores the injected usecase. Work starts in attachView, which wraps the view in a
 * DynamicsCommentsPkSubscriber, pairs it with the usecase, and registers the result with the
 * manager inherited from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsCommentsPkSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentsPkUsecase;
import com.selmetix.component.trends.v.DynamicsCommentsPkView;

import javax.inject.Inject;

public class DynamicsCommentsPkPresenter extends ExecutePresenter<DynamicsCommentsPkView>{

	private DynamicsCommentsPkUsecase mDynamicsCommentsPkUsecase;
	
	@Inject
	public DynamicsCommentsPkPresenter(DynamicsCommentsPkUsecase dynamicsCommentsPkUsecase){
		this.mDynamicsCommentsPkUsecase = dynamicsCommentsPkUsecase;
	}
	
	@Override
	public void attachView(DynamicsCommentsPkView result) {
		super.attachView(result);
		// Built per attach, so each attached view gets its own subscriber, and each call adds one
		// more component.
		DynamicsCommentsPkSubscriber subscriber = new DynamicsCommentsPkSubscriber(result);
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsCommentsPkUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
