/*
 * Loads the robot message list through GetRobotMsgListPresenter and posts only the item list of
 * each successful response on RxBus as a GetRobotMsgListEvent. Callers trigger loading with
 * getRobotMsgList and get the items by subscribing to that event, not through a callback.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.layout.presenter.GetRobotMsgListPresenter;
import com.selmetix.component.msg.layout.usecase.GetRobotMsgListUsecase;
import com.selmetix.component.msg.request.GetRobotMsgListRequest;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;
import com.selmetix.component.msg.v.GetRobotMsgListView;

import java.util.List;

public class GetRobotMsgListLayout extends BaseLayout<GetRobotMsgListPresenter> implements GetRobotMsgListView {
    public GetRobotMsgListLayout(Activity activity) {
        super(activity);
        presenter = new GetRobotMsgListPresenter(new GetRobotMsgListUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getRobotMsgList(){
        // The request is sent with no fields set.
        presenter.execute(new GetRobotMsgListRequest());
    }

    @Override
    public void onSuccess(GetRobotMsgListResponse response) {
        // Only the items go out; the other fields of the response are dropped here.
        RxBus.getInstance().post(new GetRobotMsgListEvent(response.getItems()));
    }

    /**
     * Holds the list given to its constructor as is; getItems returns that same list object.
     */
    public static class GetRobotMsgListEvent{
        private List<GetRobotMsgListResponse.RobotMsgItem> items;
        public GetRobotMsgListEvent(List<GetRobotMsgListResponse.RobotMsgItem> items){
            this.items = items;
        }

        public List<GetRobotMsgListResponse.RobotMsgItem> getItems() {
            return items;
        }
    }
}
