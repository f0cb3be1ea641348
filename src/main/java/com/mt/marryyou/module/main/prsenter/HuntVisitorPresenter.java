/*
 * Loads recommended users for the visitor hunt screen through TodayRecommendApi. Each page's user
 * infos and spec list are wrapped in a new Hunt, which either replaces or extends the view's list.
 * The timestamp field starts at "0", is sent with every request and is overwritten only by a
 * first-page success. It is not reset before a new first page.
 */
package com.mt.marryyou.module.main.prsenter;

import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.Hunt;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.view.HuntVisitorView;
import com.mt.marryyou.module.register.api.TodayRecommendApi;
import com.mt.marryyou.module.register.bean.TodayRecommendResponse;
import com.mt.marryyou.module.register.request.RecommendRequest;

public class HuntVisitorPresenter extends LikePresenter<HuntVisitorView>{

    private String timestamp="0";
    /**
     * isLoadMore is final so the anonymous listener can read it. Both branches build the Hunt the
     * same way. They differ only in storing the cursor and calling setData rather than
     * onLoadedMore.
     */
    public void loadData(RecommendRequest request, final boolean isLoadMore){
        request.setTimestamp(timestamp);
        TodayRecommendApi.getInstance().getRecommedUsers(request, new TodayRecommendApi.OnGetRecommendUsersListener() {
            @Override
            public void onGetSuccess(TodayRecommendResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode()==0){
                        if (!isLoadMore){
                            timestamp=response.getRecommend().getTimestamp();
                            Hunt hunt=new Hunt();
                            hunt.setUserInfos(response.getRecommend().getUserInfos());
                            hunt.setSpecPrefectrueList(response.getRecommend().getSpecPrefectrueList());
                            getView().setData(hunt);
                        }else {
                            Hunt hunt=new Hunt();
                            hunt.setUserInfos(response.getRecommend().getUserInfos());
                            hunt.setSpecPrefectrueList(response.getRecommend().getSpecPrefectrueList());
                            getView().onLoadedMore(hunt);
                        }
                    }else {
                        // The error shown is the numeric code as text, e.g. errCode 7 shows "7".
                        // The server message is not used.
                        getView().showError(""+response.getErrCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Only a first-page failure with an attached view shows the network error view.
                // Every other case, including a detached view, falls through to the inherited
                // showError().
                if (isViewAttached() && !isLoadMore){
                    getView().showNetworkErrorView();
                }else {
                    showError();
                }
            }
        });
    }

    /**
     * These overloads relay events to the view only while one is attached.
     */
    public void onEventMainThread(LikeUnlikeEvent event) {
        if (isViewAttached()) {
            getView().refreshLikeUnlike(event);
        }
    }

    public void onEventMainThread(ChatEvent event){
        if (isViewAttached()){
            getView().chat(event);
        }
    }

    public void onEventMainThread(SpecPrefectrueItemClick event) {
        if (isViewAttached()) {
            getView().handleSpecPrefectrueItemClick(event);
        }
    }

}
