/*
 * Sends a zhandui choice for a dynamic through PkApi and reports the result to the attached
 * ZhanDuiView.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.api.PkApi;
import com.mt.marryyou.module.love.response.ZhanDuiResponse;
import com.mt.marryyou.module.love.view.ZhanDuiView;

import java.util.Map;

public class ZhanDuiPresenter extends DefaultPresenter<ZhanDuiView> {


    /**
     * dynamicId and selectType are sent as d_id and select_type exactly as given, with no check
     * here. A detached view ignores the reply, errCode 0 reaches onZhanDuiSuccess, other codes
     * show errMsg, and transport failures call showError().
     */
    public void zhandui(String dynamicId, String selectType) {
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("d_id", dynamicId);
        paramsMap.put("select_type", selectType);
        PkApi.getInstance().zhandui(paramsMap, new MYApi.OnLoadListener<ZhanDuiResponse>() {
            @Override
            public void onSuccess(ZhanDuiResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onZhanDuiSuccess(response);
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
