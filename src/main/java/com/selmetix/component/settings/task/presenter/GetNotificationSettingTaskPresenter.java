/*
 * Reads notification settings through MVP wiring: the presenter receives its usecase by injection,
 * and attaching a view builds a subscriber around that view, combines it with the usecase in a
 * component, and registers the component with the manager inherited from the base presenter.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.GetNotificationSettingTaskSubscriber;
import com.selmetix.component.settings.task.usecase.GetNotificationSettingTaskUsecase;
import com.selmetix.component.settings.v.GetNotificationSettingView;

import javax.inject.Inject;

public class GetNotificationSettingTaskPresenter extends ExecutePresenter<GetNotificationSettingView>{
	/**
	 * Only the constructor assigns it; each attached view is paired with this same usecase
	 * instance.
	 */
	private GetNotificationSettingTaskUsecase mGetNotificationSettingTaskUsecase;
	
	@Inject
	public GetNotificationSettingTaskPresenter(GetNotificationSettingTaskUsecase getNotificationSettingTaskUsecase) 
	{
		mGetNotificationSettingTaskUsecase = getNotificationSettingTaskUsecase;
	}

	@Override
	public void attachView(GetNotificationSettingView v) 
	{
		super.attachView(v);
		GetNotificationSettingTaskSubscriber subscriber = new GetNotificationSettingTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mGetNotificationSettingTaskUsecase);

		manager.addUsecaseCompoment(usecaseCompoment);
	}

}
