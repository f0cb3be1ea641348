/*
 * MVP view typed to GetExposureDialogResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.GetExposureDialogResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface GetExposureDialogView extends PureMvpView<GetExposureDialogResponse> {

}
