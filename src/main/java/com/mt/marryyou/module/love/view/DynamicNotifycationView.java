/*
 * Paged notification list contract where loadData and loadDataSuccess share an isLoadMore flag, so
 * a first load can be told from a further page, plus success and fail callbacks for deleting one
 * notification.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.DynamicNotifycationDeleteResponse;
import com.mt.marryyou.module.love.response.DynamicNotifycationResponse;

public interface DynamicNotifycationView extends PermisionView {
    void loadData(boolean isLoadMore);

    void loadDataSuccess(DynamicNotifycationResponse response, boolean isLoadMore);

    void showLoading();

    void showErrorView();

    void notifycationDeleteSuccess(DynamicNotifycationDeleteResponse response);

    void notifycationDeleteFail(String msg);
}
