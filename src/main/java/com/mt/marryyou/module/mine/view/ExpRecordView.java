/*
 * Single success callback that hands over the whole ExpRecordResponse, including its items and
 * loadMore flag.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.response.ExpRecordResponse;

public interface ExpRecordView extends LoadingErrorView {
    void onLoadExpRecordSuccess(ExpRecordResponse expRecordResponse);
}
