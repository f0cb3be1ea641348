/*
 * Presenter for the exchange button. checkWx passes the request map to ChatApi and, when a view is
 * still attached, forwards the CheckWxResponse to onCheckWxReturn; a failed call goes to the
 * inherited showError.
 */
package com.mt.marryyou.widget.widget.wx;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.hx.api.ChatApi;
import com.mt.marryyou.module.main.response.CheckWxResponse;

import java.util.Map;

public class ExchangeWxPresenter extends DefaultPresenter<ExchangeWxView> {
    public void checkWx(Map<String, String> paramsMap) {
        ChatApi.getInstance().checkWx(paramsMap, new ChatApi.OnCheckWxListener() {
            @Override
            public void onReturn(CheckWxResponse response) {
                if (isViewAttached()) {
                    getView().onCheckWxReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
