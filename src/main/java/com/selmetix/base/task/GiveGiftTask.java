/*
 * Sends a gift to another user and reports the result in one of two ways. With a listener, the
 * reply goes to that listener. Without one, a GiveGiftEvent carrying the returned item id is
 * posted on RxBus for any subscriber. Error code 1003 opens the /user/ub_coin_activity route
 * before the message is shown, and other codes use the inherited handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GiveGiftRequest;
import com.selmetix.base.response.GiveGiftResponse;
import com.selmetix.base.task.presenter.GiveGiftTaskPresenter;
import com.selmetix.base.task.usecase.GiveGiftTaskUsecase;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.v.GiveGiftView;

public class GiveGiftTask extends BaseLayout<GiveGiftTaskPresenter> implements GiveGiftView {
    public GiveGiftTask(Activity activity) {
        super(activity);
        presenter = new GiveGiftTaskPresenter(new GiveGiftTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<GiveGiftResponse> mListener;

    public void giveGift(String giftId, String toUid) {
        // Passes a null listener, which makes onSuccess publish through RxBus instead.
        giveGift(giftId, toUid, null);
    }

    public void giveGift(String giftId, String toUid, OnLoadListener<GiveGiftResponse> listener) {
        mListener = listener;
        GiveGiftRequest request = new GiveGiftRequest();
        request.setGift_id(giftId);
        request.setTo_uid(toUid);
        presenter.execute(request);
    }

    @Override
    public void showError(int err, String msg) {
        if (err == 1003) {
            ARouter.getInstance().build("/user/ub_coin_activity").navigation();
            // Calls the one-argument showError overload, so only the message is shown, without the
            // code.
            showError(msg);
        } else {
            super.showError(err, msg);
        }
    }

    @Override
    public void onSuccess(GiveGiftResponse response) {
        GiveGiftResponse.Items items = response.getItems();
        // A reply with no items is dropped, and neither the listener nor RxBus hears about it.
        if (items != null) {
            if(mListener != null){
                mListener.onSuccess(response);
            }else{
                RxBus.getInstance().post(new GiveGiftEvent(items.getId()));
            }
        }
    }

    public static class GiveGiftEvent {
        private String giveId;

        public GiveGiftEvent(String giveId) {
            this.giveId = giveId;
        }

        public String getGiveId() {
            return giveId;
        }
    }
}
