/*
 * Both methods pass the caller's parameter map unchanged to the LivingApi singleton and hand the
 * outcome to the view through an anonymous listener. Every callback first checks isViewAttached,
 * so an answer that arrives after the view has detached is dropped instead of being delivered.
 * Both error paths report only onNetworkError and discard the exception.
 */
package com.tencent.qcloud.suixinbo.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.response.GiftListResponse;
import com.tencent.qcloud.suixinbo.response.SendGiftResponse;
import com.tencent.qcloud.suixinbo.views.GiftPagerView;

import java.util.Map;

/**
 * Loads the live room's gifts and sends one, through LivingApi.
 */
public class GiftPagerPresenter extends MvpBasePresenter<GiftPagerView> {

    public void loadGifts(Map<String, String> params) {
        LivingApi.getInstance().loadGifts(params, new LivingApi.OnLoadGiftListener() {
            @Override
            public void onSuccess(GiftListResponse listResponse) {
                // The request can outlive the view; once it has detached, Mosby's getView returns
                // null, so this check is what prevents a null dereference.
                if (isViewAttached()) {
                    getView().onLoadGiftsSuccess(listResponse);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onNetworkError();
                }
            }
        });
    }

    /**
     * Follows the same pattern as loadGifts; the success callback is onSendGiftSuccess, and the
     * response is passed on as is.
     */
    public void sendGift(Map<String, String> params) {
        LivingApi.getInstance().sendGift(params, new LivingApi.OnSendGiftListener() {
            @Override
            public void onSendGiftSuccess(SendGiftResponse response) {
                if (isViewAttached()) {
                    getView().onSendGiftSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onNetworkError();
                }
            }
        });
    }
}
