/*
 * Loads one page of experience records through MineApi and passes it to an ExpRecordView.
 * loadRecord starts from MYApi's common parameter map and adds the paging fields. When the error
 * code is 0 it stamps the response with the loadMore flag before handing it on; otherwise it shows
 * the server message, and failures go to the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.mine.response.ExpRecordResponse;
import com.mt.marryyou.module.mine.view.ExpRecordView;

import java.util.Map;

public class ExpRecordPresenter extends DefaultPresenter<ExpRecordView> {

    public void loadRecord(int page, final boolean loadMore){
        Map<String,String> paramsMap= MYApi.getParamsMap();
        // Page size is fixed at 20. For example, page 3 sends page "3" and count "20".
        paramsMap.put("page",page+"");
        paramsMap.put("count","20");
        MineApi.getInstance().loadRecord(paramsMap, new MYApi.OnLoadListener<ExpRecordResponse>() {
            @Override
            public void onSuccess(ExpRecordResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        // The flag is carried on the response itself, so the view gets it together
                        // with the data.
                        response.setLoadMore(loadMore);
                        getView().onLoadExpRecordSuccess(response);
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
