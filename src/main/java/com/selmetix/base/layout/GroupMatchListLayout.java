/*
 * Requests the group match list for one user id through GroupMatchListPresenter and broadcasts the
 * items on RxBus. It posts the same GroupListEvent type as GroupListLayout, so subscribers cannot
 * tell from the event which of the two requests produced it.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.event.GroupListEvent;
import com.selmetix.base.layout.presenter.GroupMatchListPresenter;
import com.selmetix.base.layout.usecase.GroupMatchListUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GroupMatchListView;
import com.selmetix.base.request.GroupMatchListRequest;
import com.selmetix.base.response.GroupMatchListResponse;
import com.selmetix.base.utils.RxBus;

public class GroupMatchListLayout extends BaseLayout implements GroupMatchListView {
  GroupMatchListPresenter presenter;

  public GroupMatchListLayout(Activity activity) {
    super(activity);
    // Attached at construction so getGroupMatchList can run straight away.
    presenter = new GroupMatchListPresenter(new GroupMatchListUsecase(mRetrofit));
    presenter.attachView(this);
  }

  @Override public void onSuccess(GroupMatchListResponse groupMatchListResponse) {
    RxBus.getInstance().post(new GroupListEvent(groupMatchListResponse.getItems()));
  }

  public void getGroupMatchList(int uid) {
    GroupMatchListRequest request = new GroupMatchListRequest();
    request.setUid(uid);
    presenter.execute(request);
  }

  /**
   * Pairs with the attachView call in the constructor.
   */
  public void onDestory() {
    if (presenter != null) {
      presenter.detachView(false);
    }
  }
}
