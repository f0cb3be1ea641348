/*
 * Fetches the profile-completion progress with a request that has no fields. The request goes
 * through a presenter and a use case built on the inherited mRetrofit. A successful
 * GetInfoProgressResponse is forwarded to the listener given to getInfoProgress. The constructor
 * attaches this object as the presenter's view.
 */
package com.netease.nim.uikit.mu.task;

import android.app.Activity;

import com.netease.nim.uikit.mu.request.GetInfoProgressRequest;
import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;
import com.netease.nim.uikit.mu.task.presenter.GetInfoProgressTaskPresenter;
import com.netease.nim.uikit.mu.task.usecase.GetInfoProgressTaskUsecase;
import com.netease.nim.uikit.mu.v.GetInfoProgressView;
import com.selmetix.base.mvp.view.BaseLayout;

public class GetInfoProgressTask extends BaseLayout<GetInfoProgressTaskPresenter> implements GetInfoProgressView {

    public GetInfoProgressTask(Activity activity) {
        super(activity);
        presenter = new GetInfoProgressTaskPresenter(new GetInfoProgressTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Null until getInfoProgress runs, and overwritten by each later call.
     */
    private BaseLayout.OnLoadListener<GetInfoProgressResponse> listener;


    public void getInfoProgress(BaseLayout.OnLoadListener<GetInfoProgressResponse> listener) {
        this.listener = listener;
        GetInfoProgressRequest request = new GetInfoProgressRequest();
        presenter.execute(request);
    }

    /**
     * With this empty override, a failed request never reaches the listener, whose callback fires
     * only from onSuccess.
     */
    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void onSuccess(GetInfoProgressResponse response) {
        listener.onSuccess(response);
    }

}
