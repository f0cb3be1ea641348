/*
 * The screen contract for a paged UserInfo list, in which the first load and each further page
 * arrive through separate callbacks. It also declares loadData and loadMore as triggers on the
 * view side.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

public interface MissedCallsView extends LoadingErrorView {

    void loadDataSuccess(List<UserInfo> userInfos);

    void loadMoreSuccess(List<UserInfo> userInfos);

    void showLoading(boolean visible);

    void showError(boolean flag, String msg, boolean isNetworkError);

    void loadData(boolean flag);

    void loadMore();
}
