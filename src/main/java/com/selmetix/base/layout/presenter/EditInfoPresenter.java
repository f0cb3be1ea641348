/*
 * Connects an info-editing use case to a view. The constructor takes the injected use case.
 * attachView calls the base attach, then registers a subscriber bound to the view together with
 * that use case as one component of the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.EditInfoSubscriber;
import com.selmetix.base.layout.usecase.EditInfoUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.EditInfoView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class EditInfoPresenter extends ExecutePresenter<EditInfoView> {
    /**
     * Set only in the constructor and shared by every component registered from attachView.
     */
    private EditInfoUsecase mEditInfoUsecase;

    @Inject
    public EditInfoPresenter(EditInfoUsecase editInfoUsecase) {
        mEditInfoUsecase = editInfoUsecase;
    }

    @Override
    public void attachView(EditInfoView view) {
        super.attachView(view);
        // Built after the base attach, so each attach call adds one more component.
        EditInfoSubscriber subscriber = new EditInfoSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mEditInfoUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
