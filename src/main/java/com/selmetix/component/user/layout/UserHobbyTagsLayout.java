/*
 * Loads hobby tags and delivers the response to a caller-supplied OnLoadListener or, when none is
 * set, as a UserHobbyTagsEvent on RxBus. The listener field is shared between the two getHobbyTags
 * overloads and the onSuccess and showError callbacks. Whichever overload ran last therefore
 * decides where the next result goes.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.UserHobbyTagsEvent;
import com.selmetix.component.user.layout.presenter.UserHobbyTagsPresenter;
import com.selmetix.component.user.layout.usecase.UserHobbyTagsUsecase;
import com.selmetix.component.user.request.UserHobbyTagsRequest;
import com.selmetix.component.user.response.UserHobbyTagsResponse;
import com.selmetix.component.user.v.UserHobbyTagsView;

public class UserHobbyTagsLayout extends BaseLayout implements UserHobbyTagsView{
    UserHobbyTagsPresenter presenter;

    public UserHobbyTagsLayout(Activity activity) {
        super(activity);
        presenter = new UserHobbyTagsPresenter(new UserHobbyTagsUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Set by getHobbyTags(listener) and cleared by the no-argument getHobbyTags, so those calls
     * post to RxBus instead of an earlier listener.
     */
    private OnLoadListener<UserHobbyTagsResponse> listener;

    @Override
    public void onSuccess(UserHobbyTagsResponse response) {
        // A listener receives the whole response, while the bus path sends only
        // response.getItems().
        if(listener != null){
            listener.onSuccess(response);
        }else {
            RxBus.getInstance().post(new UserHobbyTagsEvent(response.getItems()));
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg){
        System.out.println("Login showError");
        // With no listener the error is only printed, and nothing is posted to RxBus.
        if(listener != null){
            listener.onError(new ErrorBean(errorCode, errorMsg));
        }
    }

    public void getHobbyTags() {
        listener = null;
        UserHobbyTagsRequest request = new UserHobbyTagsRequest();
        presenter.execute(request);
    }

    /**
     * Because this overwrites the field, a result that arrives after a later getHobbyTags call
     * goes to that later call's listener, or to the bus if the later call was the no-argument one.
     */
    public void getHobbyTags(OnLoadListener<UserHobbyTagsResponse> listener) {
        this.listener = listener;
        UserHobbyTagsRequest request = new UserHobbyTagsRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if(presenter != null) {
            presenter.detachView(false);
        }
    }
}
