/*
 * Screen contract for a UcoinExchangeInfoResponse load, a member exchange result, and an error
 * page.
 */
package com.mt.marryyou.module.mine.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.response.UcoinExchangeInfoResponse;

public interface UcoinExchangeView extends LoadingErrorView {
    void onExchangeMemberSuccess(BaseResponse response);

    void onLoadSuccess(UcoinExchangeInfoResponse response) ;

    void showErrorPage();
}
