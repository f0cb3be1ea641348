/*
 * MVP view typed to GetRobotHelloResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.GetRobotHelloResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface GetRobotHelloView extends PureMvpView<GetRobotHelloResponse> {

}
