/*
 * Receives gift record pages with the load-more flag already set.
 */
package com.mt.marryyou.module.gift.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.gift.response.MyGiftRecordResponse;

public interface MyGiftRecordView extends LoadingErrorView {

    void onLoadSuccess(MyGiftRecordResponse response);
}
