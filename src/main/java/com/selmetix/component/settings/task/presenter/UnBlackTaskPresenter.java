/*
 * Connects the UnBlack view to its usecase: the usecase is injected through the constructor, and
 * attaching a view wraps it in a subscriber, pairs it with the usecase and adds the pair to the
 * manager inherited from the base presenter.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.UnBlackTaskSubscriber;
import com.selmetix.component.settings.task.usecase.UnBlackTaskUsecase;
import com.selmetix.component.settings.v.UnBlackView;

import javax.inject.Inject;

public class UnBlackTaskPresenter extends ExecutePresenter<UnBlackView>{
	private UnBlackTaskUsecase mUnBlackTaskUsecase;
	
	@Inject
	public UnBlackTaskPresenter(UnBlackTaskUsecase unBlackTaskUsecase) 
	{
		mUnBlackTaskUsecase = unBlackTaskUsecase;
	}

	@Override
	public void attachView(UnBlackView v) 
	{
		super.attachView(v);
		// One new subscriber is created per attach call.
		UnBlackTaskSubscriber subscriber = new UnBlackTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUnBlackTaskUsecase);

		manager.addUsecaseCompoment(usecaseCompoment);
	}

}
