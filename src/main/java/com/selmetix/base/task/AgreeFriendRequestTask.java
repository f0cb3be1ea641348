/*
 * Accepts a friend application and reports success either to a listener or, when there is none, as
 * an AgreeFriendSuccessEvent posted on RxBus carrying the uid. The two-argument agree delegates
 * with a null listener, and that null is what selects the bus path in onSuccess.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.event.AgreeFriendSuccessEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.AgreeFriendRequestRequest;
import com.selmetix.base.response.AgreeFriendRequestResponse;
import com.selmetix.base.task.presenter.AgreeFriendRequestTaskPresenter;
import com.selmetix.base.task.usecase.AgreeFriendRequestTaskUsecase;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.v.AgreeFriendRequestView;

public class AgreeFriendRequestTask extends BaseLayout<AgreeFriendRequestTaskPresenter> implements AgreeFriendRequestView {


    
    public AgreeFriendRequestTask(Activity activity) {
        super(activity);
        presenter = new AgreeFriendRequestTaskPresenter(new AgreeFriendRequestTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void agree(String uid, String applyId) {
        agree(uid, applyId, null);
    }

    private OnLoadListener<AgreeFriendRequestResponse> mListener;

    /**
     * Kept so that the bus event built in onSuccess names the user from the most recent agree
     * call.
     */
    private String uid;

    public void agree(String uid, String applyId, OnLoadListener<AgreeFriendRequestResponse> listener) {
        mListener = listener;
        this.uid = uid;
        AgreeFriendRequestRequest agreeFriendRequestRequest = new AgreeFriendRequestRequest();
        agreeFriendRequestRequest.setUid(uid);
        agreeFriendRequestRequest.setApply_id(applyId);
        presenter.execute(agreeFriendRequestRequest);
    }


    @Override
    public void onSuccess(AgreeFriendRequestResponse agreeFriendResponse) {
        // A non-null listener takes priority, and the RxBus event is posted only when the caller
        // passed no listener; a later agree call replaces both the listener and the uid used here.
        if (mListener != null) {
            mListener.onSuccess(agreeFriendResponse);
        } else {
            AgreeFriendSuccessEvent event = new AgreeFriendSuccessEvent(uid);
            RxBus.getInstance().post(event);
        }
    }

}
