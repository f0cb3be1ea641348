/*
 * Sends a FAQ or feedback entry, a phone number and a picture value, through FaqApi and reports
 * the result to FAQView. Photo handling and showError come from UploadPhotosPresenter.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;
import com.mt.marryyou.module.register.api.FaqApi;
import com.mt.marryyou.module.register.request.FaqRequest;
import com.mt.marryyou.module.register.view.FAQView;

import java.util.Map;

public class FAQPresenter extends UploadPhotosPresenter<FAQView> {
    public void commitData(FaqRequest faqRequest) {
        // Starts from MYApi's shared parameter map and adds only phone and pic, so any common
        // fields that map holds go with the request.
        Map<String, String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("phone", faqRequest.getPhone());
        paramsMap.put("pic", faqRequest.getPic());
        FaqApi.getInstance().faq(paramsMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().commitDataSuccess();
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
