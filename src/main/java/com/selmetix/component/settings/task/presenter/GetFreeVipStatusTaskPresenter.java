/*
 * Binds a free VIP status view to its usecase: the usecase arrives by constructor injection, and
 * attaching a view wraps the view in a subscriber, pairs it with that usecase, and hands the pair
 * to the inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.GetFreeVipStatusTaskSubscriber;
import com.selmetix.component.settings.task.usecase.GetFreeVipStatusTaskUsecase;
import com.selmetix.component.settings.v.GetFreeVipStatusView;

import javax.inject.Inject;

public class GetFreeVipStatusTaskPresenter extends ExecutePresenter<GetFreeVipStatusView>{
	private GetFreeVipStatusTaskUsecase mGetFreeVipStatusTaskUsecase;
	
	@Inject
	public GetFreeVipStatusTaskPresenter(GetFreeVipStatusTaskUsecase getFreeVipStatusTaskUsecase) {
		mGetFreeVipStatusTaskUsecase = getFreeVipStatusTaskUsecase;
	}
	
	@Override
	public void attachView(GetFreeVipStatusView v) {	
		// The base attach runs before the component is built, so the base class handles the view
		// first.
		super.attachView(v);
		GetFreeVipStatusTaskSubscriber subscriber = new GetFreeVipStatusTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mGetFreeVipStatusTaskUsecase);
		manager.addUsecaseCompoment(usecaseCompoment);
		
	}

}
