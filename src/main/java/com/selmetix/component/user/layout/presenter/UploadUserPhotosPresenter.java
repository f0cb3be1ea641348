/*
 * Presenter that, when a view is attached, runs the base attach, wraps the view in a subscriber,
 * and hands that subscriber, paired with the injected usecase, to the inherited manager as one
 * component.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.UploadUserPhotosSubscriber;
import com.selmetix.component.user.layout.usecase.UploadUserPhotosUsecase;
import com.selmetix.component.user.v.UploadUserPhotosView;

import javax.inject.Inject;

public class UploadUserPhotosPresenter extends ExecutePresenter<UploadUserPhotosView> {

    private UploadUserPhotosUsecase mUploadUserPhotosUsecase;

    @Inject
    public UploadUserPhotosPresenter(UploadUserPhotosUsecase mUploadUserPhotosUsecase) {
        this.mUploadUserPhotosUsecase = mUploadUserPhotosUsecase;
    }

    @Override
    public void attachView(UploadUserPhotosView mView) {
        // Runs before the subscriber is built so the parent's attach step is complete first.
        super.attachView(mView);
        UploadUserPhotosSubscriber subscriber = new UploadUserPhotosSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mUploadUserPhotosUsecase);
        manager.addUsecaseCompoment(component);
    }

}
