/*
 * Drives a phone-number change through three separate ChangePhoneApi calls, checkPhone,
 * getValidateCode and changePhone, each answered with a BaseResponse. Nothing here enforces an
 * order among them. Each result goes to its own ChangePhoneView callback while the view is
 * attached, and transport failures call the inherited showError().
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.view.ChangePhoneView;
import com.mt.marryyou.module.register.api.ChangePhoneApi;
import com.mt.marryyou.module.register.request.MsgCodeRequest;

import java.util.Map;

/**
 * @描述 更改手机号的Presenter
 */
public class ChangePhonePresenter extends DefaultPresenter<ChangePhoneView> {
    public void getValidateCode(MsgCodeRequest request) {
        ChangePhoneApi.getInstance().getValidateCode(request, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    // errCode 0 reports success. Other codes send errMsg to onGetCodeError rather
                    // than the generic showError, so code-request failures stay on their own view
                    // path.
                    if (response.getErrCode() == 0) {
                        getView().onGetCodeSuccess();
                    } else {
                        getView().onGetCodeError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // After the inherited error handling, onGetCodeError is still called with an empty
                // message, so transport failures reach it as server refusals do.
                showError();
                if (isViewAttached()) {
                    getView().onGetCodeError("");
                }
            }
        });
    }

    public void changePhone(Map<String, String> parameters) {
        ChangePhoneApi.getInstance().changePhone(parameters, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onChangePhoneSuccess();
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void checkPhone(String phone) {
        ChangePhoneApi.getInstance().checkPhone(phone, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onCheckPhoneSuccess(response);
                    } else if (response.getErrCode() == 5901) {
                        getView().onPhoneRegisted();
                    } else {
                        getView().showError(response.getErrMsg());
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
