/*
 * Presenter for the detail header. It stores an injected DynamicsDetailHeadUsecase. When a
 * DynamicsDetailHeadView is attached, that view becomes the target of a new
 * DynamicsDetailHeadSubscriber. The subscriber is packaged with the usecase into a
 * UsecaseCompoment and passed to the manager from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsDetailHeadSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsDetailHeadUsecase;
import com.selmetix.component.trends.v.DynamicsDetailHeadView;

import javax.inject.Inject;

public class DynamicsDetailHeadPresenter extends ExecutePresenter<DynamicsDetailHeadView>{

	private DynamicsDetailHeadUsecase mDynamicsDetailHeadUsecase;
	
	@Inject
	public DynamicsDetailHeadPresenter(DynamicsDetailHeadUsecase dynamicsDetailHeadUsecase) {
		this.mDynamicsDetailHeadUsecase = dynamicsDetailHeadUsecase;
	}
	
	@Override
	public void attachView(DynamicsDetailHeadView result) {
		super.attachView(result);
		// The subscriber is bound to this exact view, and a new one plus a new component is added
		// on every attach call.
		DynamicsDetailHeadSubscriber subscriber = new DynamicsDetailHeadSubscriber(result);
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsDetailHeadUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
