/*
 * Notification indicator contract pairing a getDynamicNotify request with a
 * GetDynamicNumberResponse result, with no fail callback of its own.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;

public interface NewNotifyIndicatorView extends LoadingErrorView {
    void getDynamicNotify();

    void getDynamicNotifySuccess(GetDynamicNumberResponse response);
}
