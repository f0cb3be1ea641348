/*
 * Loads one page of the user's gift record through GiftApi and passes it to the MyGiftRecordView.
 * When the error code is nonzero, it shows the server's message instead.
 */
package com.mt.marryyou.module.gift.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.MyGiftRecordResponse;
import com.mt.marryyou.module.gift.view.MyGiftRecordView;

import java.util.Map;

public class MyGiftRecordPresenter extends DefaultPresenter<MyGiftRecordView> {

    /**
     * The page goes straight into the request, with a fixed size of 20. loadMore is not sent. It
     * is set on the response so the view can tell a follow-up page from a fresh load.
     */
    public void loadRecord(int page,boolean loadMore){
        Map<String,String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("page",""+page);
        paramsMap.put("count","20");
        GiftApi.getInstance().loadGiftRecord(paramsMap, new MYApi.OnLoadListener<MyGiftRecordResponse>() {
            @Override
            public void onSuccess(MyGiftRecordResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        response.setLoadMore(loadMore);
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
