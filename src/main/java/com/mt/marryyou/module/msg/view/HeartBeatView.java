/*
 * View contract for a paged UserInfo list: loadData takes the pull flag, type, page and count, and
 * showError also tells refresh from load-more failures.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.mt.marryyou.common.view.PermisionView;
import java.util.List;

public interface HeartBeatView extends PermisionView {
    void loadData(boolean pullToRefresh, int type, int page, int count);

    void loadDataSucess(List<UserInfo> datas);

    void loadMore();

    void loadMoreSuccess(List<UserInfo> datas);

    void showError(boolean pullToRefresh, String msg, boolean isLoadMore);

    void showLoading();

    /**
     * Receives the UserInfo the unlike applied to.
     */
    void unlikeSuccess(UserInfo userInfo);
}
