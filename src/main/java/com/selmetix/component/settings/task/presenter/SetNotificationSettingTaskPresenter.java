/*
 * Writes notification settings via MVP wiring: Dagger injects the usecase, and attaching a view
 * creates a subscriber around it, joins that subscriber and the usecase in a component, and
 * registers the component with the manager from the base presenter.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.SetNotificationSettingTaskSubscriber;
import com.selmetix.component.settings.task.usecase.SetNotificationSettingTaskUsecase;
import com.selmetix.component.settings.v.SetNotificationSettingView;

import javax.inject.Inject;

public class SetNotificationSettingTaskPresenter extends ExecutePresenter<SetNotificationSettingView>{
	private SetNotificationSettingTaskUsecase mSetNotificationSettingTaskUsecase;
	
	@Inject
	public SetNotificationSettingTaskPresenter(SetNotificationSettingTaskUsecase setNotificationSettingTaskUsecase) {
		mSetNotificationSettingTaskUsecase = setNotificationSettingTaskUsecase;
	}
	
	@Override
	public void attachView(SetNotificationSettingView v) {
		// Base attach goes first; after it, every call adds another subscriber-and-usecase
		// component to the manager.
		super.attachView(v);
		SetNotificationSettingTaskSubscriber subscriber = new SetNotificationSettingTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mSetNotificationSettingTaskUsecase);

		manager.addUsecaseCompoment(usecaseCompoment);
	}
	
	
}
