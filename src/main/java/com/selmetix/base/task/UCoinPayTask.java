/*
 * Pays for a package with the in-app coin balance and reports the result to a listener. The
 * listener can come from the constructor or from either overload that takes one, while the
 * request-only overload sends with whatever listener is currently held. Error code 1003 is passed
 * to the listener, and every other code goes to the base layout's error handling, so the listener
 * never hears of those. A nested event class bundles a success flag with an optional error.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.UcoinPayView;
import com.selmetix.base.request.UCoinPayRequest;
import com.selmetix.base.response.UCoinPayResponse;
import com.selmetix.base.task.presenter.UCoinPayTaskPresenter;
import com.selmetix.base.task.usecase.UCoinPayTaskUsecase;

public class UCoinPayTask extends BaseLayout<UCoinPayTaskPresenter> implements UcoinPayView {
    private OnLoadListener<UCoinPayResponse> listener;

    public UCoinPayTask(Activity activity) {
        // A listener set here can be replaced later by the overloads that take one.
        this(activity, null);
    }

    public UCoinPayTask(Activity activity,OnLoadListener<UCoinPayResponse> listener) {
        super(activity);
        this.listener = listener;
        presenter = new UCoinPayTaskPresenter(new UCoinPayTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void uCoinPay(String packageId, OnLoadListener<UCoinPayResponse> listener) {
        this.listener = listener;
        UCoinPayRequest request = new UCoinPayRequest();
        request.setId(packageId);
        // Only the package id is filled in; callers needing other request fields build the request
        // themselves.
        uCoinPay(request);
    }

    /**
     * Does not touch the listener, so the last one stored receives the result. A null one from the
     * one-argument constructor must be replaced first.
     */
    public void uCoinPay(UCoinPayRequest request) {
        presenter.execute(request);
    }

    public void uCoinPay(UCoinPayRequest request, OnLoadListener<UCoinPayResponse> listener) {
        this.listener = listener;
        uCoinPay(request);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Only this code reaches the listener.
        if (errCode == 1003) {
            ErrorBean bean = new ErrorBean(errCode,errMsg);
            listener.onError(bean);
        } else {
            super.showError(errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(UCoinPayResponse response) {
        listener.onSuccess(response);
    }

    public static class UCoinPayEvent {
        private boolean success;
        /**
         * Stays null when the one-argument constructor is used.
         */
        private ErrorBean errorBean;

        public UCoinPayEvent(boolean success) {
            this.success = success;
        }

        public UCoinPayEvent(boolean success, ErrorBean errorBean) {
            this.success = success;
            this.errorBean = errorBean;
        }

        public boolean isSuccess() {
            return success;
        }

        public ErrorBean getErrorBean() {
            return errorBean;
        }
    }
}
