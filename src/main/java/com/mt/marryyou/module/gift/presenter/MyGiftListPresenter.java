package com.mt.marryyou.module.gift.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.ReceivedGiftsResponse;
import com.mt.marryyou.module.gift.view.MyGiftListView;

import java.util.Map;

public class MyGiftListPresenter extends DefaultPresenter<MyGiftListView> {

    /**
     * The last page loaded, counting from 1. This presenter keeps its own counter, while the
     * record presenters take the page from the caller.
     */
    private int page = 1;

    /**
     * firstPage resets the counter to 1. Otherwise the next page is requested and the counter is
     * increased once it loads, so successive calls ask for pages 1, 2, 3 at 20 items each.
     */
    public void loadMyGifts(final boolean firstPage){
        if (firstPage){
            this.page = 1;
        }
        final int requestPage = firstPage ? 1 : this.page + 1;
        Map<String,String> params = MYApi.getParamsMap();
        params.put("page",""+requestPage);
        params.put("count","20");
        GiftApi.getInstance().loadReceivedGifts(params, new MYApi.OnLoadListener<ReceivedGiftsResponse>() {
            @Override
            public void onSuccess(ReceivedGiftsResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        page = requestPage;
                        getView().onLoadGiftsSuccess(response);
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
