/*
 * Presenter for the gift screen. It fetches the gift catalogue and sends a gift to one user
 * through GiftApi, then passes each result to the attached GiftView. Both calls are asynchronous,
 * so results reach the view only from the listener callbacks, and a nonzero error code counts as
 * failure.
 */
package com.mt.marryyou.module.gift.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.gift.response.GiveGiftResponse;
import com.mt.marryyou.module.gift.view.GiftView;

import java.util.Map;

public class GiftPresenter extends DefaultPresenter<GiftView> {

    public void loadGifts(){
        GiftApi.getInstance().loadGifts(new MYApi.OnLoadListener<GiftsResponse>() {
            @Override
            public void onSuccess(GiftsResponse response) {
                // A callback can arrive after the view has detached, so the result is then
                // dropped.
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        // Marks the first gift as selected so the view has a default choice. This
                        // is skipped when the list is null or empty.
                        if (response.getItems().getGifts()!=null &&response.getItems().getGifts().size()>0){
                            response.getItems().getGifts().get(0).setSelected(true);
                        }
                        getView().onLoadGiftsSuccess(response);
                    }else{
                        // A server error code and a network error both end in this same
                        // no-argument callback, so the view cannot tell them apart.
                        getView().onLoadGiftsFaile();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()){
                    getView().onLoadGiftsFaile();
                }
            }
        });
    }

    public void giveGift(int giftId,String uid){
        Map<String,String> params = MYApi.getParamsMap();
        // The id is sent as a decimal string, so giftId 7 becomes "7".
        params.put("g_id",""+giftId);
        params.put("to_uid",uid);
        GiftApi.getInstance().giveGift(params, new MYApi.OnLoadListener<GiveGiftResponse>() {
            @Override
            public void onSuccess(GiveGiftResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        getView().onGiveGiftSuccess(response);
                    }else{
                        // Unlike loadGifts, a rejected gift shows the server's own message instead
                        // of a dedicated failure callback.
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
