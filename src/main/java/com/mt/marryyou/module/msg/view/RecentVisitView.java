package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

/**
 * The list of recent visitors, paged, and the check that lets the user open one.
 */
public interface RecentVisitView extends PermisionView {
    void loadFirstPage(boolean isPullRefresh);

    void loadMore();

    void loadDataSuccess(List<UserInfo> visitors);

    void loadMoreSuccess(List<UserInfo> visitors);

    void showError(boolean isNetworkError, String err, boolean isHasContent);

    LiveViewState buildVisitRequest(String visitToUid);

    void onVisitSuccess(String msg);

    void onVisitUnlocked(String msg);

    void showTipDialog();
}
