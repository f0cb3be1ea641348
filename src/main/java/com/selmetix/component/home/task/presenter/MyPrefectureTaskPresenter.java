/*
 * Presenter that attaches its view to the injected use case: on each attach it wraps the view in a
 * new subscriber and passes the subscriber and use case as one component to the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.MyPrefectureTaskSubscriber;
import com.selmetix.component.home.task.usecase.MyPrefectureTaskUsecase;
import com.selmetix.component.home.v.MyPrefectureView;

import javax.inject.Inject;

public class MyPrefectureTaskPresenter extends ExecutePresenter<MyPrefectureView> {

    /**
     * Stored at construction and shared by every subscriber created in attachView.
     */
    private MyPrefectureTaskUsecase mMyPrefectureTaskUsecase;

    @Inject
    public MyPrefectureTaskPresenter(MyPrefectureTaskUsecase myPrefectureTaskUsecase) {
        this.mMyPrefectureTaskUsecase = myPrefectureTaskUsecase;
    }

    @Override
    public void attachView(MyPrefectureView view) {
        // Base attach is done before the component is built and registered.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new MyPrefectureTaskSubscriber(view),mMyPrefectureTaskUsecase);
        // Each call registers one more component, even when the same view attaches again.
        manager.addUsecaseCompoment(compoment);
    }
}
