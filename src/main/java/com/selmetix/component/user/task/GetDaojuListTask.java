/*
 * Fetches the DaoJu list with an empty GetDaojuListRequest, run by a presenter and use case built
 * on the inherited mRetrofit, and relays the outcome to an OnLoadListener. The presenter is
 * attached to this object as its view. On success the response passes through unchanged; on
 * failure the code and message are wrapped in an ErrorBean.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.GetDaojuListRequest;
import com.selmetix.component.user.response.GetDaojuListResponse;
import com.selmetix.component.user.task.presenter.GetDaojuListTaskPresenter;
import com.selmetix.component.user.task.usecase.GetDaojuListTaskUsecase;
import com.selmetix.component.user.v.GetDaojuListView;

public class GetDaojuListTask extends BaseLayout<GetDaojuListTaskPresenter> implements GetDaojuListView {
    private OnLoadListener<GetDaojuListResponse> mListener;

    public GetDaojuListTask(Activity activity) {
        super(activity);
        presenter = new GetDaojuListTaskPresenter(new GetDaojuListTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getDaojuList(OnLoadListener<GetDaojuListResponse> listener) {
        mListener = listener;

        GetDaojuListRequest request = new GetDaojuListRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetDaojuListResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // BaseLayout's handling runs first, then the listener gets the same code and message.
        super.showError(errorCode, errorMessage);
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
