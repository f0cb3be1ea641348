/*
 * Fetches the top-day data with a request that has no parameters and passes the response to the
 * listener from getTopDay.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetTopDayRequest;
import com.selmetix.base.response.GetTopDayResponse;
import com.selmetix.base.task.presenter.GetTopDayTaskPresenter;
import com.selmetix.base.task.usecase.GetTopDayTaskUsecase;
import com.selmetix.base.v.GetTopDayView;

public class GetTopDayTask extends BaseLayout<GetTopDayTaskPresenter> implements GetTopDayView {


    public GetTopDayTask(Activity activity) {
        super(activity);
        presenter = new GetTopDayTaskPresenter(new GetTopDayTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Overwritten on each call and used unchecked in onSuccess, so a null listener fails there.
     */
    private OnLoadListener<GetTopDayResponse> listener;

    public void getTopDay(OnLoadListener<GetTopDayResponse> listener) {
        this.listener = listener;
        GetTopDayRequest getTopDayRequest = new GetTopDayRequest();
        presenter.execute(getTopDayRequest);
    }

    @Override
    public void onSuccess(GetTopDayResponse getTopDayResponse) {
        // Only success is forwarded, and errors are left to the inherited showError.
        listener.onSuccess(getTopDayResponse);
    }
}
