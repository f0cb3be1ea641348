/*
 * Tells the server through GiftLookPresenter that the gifts named by an id string have been looked
 * at. The success response is not used.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.layout.presenter.GiftLookPresenter;
import com.selmetix.component.msg.layout.usecase.GiftLookUsecase;
import com.selmetix.component.msg.request.GiftLookRequest;
import com.selmetix.component.msg.response.GiftLookResponse;
import com.selmetix.component.msg.v.GiftLookView;

/**
 * 礼物已读
 */
public class GiftLookLayout extends BaseLayout<GiftLookPresenter> implements GiftLookView{
    public GiftLookLayout(Activity activity) {
        super(activity);
        presenter = new GiftLookPresenter(new GiftLookUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * The ids string goes into the request unchanged, so its format is up to the caller.
     */
    public void giftLooked(String ids){
        GiftLookRequest request = new GiftLookRequest();
        request.setIds(ids);
        presenter.execute(request);
    }

    /**
     * No follow-up on success; the result is discarded.
     */
    @Override
    public void onSuccess(GiftLookResponse response) {

    }
}
