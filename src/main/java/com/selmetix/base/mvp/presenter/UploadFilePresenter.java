/*
 * On each attachView, registers with the inherited manager a component that pairs the upload use
 * case with an UploadFileSubscriber bound to that view, so upload results reach the view.
 */
package com.selmetix.base.mvp.presenter;

import com.selmetix.base.mvp.view.UploadFileView;
import com.selmetix.base.subscriber.UploadFileSubscriber;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

public class UploadFilePresenter extends ExecutePresenter<UploadFileView> {

    private UploadFileUsecase mUploadFileUsecase;

    public UploadFilePresenter(UploadFileUsecase uploadFileUsecase) {
        mUploadFileUsecase = uploadFileUsecase;
    }

    @Override
    public void attachView(UploadFileView commonMvpView) {
        super.attachView(commonMvpView);
        manager.addUsecaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(commonMvpView), mUploadFileUsecase));
    }
}
