/*
 * Fetches the home panel data and hands the result to a caller-supplied listener. The constructor
 * builds a presenter around a use case on the inherited Retrofit instance and attaches this object
 * as its view. The presenter then reports back through onSuccess or showError, and both forward to
 * the listener stored by the latest get call.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.HomePanelRequest;
import com.selmetix.component.home.response.HomePanelResponse;
import com.selmetix.component.home.task.presenter.HomePanelTaskPresenter;
import com.selmetix.component.home.task.usecase.HomePanelTaskUsecase;
import com.selmetix.component.home.v.HomePanelView;

/**
 * 首页面板任务
 */
public class HomePanelTask extends BaseLayout<HomePanelTaskPresenter> implements HomePanelView {

    private OnLoadListener<HomePanelResponse> mListener;

    public HomePanelTask(Activity activity) {
        super(activity);
        presenter = new HomePanelTaskPresenter(new HomePanelTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * 请求首页面板数据
     */
    public void get(OnLoadListener<HomePanelResponse> listener) {
        // Stored before execute so the listener is in place when the presenter calls back; a later
        // call replaces it.
        this.mListener = listener;
        HomePanelRequest request = new HomePanelRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(HomePanelResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        mListener.onError(new ErrorBean(code, message));
    }

}
