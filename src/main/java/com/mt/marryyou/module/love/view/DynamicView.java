/*
 * Paged dynamics feed contract: loadData and loadDataSuccess carry the same isLoadMore flag to
 * tell a first load from a further page, and message sending reports success or failure.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;

public interface DynamicView extends PermisionView {
    void loadData(boolean isLoadMore);

    void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore);

    void showErrorView();

    void showLoading();

    void sendMessageSuccess(SendMessageResponse response);

    void sendMessageFail(String msg);

}
