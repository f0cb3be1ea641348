/*
 * Submits private-service info and parses the raw JSON string reply itself. An err of 0 reports
 * success to the view, and any other value shows the msg field. A reply that fails to parse or
 * lacks a needed field falls back to the inherited showError, as do transport failures.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.hunt.api.PrivateServiceApi;
import com.mt.marryyou.module.hunt.request.PrivateServiceInfoRequest;
import com.mt.marryyou.module.hunt.view.PrivateServiceNormalView;

import org.json.JSONObject;

public class PrivateServiceNormalPresenter extends DefaultPresenter<PrivateServiceNormalView>{
    public void commitPrivateServiceInfo(PrivateServiceInfoRequest privateServiceInfoRequest) {
        // Called without an attach check, so the view must be attached when this runs.
        getView().showLoading();
        PrivateServiceApi.getInstance().commitPrivateServiceInfo(privateServiceInfoRequest, new PrivateServiceApi.OnEditPrivateServiceListener() {
            @Override
            public void onEditSuccess(String response) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt throws JSONException when err is missing or not numeric, and the
                        // catch below turns that into the generic error.
                        int errCode = jsonObject.getInt("err");
                        if (errCode == 0) {
                            getView().commitPrivateServiceInfoSuccess();
                        } else {
                            String msg = jsonObject.getString("msg");
                            getView().showError(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError();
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
