/*
 * Removes a star from the user with the given numeric uid through the presenter and passes the
 * success response to the listener from that call. Errors are not overridden and go to the base
 * layout's handling, so the listener hears only of success.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UnstarRequest;
import com.selmetix.base.response.UnstarResponse;
import com.selmetix.base.task.presenter.UnstarTaskPresenter;
import com.selmetix.base.task.usecase.UnstarTaskUsecase;
import com.selmetix.base.v.UnstarView;

public class UnstarTask extends BaseLayout<UnstarTaskPresenter> implements UnstarView {

    /**
     * Package-private and replaced by each unFavorite call.
     */
    OnLoadListener<UnstarResponse> listener;
    public UnstarTask(Activity context) {
        super(context);
        presenter = new UnstarTaskPresenter(new UnstarTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void unFavorite(int uid, OnLoadListener<UnstarResponse> listener) {
        this.listener = listener;
        UnstarRequest request = new UnstarRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UnstarResponse response) {
        listener.onSuccess(response);
    }
}
