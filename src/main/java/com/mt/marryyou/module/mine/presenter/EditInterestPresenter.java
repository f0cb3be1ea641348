/*
 * Loads the user's interests through InterestApi and forwards interest change events to an
 * EditInterestView. loadData shows loading first. On a reply it passes the response on when the
 * error code is 0 and shows the server message otherwise; network failures go to the inherited
 * showError. The EventBusPresenter base receives InterestChangeEvent in onEventMainThread, which
 * ignores the event when no view is attached.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.EventBusPresenter;
import com.mt.marryyou.module.mine.api.InterestApi;
import com.mt.marryyou.module.mine.event.InterestChangeEvent;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.mine.view.EditInterestView;

public class EditInterestPresenter extends EventBusPresenter<EditInterestView>{

    public void loadData(boolean pullToRefresh){
        // pullToRefresh is passed to the view only to select how loading is shown; the request
        // itself is the same either way.
        getView().showLoading(pullToRefresh);
        InterestApi.getInstance().loadUserInterest(1, new InterestApi.OnLoadInterestListener() {
            @Override
            public void onLoadSuccess(UserInterestResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        getView().loadInterestSuccess(response);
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

    public void onEventMainThread(InterestChangeEvent event){
        if(isViewAttached()){
            getView().handleInterestChangeEvent(event);
        }
    }

}
