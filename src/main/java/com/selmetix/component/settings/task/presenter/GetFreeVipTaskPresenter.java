/*
 * Presenter for the free VIP request view: it keeps the injected usecase and, on each attach,
 * creates a subscriber around the view and registers a component pairing that subscriber with the
 * usecase.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.GetFreeVipTaskSubscriber;
import com.selmetix.component.settings.task.usecase.GetFreeVipTaskUsecase;
import com.selmetix.component.settings.v.GetFreeVipView;

import javax.inject.Inject;

public class GetFreeVipTaskPresenter extends ExecutePresenter<GetFreeVipView>{
	private GetFreeVipTaskUsecase mGetFreeVipTaskUsecase;
	
	@Inject
	public GetFreeVipTaskPresenter(GetFreeVipTaskUsecase getFreeVipTaskUsecase) {
		mGetFreeVipTaskUsecase = getFreeVipTaskUsecase;
	}
	
	@Override
	public void attachView(GetFreeVipView v) {
		super.attachView(v);
		// Attaching again builds and adds another subscriber and component; nothing here removes
		// the earlier pair.
		GetFreeVipTaskSubscriber subscriber = new GetFreeVipTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mGetFreeVipTaskUsecase);
		manager.addUsecaseCompoment(usecaseCompoment);
	}

	
	
}
