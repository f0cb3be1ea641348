/*
 * Layout that executes a caller-built SaveUserHobbyTagsRequest and posts a SaveUserHobbyTagsEvent
 * on the RxBus on success. The constructor builds SaveUserHobbyTagsUsecase on the inherited
 * mRetrofit, wraps it in a SaveUserHobbyTagsPresenter and attaches itself as the view; onDestory
 * detaches it.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.SaveUserHobbyTagsEvent;
import com.selmetix.component.user.layout.presenter.SaveUserHobbyTagsPresenter;
import com.selmetix.component.user.layout.usecase.SaveUserHobbyTagsUsecase;
import com.selmetix.component.user.request.SaveUserHobbyTagsRequest;
import com.selmetix.component.user.response.SaveUserHobbyTagsResponse;
import com.selmetix.component.user.v.SaveUserHobbyTagsView;

public class SaveUserHobbyTagsLayout extends BaseLayout implements SaveUserHobbyTagsView {
    SaveUserHobbyTagsPresenter presenter;

    public SaveUserHobbyTagsLayout(Activity activity) {
        super(activity);

        SaveUserHobbyTagsUsecase mSaveUserHobbyTagsUsecase = new SaveUserHobbyTagsUsecase(mRetrofit);
        presenter = new SaveUserHobbyTagsPresenter(mSaveUserHobbyTagsUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(SaveUserHobbyTagsResponse saveUserHobbyTagsResponse) {
        // No response data is forwarded; subscribers only learn that the save went through.
        RxBus.getInstance().post(new SaveUserHobbyTagsEvent());
    }

    /**
     * The request goes to the presenter as given, so the tags must already be set on it.
     */
    public void saveTags(SaveUserHobbyTagsRequest request) {
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
