/*
 * Presenter that, after the base attach, wraps the attached view in a subscriber and registers it
 * with the injected usecase as one component on the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.PhotoDeleteSubscriber;
import com.selmetix.component.user.layout.usecase.PhotoDeleteUsecase;
import com.selmetix.component.user.v.PhotoDeleteView;

import javax.inject.Inject;

public class PhotoDeletePresenter extends ExecutePresenter<PhotoDeleteView> {
    private PhotoDeleteUsecase mPhotoDeleteUsecase;

    @Inject
    public PhotoDeletePresenter(PhotoDeleteUsecase mPhotoDeleteUsecase) {
        this.mPhotoDeleteUsecase = mPhotoDeleteUsecase;
    }

    @Override
    public void attachView(PhotoDeleteView mView) {
        super.attachView(mView);
        PhotoDeleteSubscriber subscriber = new PhotoDeleteSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mPhotoDeleteUsecase);
        // Each call registers one more component, and this method does not remove earlier ones.
        manager.addUsecaseCompoment(component);
    }

}
