/*
 * Looks up a live room's status by room id. It wraps the id in a GetLiveRoomStatusRequest,
 * executes it through a presenter backed by a use case on the inherited mRetrofit, and forwards a
 * successful response to the listener passed to getStatus. The constructor attaches this object as
 * the presenter's view.
 */
package com.netease.nim.uikit.mu.task;

import android.app.Activity;

import com.netease.nim.uikit.mu.request.GetLiveRoomStatusRequest;
import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;
import com.netease.nim.uikit.mu.task.presenter.GetLiveRoomStatusTaskPresenter;
import com.netease.nim.uikit.mu.task.usecase.GetLiveRoomStatusTaskUsecase;
import com.netease.nim.uikit.mu.v.GetLiveRoomStatusView;
import com.selmetix.base.mvp.view.BaseLayout;

public class GetLiveRoomStatusTask extends BaseLayout<GetLiveRoomStatusTaskPresenter> implements GetLiveRoomStatusView {
    /**
     * Set by each getStatus call, so overlapping lookups all report to the newest listener.
     */
    private BaseLayout.OnLoadListener<GetLiveRoomStatusResponse> listener;
    public GetLiveRoomStatusTask(Activity activity) {
        super(activity);
        presenter = new GetLiveRoomStatusTaskPresenter(new GetLiveRoomStatusTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getStatus(String rid, BaseLayout.OnLoadListener<GetLiveRoomStatusResponse> listener) {
        this.listener = listener;
        GetLiveRoomStatusRequest request = new GetLiveRoomStatusRequest();
        request.setR_id(rid);
        presenter.execute(request);
    }

    /**
     * Left empty, so on failure the listener is never called and the caller gets no signal.
     */
    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void onSuccess(GetLiveRoomStatusResponse response) {
        listener.onSuccess(response);
    }
}
