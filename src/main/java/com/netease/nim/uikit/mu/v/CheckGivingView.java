/*
 * MVP view typed to CheckGivingResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.CheckGivingResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface CheckGivingView extends PureMvpView<CheckGivingResponse> {

}
