/*
 * Requests the user's coin count through the shared LivingApi instance and passes the result to
 * the attached UcoinCountView. Only a response with error code 0 reaches the view. Failures are
 * not reported to the view.
 */
package com.tencent.qcloud.suixinbo.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.response.UcoinResponse;
import com.tencent.qcloud.suixinbo.views.UcoinCountView;

import java.util.Map;

public class UcoinCountPresenter extends MvpBasePresenter<UcoinCountView>{




    //获取u币
    public void getUcoinCount(Map<String,String> params) {
        LivingApi.getInstance().getUcoinCount(params, new LivingApi.OnGetUcoinCountListener() {
            @Override
            public void onSuccess(UcoinResponse response) {
                // Both checks must hold. The view may have detached while the request was in
                // flight, and a non-zero err means the server refused the request.
                if (isViewAttached()&&response.getErr()==0){
                    getView().onGetUcoinSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

}
