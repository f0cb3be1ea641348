/*
 * Screen contract extending LoadingErrorView that receives the result of cancelling a withhold.
 */
package com.mt.marryyou.module.mine.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;

public interface WithholdManagerView extends LoadingErrorView {
    void onCancelWithholdSuccess(BaseResponse baseResponse) ;
}
