/*
 * Presenter that links ElementUserRealNameTaskUsecase to an ElementUserRealNameView. It keeps the
 * injected usecase, and on attachView it builds a subscriber for the view and registers the
 * subscriber–usecase pair through the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.ElementUserRealNameTaskSubscriber;
import com.selmetix.component.user.task.usecase.ElementUserRealNameTaskUsecase;
import com.selmetix.component.user.v.ElementUserRealNameView;

import javax.inject.Inject;

public class ElementUserRealNameTaskPresenter extends ExecutePresenter<ElementUserRealNameView> {
    /**
     * Assigned only in the injecting constructor and shared by every component created on attach.
     */
    private ElementUserRealNameTaskUsecase mElementUserRealNameTaskUsecase;

    @Inject
    public ElementUserRealNameTaskPresenter(ElementUserRealNameTaskUsecase usecase) {
        mElementUserRealNameTaskUsecase = usecase;
    }

    @Override
    public void attachView(ElementUserRealNameView view) {
        super.attachView(view);
        // The subscriber takes the view, so results reach whichever view was passed to this attach
        // call.
        ElementUserRealNameTaskSubscriber subscriber = new ElementUserRealNameTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mElementUserRealNameTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
