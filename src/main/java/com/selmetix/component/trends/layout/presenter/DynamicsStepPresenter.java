/*
 * Presenter connecting a DynamicsStepView with DynamicsStepUsecase. The constructor only records
 * the injected usecase. attachView hands the view to the base class, builds a
 * DynamicsStepSubscriber around it, and registers the subscriber and usecase together with the
 * manager inherited from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsStepSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsStepUsecase;
import com.selmetix.component.trends.v.DynamicsStepView;

import javax.inject.Inject;

public class DynamicsStepPresenter extends ExecutePresenter<DynamicsStepView>{

	private DynamicsStepUsecase mDynamicsStepUsecase;
	
	@Inject
	public DynamicsStepPresenter(DynamicsStepUsecase dynamicsStepUsecase){
		this.mDynamicsStepUsecase = dynamicsStepUsecase;
	}
	
	@Override
	public void attachView(DynamicsStepView result) {
		super.attachView(result);
		// Built anew on each attach, so every call adds one more component.
		DynamicsStepSubscriber subscriber = new DynamicsStepSubscriber(result);
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsStepUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
