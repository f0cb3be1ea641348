/*
 * Receives packages whose selection is already set from isShow.
 */
package com.mt.marryyou.module.gift.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.gift.response.UCoinPkgResponse;

public interface UCoinPkgView extends LoadingErrorView {

    void onLoadPkgsSuccess(UCoinPkgResponse response);
}
