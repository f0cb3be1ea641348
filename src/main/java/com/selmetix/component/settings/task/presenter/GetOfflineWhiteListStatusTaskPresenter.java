/*
 * Presenter for the offline white list status view. The usecase comes in through the injected
 * constructor and is kept in a field; attachView first lets the base class attach the view, then
 * wraps it in a subscriber, pairs that subscriber with the usecase and adds the pair to the
 * inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.GetOfflineWhiteListStatusTaskSubscriber;
import com.selmetix.component.settings.task.usecase.GetOfflineWhiteListStatusTaskUsecase;
import com.selmetix.component.settings.v.GetOfflineWhiteListStatusView;

import javax.inject.Inject;

public class GetOfflineWhiteListStatusTaskPresenter extends ExecutePresenter<GetOfflineWhiteListStatusView>{
	private GetOfflineWhiteListStatusTaskUsecase mGetOfflineWhiteListStatusTaskUsecase;
	
	@Inject
	public GetOfflineWhiteListStatusTaskPresenter(GetOfflineWhiteListStatusTaskUsecase getOfflineWhiteListStatusTaskUsecase){
		mGetOfflineWhiteListStatusTaskUsecase = getOfflineWhiteListStatusTaskUsecase;
	}
	
	@Override
	public void attachView(GetOfflineWhiteListStatusView v) {
		super.attachView(v);
		// A fresh subscriber is made per attach, so each attached view gets its own.
		GetOfflineWhiteListStatusTaskSubscriber subscriber = new GetOfflineWhiteListStatusTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mGetOfflineWhiteListStatusTaskUsecase);
		manager.addUsecaseCompoment(usecaseCompoment);
	}
	
	
}
