/*
 * Sends pkZan and pkCai for a comment through PkApi, each carrying the comment id, and reports the
 * outcome to the attached ViewpointOpView. The two methods have the same shape and differ only in
 * the PkApi call and the success callback.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.api.PkApi;
import com.mt.marryyou.module.love.response.PkCaiResponse;
import com.mt.marryyou.module.love.response.PkZanResponse;
import com.mt.marryyou.module.love.view.ViewpointOpView;

import java.util.Map;

public class ViewpointOpPresenter extends DefaultPresenter<ViewpointOpView> {

    /**
     * Sends the id under the key c_id on a map from MYApi.getParamsMap(). errCode 0 reaches
     * onZanSuccess, other codes show errMsg, and transport errors use showError().
     */
    public void pkZan(String commendId) {
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("c_id",commendId);
        PkApi.getInstance().pkZan(paramsMap, new MYApi.OnLoadListener<PkZanResponse>() {
            @Override
            public void onSuccess(PkZanResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0) {
                        getView().onZanSuccess(response);
                    }else{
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

    /**
     * Mirrors pkZan with the same c_id parameter; only the PkApi endpoint and the onCaiSuccess
     * callback differ.
     */
    public void pkCai(String commendId) {
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("c_id",commendId);
        PkApi.getInstance().pkCai(paramsMap, new MYApi.OnLoadListener<PkCaiResponse>() {
            @Override
            public void onSuccess(PkCaiResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0) {
                        getView().onCaiSuccess(response);
                    }else{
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
