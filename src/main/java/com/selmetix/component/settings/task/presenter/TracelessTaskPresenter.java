/*
 * Presenter for the traceless setting view: it stores the injected usecase and, whenever a view is
 * attached, builds a subscriber for that view and registers it with the usecase in a component on
 * the inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.TracelessTaskSubscriber;
import com.selmetix.component.settings.task.usecase.TracelessTaskUsecase;
import com.selmetix.component.settings.v.TracelessView;

import javax.inject.Inject;

public class TracelessTaskPresenter extends ExecutePresenter<TracelessView>{
	private TracelessTaskUsecase mTracelessTaskUsecase;
	
	@Inject
	public TracelessTaskPresenter(TracelessTaskUsecase tracelessTaskUsecase) {
		mTracelessTaskUsecase = tracelessTaskUsecase;
	}
	
	@Override
	public void attachView(TracelessView v) {
		// Runs before the component is created, so the base attach sees the view first.
		super.attachView(v);
		TracelessTaskSubscriber subscriber = new TracelessTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mTracelessTaskUsecase);

		manager.addUsecaseCompoment(usecaseCompoment);
	}

	
}
