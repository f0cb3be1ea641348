/*
 * Deletes a comment by id and reports the result to a per-call listener. delDynamicsComment stores
 * the listener, shows the loading indicator and runs the request. onSuccess hides the indicator
 * before handing the response to the listener. onDestory detaches the presenter.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.layout.presenter.DynamicsCommentDelPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentDelUsecase;
import com.selmetix.component.trends.request.DynamicsCommentDelRequest;
import com.selmetix.component.trends.response.DynamicsCommentDelResponse;
import com.selmetix.component.trends.v.DynamicsCommentDelView;

/**
 * 删除评论
 */

public class DynamicsCommentDelLayout extends BaseLayout implements DynamicsCommentDelView {

    DynamicsCommentDelPresenter presenter;
    /**
     * Null until the first delDynamicsComment call, which must come before any onSuccess.
     */
    private OnLoadListener<DynamicsCommentDelResponse> mListener = null;

    public DynamicsCommentDelLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsCommentDelPresenter(new DynamicsCommentDelUsecase(mRetrofit));
        presenter.attachView(this);


    }

    @Override
    public void onSuccess(DynamicsCommentDelResponse dynamicsCommentDelResponse) {
        // Hidden before the listener runs, so the listener can show its own UI without the
        // indicator still covering it.
        hideOpLoadingIndicator();
        mListener.onSuccess(dynamicsCommentDelResponse);
    }

    public void delDynamicsComment(int cId, OnLoadListener<DynamicsCommentDelResponse> listener) {
        this.mListener = listener;
        showOpLoadingIndicator();
        DynamicsCommentDelRequest request = new DynamicsCommentDelRequest();
        request.setCid(cId);
        presenter.execute(request);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
