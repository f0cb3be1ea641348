/*
 * The contract the exchange button fulfils: the check result, a parsed payment tip, plus the
 * inherited loading and error display.
 */
package com.mt.marryyou.widget.widget.wx;

import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.main.response.CheckWxResponse;

public interface ExchangeWxView extends LoadingErrorView {
    void onCheckWxReturn(CheckWxResponse response);

    void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom);
}
