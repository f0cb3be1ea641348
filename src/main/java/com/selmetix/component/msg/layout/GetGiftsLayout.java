/*
 * Requests the gift list through GetGiftsPresenter, built on GetGiftsUsecase and the base layout's
 * mRetrofit. Each successful response is rebroadcast on RxBus as a GetGiftsEvent. Callers start
 * loading with getGifts and receive the result by subscribing to that event, not through a
 * callback.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.layout.presenter.GetGiftsPresenter;
import com.selmetix.component.msg.layout.usecase.GetGiftsUsecase;
import com.selmetix.component.msg.request.GetGiftsRequest;
import com.selmetix.component.msg.response.GetGiftsResponse;
import com.selmetix.component.msg.v.GetGiftsView;

public class GetGiftsLayout extends BaseLayout<GetGiftsPresenter> implements GetGiftsView{
    public GetGiftsLayout(Activity activity) {
        super(activity);
        presenter = new GetGiftsPresenter(new GetGiftsUsecase(mRetrofit));
        // The presenter is attached to this view before any request, because results come back
        // through onSuccess here.
        presenter.attachView(this);
    }

    /**
     * 获取礼物列表
     */
    public void getGifts(){
        GetGiftsRequest request = new GetGiftsRequest();
        // Every request asks for gift region 0.
        request.setGift_region(0);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetGiftsResponse response) {
        RxBus.getInstance().post(new GetGiftsEvent(response));
    }

    /**
     * Carries the whole response object to RxBus subscribers.
     */
    public static class GetGiftsEvent{
        private GetGiftsResponse response;
        public GetGiftsEvent(GetGiftsResponse response){
            this.response = response;
        }
        public GetGiftsResponse getResponse(){
            return response;
        }
    }
}
