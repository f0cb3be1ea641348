/*
 * Declines a pending friend request identified by uid and apply id. With a listener, the success
 * response goes straight to it. Without one, success is announced by posting a
 * RefuseFriendSuccessEvent carrying the uid on the RxBus. Errors are left to the base layout.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.event.RefuseFriendSuccessEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.RefuseFriendRequestRequest;
import com.selmetix.base.response.RefuseFriendRequestResponse;
import com.selmetix.base.task.presenter.RefuseFriendRequestTaskPresenter;
import com.selmetix.base.task.usecase.RefuseFriendRequestTaskUsecase;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.v.RefuseFriendRequestView;

public class RefuseFriendRequestTask extends BaseLayout<RefuseFriendRequestTaskPresenter> implements RefuseFriendRequestView {
    /**
     * Kept from the last refuse call because the bus event on success needs it.
     */
    private String uid;
    private OnLoadListener<RefuseFriendRequestResponse> mListener;

    public RefuseFriendRequestTask(Activity context) {
        super(context);
        presenter = new RefuseFriendRequestTaskPresenter(new RefuseFriendRequestTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void refuse(String uid, String applyId) {
        // Passing null selects the bus-event path in onSuccess.
        refuse(uid, applyId, null);
    }

    public void refuse(String uid, String applyId, OnLoadListener<RefuseFriendRequestResponse> listener) {
        mListener = listener;
        this.uid = uid;
        RefuseFriendRequestRequest request = new RefuseFriendRequestRequest();
        request.setUid(uid);
        request.setApply_id(applyId);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(RefuseFriendRequestResponse response) {
        // Only one of the two paths runs, so a caller that supplies a listener causes no bus
        // event.
        if (mListener != null) {
            mListener.onSuccess(response);
        } else {
            RxBus.getInstance().post(new RefuseFriendSuccessEvent(uid));
        }
    }
}
