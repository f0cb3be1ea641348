/*
 * Fetches the first five entries of the follow-me party list and publishes the inner list as a
 * FollowMePartyListEvent on RxBus. onSuccess posts only when the response items are non-null, and
 * showError is empty. So a failed response, or one without items, produces no event at all.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.FollowMePartyListEvent;
import com.selmetix.component.trends.layout.presenter.FollowMePartyListPresenter;
import com.selmetix.component.trends.layout.usecase.FollowMePartyListUsecase;
import com.selmetix.component.trends.request.FollowMePartyListRequest;
import com.selmetix.component.trends.response.FollowMePartyListResponse;
import com.selmetix.component.trends.v.FollowMePartyListView;

public class FollowMePartyListLayout extends BaseLayout implements FollowMePartyListView {

    FollowMePartyListPresenter presenter;

    public FollowMePartyListLayout(Activity activity) {
        super(activity);

        presenter = new FollowMePartyListPresenter(new FollowMePartyListUsecase(mRetrofit));
        presenter.attachView(FollowMePartyListLayout.this);
    }

    @Override
    public void onSuccess(FollowMePartyListResponse response) {
        // When getItems() is null nothing is posted; the value of getList() itself is passed on
        // without a check.
        if(response.getItems() != null) {
            RxBus.getInstance().post(new FollowMePartyListEvent(response.getItems().getList()));
        }
    }

    public void getFollowMePartyList() {
        FollowMePartyListRequest request = new FollowMePartyListRequest();
        // Together with limit 5, this asks for page 1 with five entries.
        request.setPage(1);
        request.setLimit(5);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

    /**
     * Errors are swallowed here: no toast, no change to the indicator and no event.
     */
    @Override
    public void showError(int code, String message) {
    }
}
