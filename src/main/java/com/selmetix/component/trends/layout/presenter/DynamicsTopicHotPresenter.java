/*
 * Presenter that links a DynamicsTopicHotView to DynamicsTopicHotUsecase. The injected usecase
 * stays in a field until a view is attached. At that point a DynamicsTopicHotSubscriber is built
 * around the view, bundled with the usecase in a UsecaseCompoment, and registered with the
 * inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsTopicHotSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicHotUsecase;
import com.selmetix.component.trends.v.DynamicsTopicHotView;

import javax.inject.Inject;

public class DynamicsTopicHotPresenter extends ExecutePresenter<DynamicsTopicHotView>{

	private DynamicsTopicHotUsecase mDynamicsTopicHotUsecase;
	
	@Inject
	public DynamicsTopicHotPresenter(DynamicsTopicHotUsecase dynamicsTopicHotUsecase){
		this.mDynamicsTopicHotUsecase = dynamicsTopicHotUsecase;
	}
	
	@Override
	public void attachView(DynamicsTopicHotView result) {
		super.attachView(result);
		// The base class handles the view first. Because a subscriber and component are created
		// per call, attaching again registers another component.
		DynamicsTopicHotSubscriber subscriber = new DynamicsTopicHotSubscriber(result);
		UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsTopicHotUsecase);
		manager.addUsecaseCompoment(compoment);
	}
}
