package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

/**
 * Users who booked the next live show: refresh, next page and errors.
 */
public interface PrepareListView extends MvpView {

    void showLoadingState(boolean isLoading);

    void showError(boolean pullToRefresh, String msg, boolean homePage);

    void refreshData(boolean pullToRefresh);

    void showRefreshedUsers(List<UserInfo> userList);

    void loadMore();

    void appendUsers(List<UserInfo> userList);
}
