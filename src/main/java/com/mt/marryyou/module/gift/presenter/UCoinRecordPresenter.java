/*
 * Loads one page of the coin record through GiftApi and passes it to the UCoinRecordView. A
 * nonzero error code shows the server's message instead.
 */
package com.mt.marryyou.module.gift.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.UCoinRecordResponse;
import com.mt.marryyou.module.gift.view.UCoinRecordView;

import java.util.Map;

public class UCoinRecordPresenter extends DefaultPresenter<UCoinRecordView> {

    /**
     * The caller picks the page, and the size is fixed at 20. isLoadMore stays local and is copied
     * onto the response, so the view can tell appended pages from a reload.
     */
    public void loadRecord(int page, boolean isLoadMore){
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("page",""+page);
        paramsMap.put("count","20");
        GiftApi.getInstance().loadRecord(paramsMap, new MYApi.OnLoadListener<UCoinRecordResponse>() {
            @Override
            public void onSuccess(UCoinRecordResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        response.setLoadMore(isLoadMore);
                        getView().onLoadSuccess(response);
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
