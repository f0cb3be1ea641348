/*
 * Loads one envelope's detail through EnvelopeApi with caller-supplied params and hands the
 * response to the attached view, or reports a network error on failure.
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.msg.api.EnvelopeApi;
import com.mt.marryyou.module.msg.response.EnvelopeResponse;
import com.mt.marryyou.module.msg.view.EnvelopeDetailView;

import java.util.Map;

public class EnvelopeDetailPresenter extends DefaultPresenter<EnvelopeDetailView> {
    public void loadEnvelopeDetail(Map<String, String> params) {
        EnvelopeApi.getInstance().loadEnvelopeDetail(params, new MYApi.OnLoadListener<EnvelopeResponse>() {
            @Override
            public void onSuccess(EnvelopeResponse response) {
                // No error-code check is made here; any response reaches onLoadEnvelopeDetail.
                if (isViewAttached() && isViewAttached()) {
                    getView().onLoadEnvelopeDetail(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached())
                    getView().onNetworError();
            }
        });
    }
}
