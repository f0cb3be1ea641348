/*
 * Presenter that links the UndoNoInterest view with its usecase. The usecase is stored from the
 * injected constructor; attachView runs the base attach, creates a subscriber around the view, and
 * registers a component pairing that subscriber with the stored usecase on the inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.UndoNoInterestTaskSubscriber;
import com.selmetix.component.settings.task.usecase.UndoNoInterestTaskUsecase;
import com.selmetix.component.settings.v.UndoNoInterestView;

import javax.inject.Inject;

public class UndoNoInterestTaskPresenter extends ExecutePresenter<UndoNoInterestView>{
	private UndoNoInterestTaskUsecase mUndoNoInterestTaskUsecase;
	
	@Inject
	public UndoNoInterestTaskPresenter(UndoNoInterestTaskUsecase undoNoInterestTaskUsecase) 
	{
		mUndoNoInterestTaskUsecase = undoNoInterestTaskUsecase;
	}

	@Override
	public void attachView(UndoNoInterestView v) 
	{
		super.attachView(v);
		UndoNoInterestTaskSubscriber subscriber = new UndoNoInterestTaskSubscriber(v);
		UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUndoNoInterestTaskUsecase);

		// Called on every attach, so repeated attaches add further components.
		manager.addUsecaseCompoment(usecaseCompoment);
	}

}
