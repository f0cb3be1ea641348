/*
 * Loads one page of image and video list entries through the inherited presenter and hands the
 * response or the error to the listener passed with the request.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.layout.presenter.TrendsVidewListTaskPresenter;
import com.selmetix.component.trends.layout.usecase.TrendsVidewListTaskUsecase;
import com.selmetix.component.trends.request.TrendsVidewListRequest;
import com.selmetix.component.trends.response.TrendsVidewListResponse;
import com.selmetix.component.trends.v.TrendsVidewListView;

public class TrendsVidewListTask extends BaseLayout<TrendsVidewListTaskPresenter> implements TrendsVidewListView {


    /**
     * Overwritten by each call, so if two requests overlap, both results reach the latest
     * listener. The callbacks use it without a null check, so a listener must always be passed.
     */
    private OnLoadListener<TrendsVidewListResponse> mListener;

    public TrendsVidewListTask(Activity activity) {
        super(activity);
        presenter = new TrendsVidewListTaskPresenter( new TrendsVidewListTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getTrendsVidewListList(int dId,int topic, int page, final OnLoadListener<TrendsVidewListResponse> listener) {
        mListener = listener;
        TrendsVidewListRequest request = new TrendsVidewListRequest();//列表
        // Each page asks for 20 items of the image_video category and excludes the entry dId.
        // topic is sent only when it is positive, so 0 or a negative value means no topic filter.
        request.setCate("image_video");
        request.setPage(page);
        request.setLimit(20);
        request.setNot_did(dId);
        if(topic>0){
            request.setTopic(topic);
        }

        presenter.execute(request);
    }

    @Override
    public void onSuccess(TrendsVidewListResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        mListener.onError(new ErrorBean(errCode,errMsg));
    }
}
