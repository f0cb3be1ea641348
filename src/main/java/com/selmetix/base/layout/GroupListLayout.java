/*
 * Requests the group list through GroupListPresenter and broadcasts the returned items on RxBus as
 * a GroupListEvent; there is no listener path, so results reach only RxBus subscribers.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.event.GroupListEvent;
import com.selmetix.base.layout.presenter.GroupListPresenter;
import com.selmetix.base.layout.usecase.GroupListUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GroupListView;
import com.selmetix.base.request.GroupListRequest;
import com.selmetix.base.response.GroupListResponse;
import com.selmetix.base.utils.RxBus;

public class GroupListLayout extends BaseLayout implements GroupListView {
  GroupListPresenter presenter;

  public GroupListLayout(Activity activity) {
    super(activity);
    // Built on BaseLayout's Retrofit and attached immediately, so getGroupList works right after
    // construction.
    presenter = new GroupListPresenter(new GroupListUsecase(mRetrofit));
    presenter.attachView(this);
  }

  @Override public void onSuccess(GroupListResponse groupListResponse) {
    RxBus.getInstance().post(new GroupListEvent(groupListResponse.getItems()));
  }

  public void getGroupList() {
    GroupListRequest request = new GroupListRequest();
    presenter.execute(request);
  }

  /**
   * Detaches this view from the presenter attached in the constructor.
   */
  public void onDestory() {
    if (presenter != null) {
      presenter.detachView(false);
    }
  }
}
