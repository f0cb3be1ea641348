/*
 * Presenter that links an attached view to the injected usecase. The base attach runs, the view is
 * wrapped in a subscriber, and the subscriber with the usecase is added to the inherited manager
 * as one component.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.SaveUserHobbyTagsSubscriber;
import com.selmetix.component.user.layout.usecase.SaveUserHobbyTagsUsecase;
import com.selmetix.component.user.v.SaveUserHobbyTagsView;

import javax.inject.Inject;

public class SaveUserHobbyTagsPresenter extends ExecutePresenter<SaveUserHobbyTagsView> {
    private SaveUserHobbyTagsUsecase mSaveUserHobbyTagsUsecase;

    @Inject
    public SaveUserHobbyTagsPresenter(SaveUserHobbyTagsUsecase mSaveUserHobbyTagsUsecase) {
        // Held for the presenter's lifetime and reused on each attach.
        this.mSaveUserHobbyTagsUsecase = mSaveUserHobbyTagsUsecase;
    }

    @Override
    public void attachView(SaveUserHobbyTagsView mView) {
        super.attachView(mView);
        SaveUserHobbyTagsSubscriber subscriber = new SaveUserHobbyTagsSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mSaveUserHobbyTagsUsecase);
        manager.addUsecaseCompoment(component);
    }

}
