/*
 * Loads a response with a request that carries no fields. get keeps the listener and executes the
 * request through the presenter built in the constructor, and onSuccess forwards the reply.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetYueRecommendRequest;
import com.selmetix.base.response.GetYueRecommendResponse;
import com.selmetix.base.task.presenter.GetYueRecommendTaskPresenter;
import com.selmetix.base.task.usecase.GetYueRecommendTaskUsecase;
import com.selmetix.base.v.GetYueRecommendView;

public class GetYueRecommendTask extends BaseLayout<GetYueRecommendTaskPresenter> implements GetYueRecommendView {

    public GetYueRecommendTask(Activity activity) {
        super(activity);
        presenter = new GetYueRecommendTaskPresenter(new GetYueRecommendTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * This listener is private, so the inherited error path cannot reach it. A failed request
     * makes no call on this listener.
     */
    private OnLoadListener<GetYueRecommendResponse> mListener;

    public void get(OnLoadListener<GetYueRecommendResponse> listener) {
        mListener = listener;
        GetYueRecommendRequest request = new GetYueRecommendRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetYueRecommendResponse response) {
        mListener.onSuccess(response);
    }

}
