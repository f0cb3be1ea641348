/*
 * Publishes a happiness post by turning a PublishHappinessRequest into form parameters and
 * reporting the server's answer to the attached PublishHappinessView. It extends
 * UploadPhotosPresenter, but the publish call itself only sends the photo value the request
 * already holds.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.api.PublicDynamicApi;
import com.mt.marryyou.module.love.view.PublishHappinessView;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;
import com.mt.marryyou.module.register.request.PublishHappinessRequest;

import java.util.Map;

public class PublishHappinessPresenter extends UploadPhotosPresenter<PublishHappinessView> {

    /**
     * A detached view ignores the reply, errCode 0 calls commitDataSuccess, and other codes show
     * errMsg. Transport failures use the inherited showError().
     */
    public void publishHappiness(PublishHappinessRequest request) {
        Map<String,String> paramsMap = buildParams(request);
        PublicDynamicApi.getInstance().publishHappiness(paramsMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (isViewAttached()) {
                    if (baseResponse.getErrCode() == 0) {
                        getView().commitDataSuccess();
                    }else{
                        getView().showError(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Starts from MYApi.getParamsMap(), so the four request fields are added on top of whatever
     * entries that map already contains.
     */
    private Map<String, String> buildParams(PublishHappinessRequest request) {
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("content",request.getContent());
        paramsMap.put("photo",request.getPhoto());
        paramsMap.put("success_start_time",request.getSuccess_start_time());
        paramsMap.put("success_ending",request.getSuccess_ending());
        return paramsMap;
    }
}
