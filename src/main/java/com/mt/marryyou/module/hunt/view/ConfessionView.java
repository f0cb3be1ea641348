/*
 * Callbacks for send and SMS-count replies and a loading hook, extending PermisionView.
 */
package com.mt.marryyou.module.hunt.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;

public interface ConfessionView extends PermisionView {
    void onSendReturn(BaseResponse response);

    void showLoading();

    void onCheckSmsReturn(BaseResponse response);
}
