/*
 * Fetches a GetFriendsCountResponse with a request that has no fields set here, using a presenter
 * and use case built on the inherited Retrofit client. getCount stores the listener and starts the
 * request, and onSuccess passes the response to that listener. This class forwards only success,
 * since it has no showError override.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.https.response.GetFriendsCountResponse;
import com.selmetix.component.msg.request.GetFriendsCountRequest;
import com.selmetix.component.msg.task.presenter.GetFriendsCountTaskPresenter;
import com.selmetix.component.msg.task.usecase.GetFriendsCountTaskUsecase;
import com.selmetix.component.msg.v.GetFriendsCountView;

public class GetFriendsCountTask extends BaseLayout<GetFriendsCountTaskPresenter>
        implements GetFriendsCountView {

    /**
     * getCount sets this, and it must be set before a success arrives because onSuccess calls it
     * directly.
     */
    private OnLoadListener<GetFriendsCountResponse> listener;

    public GetFriendsCountTask(Activity activity) {
        super(activity);
        presenter = new GetFriendsCountTaskPresenter(new GetFriendsCountTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getCount(OnLoadListener<GetFriendsCountResponse> listener) {
        this.listener = listener;
        GetFriendsCountRequest request = new GetFriendsCountRequest();

        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetFriendsCountResponse response) {
        listener.onSuccess(response);
    }
}
