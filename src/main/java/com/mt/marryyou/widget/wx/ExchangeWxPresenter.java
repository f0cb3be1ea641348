/*
 * Presenter for the exchange button that runs two server calls and passes their results on only
 * while a view is attached. checkWx sends the request map to ChatApi and forwards the response.
 * parsePermissionError asks PermissionApi about an error code and, when that reply's own code is
 * 0, hands its PaymentTip to the view. Failed calls fall back to the inherited showError.
 */
package com.mt.marryyou.widget.wx;

import com.mt.marryyou.widget.widget.wx.ExchangeWxView;
import com.mt.marryyou.common.api.PermissionApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.common.response.PaymentTipResponse;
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

    public void parsePermissionError(final int errCode, final Boolean comeFrom) {
        PermissionApi.getInstance().parsePermissionError(errCode, new PermissionApi.OnParsePermissionErrorListener() {
            @Override
            public void OnParsePermissionErrorSuccess(PaymentTipResponse paymentTipResponse) {
                // A nonzero code in the reply shows that reply's own message rather than a tip.
                if (paymentTipResponse.getErrCode() == 0) {
                    if (isViewAttached()) {
                        // The int code goes back as a string, for example -10014 becomes "-10014",
                        // and comeFrom is returned unchanged.
                        getView().parsePermissionSuccess(paymentTipResponse.getPaymentTip(), errCode + "", comeFrom);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(paymentTipResponse.getErrMsg());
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
