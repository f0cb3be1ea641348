/*
 * Fetches greeting content through GetHiContentPresenter and hands each successful response to the
 * listener given with the latest getHiContent call.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.layout.presenter.GetHiContentPresenter;
import com.selmetix.component.msg.layout.usecase.GetHiContentUsecase;
import com.selmetix.component.msg.request.GetHiContentRequest;
import com.selmetix.component.msg.response.GetHiContentResponse;
import com.selmetix.component.msg.v.GetHiContentView;

/**
 * 获取打招呼所需要的内容
 */
public class GetHiContentLayout extends BaseLayout<GetHiContentPresenter> implements GetHiContentView {
    private OnLoadListener<GetHiContentResponse> listener;
    /**
     * This field hides the presenter inherited from BaseLayout; the constructor and getHiContent
     * both use this one.
     */
    GetHiContentPresenter presenter;
    public GetHiContentLayout(Activity activity) {
        super(activity);
        presenter = new GetHiContentPresenter(new GetHiContentUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getHiContent(OnLoadListener<GetHiContentResponse> listener){
        // Only one listener is kept. A second call before the first response replaces it, so both
        // responses reach the newer listener.
        this.listener = listener;
        presenter.execute(new GetHiContentRequest());
    }

    @Override
    public void onSuccess(GetHiContentResponse response) {
        // The listener is set in getHiContent before execute runs, so a response always finds the
        // listener of the latest call.
        listener.onSuccess(response);
    }
}
