/*
 * Sends the required user info through a presenter and routes the result to one of two places.
 * With a listener, success and errors go to it; without one, success posts the avatar face-match
 * flag on RxBus and errors fall back to the base layout's handling. mListener is replaced on every
 * save call, so the routing follows the latest call.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.event.RequiredUserInfoEvent;
import com.selmetix.base.layout.presenter.RequiredUserInfoPresenter;
import com.selmetix.base.layout.usecase.RequiredUserInfoUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.RequiredUserInfoRequest;
import com.selmetix.base.response.RequiredUserInfoResponse;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.v.RequiredUserInfoView;

public class RequiredUserInfoLayout extends BaseLayout implements RequiredUserInfoView {

    RequiredUserInfoPresenter presenter;
    /**
     * This field is cleared by the one-argument saveUserInfo, so those calls report to RxBus
     * instead of an earlier listener.
     */
    private OnLoadListener<RequiredUserInfoResponse> mListener;

    public RequiredUserInfoLayout(Activity activity) {
        super(activity);
        // The presenter is built on mRetrofit from BaseLayout and attached right away, so saves
        // can run immediately after construction.
        presenter = new RequiredUserInfoPresenter(new RequiredUserInfoUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void saveUserInfo(RequiredUserInfoRequest request, OnLoadListener<RequiredUserInfoResponse> listener) {
        mListener = listener;
        presenter.execute(request);
    }

    public void saveUserInfo(RequiredUserInfoRequest request) {
        mListener = null;
        presenter.execute(request);
    }

    @Override
    public void onDestroy() {
        if(presenter!=null)
            presenter.detachView(false);
    }

    @Override
    public void onSuccess(RequiredUserInfoResponse requiredUserInfoResponse) {
        if (mListener != null) {
            mListener.onSuccess(requiredUserInfoResponse);
        } else {
            // Reads getItems() from the response without a null check, so the response must carry
            // items on this path.
            RxBus.getInstance().post(new RequiredUserInfoEvent(requiredUserInfoResponse.getItems().isAvatar_face_match()));
        }
    }

    @Override
    public void showError(int err, String msg) {
        if (mListener != null) {
            mListener.onError(new ErrorBean(err, msg));
        } else {
            super.showError(err, msg);
        }
    }
}
