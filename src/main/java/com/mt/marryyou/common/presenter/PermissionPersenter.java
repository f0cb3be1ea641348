/*
 * Checks whether the user may use a feature and turns the server's err code into a view action,
 * such as a VIP dialog, a profile edit or an upload prompt. A second call asks the server to
 * explain an error code and hands the resulting payment tip back to the view. Both calls report
 * network failures through the inherited showError.
 */
package com.mt.marryyou.common.presenter;

import com.mt.marryyou.common.api.PermissionApi;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.common.response.PaymentTipResponse;
import com.mt.marryyou.common.view.PermisionView;

import org.json.JSONObject;

public class PermissionPersenter<V extends PermisionView> extends AuthPresenter<V> {
    public PermissionPersenter() {
    }
    public void checkPermision(final PermissionRequest request, final Boolean comeFrom) {
        // This runs before any attachment check, so the view must be attached when the method is
        // called.
        getView().showLoading(false);
        PermissionApi.getInstance().checkPermission(request,
                new PermissionApi.OnCheckPermissionListener() {
                    @Override
                    public void onCheckPermissonResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int errCode = jsonObject.getInt("err");
                            // msg is read for every response, so a response without it throws and
                            // ends in showError even when err is 0.
                            String msg = jsonObject.getString("msg");
                            if (isViewAttached()) {
                                // the error code range selects the follow-up action
                                if (errCode == 0) {
                                    getView().checkPermisionSuccess(request.getPowerType());
                                } else if (errCode > 0) {
                                    if (errCode == 8000) {
                                        getView().toAuthFee();
                                    } else {
                                        getView().showNormalDialog(msg);
                                    }
                                } else if (errCode <= -10000 && errCode > -20000
                                        && errCode != -10025 && errCode != -10024) {
                                    if (errCode == -10027) {
                                        getView().showMessageVipDialog(request.getPowerType());
                                    } else {
                                        getView().showVipDialog(request.getPowerType());
                                    }
                                } else if (errCode <= -20000 && errCode > -30000) {
                                    getView().toEditPersonalInfo();
                                } else if (errCode == -50000) {
                                    getView().noticeUcoinNotEnough(msg);
                                } else if (errCode == -40000) {
                                    getView().toUploadIdcard();
                                } else if (errCode == -60000) {
                                    getView().guideToUploadVideo();
                                } else if (errCode == -10025
                                        || errCode == -10024) {
                                    getView().noMatchPermission();
                                } else {
                                    getView().showError(msg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showError();
                    }
                });
    }

    public void parsePermissionError(final int code, final Boolean comeFrom) {
        getView().showLoading(false);
        PermissionApi.getInstance().parsePermissionError(code,
                new PermissionApi.OnParsePermissionErrorListener() {
                    @Override
                    public void OnParsePermissionErrorSuccess(PaymentTipResponse paymentTipResponse) {
                        // The code goes back to the view as a string together with comeFrom; a
                        // non-zero result shows the server's message instead.
                        if (paymentTipResponse.getErrCode() == 0) {
                            if (isViewAttached())
                                getView().parsePermissionSuccess(paymentTipResponse.getPaymentTip(), code + "", comeFrom);
                        } else {
                            if (isViewAttached())
                                getView().showError(paymentTipResponse.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showError();
                    }
                });
    }
}
