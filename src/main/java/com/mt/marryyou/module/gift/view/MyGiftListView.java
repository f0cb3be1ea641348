/*
 * Receives each page of received gifts. Errors arrive through LoadingErrorView.
 */
package com.mt.marryyou.module.gift.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.gift.response.ReceivedGiftsResponse;

public interface MyGiftListView extends LoadingErrorView {

    void onLoadGiftsSuccess(ReceivedGiftsResponse response);
}
