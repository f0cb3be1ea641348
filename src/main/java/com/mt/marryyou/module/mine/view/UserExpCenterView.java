/*
 * Screen contract extending LoadingErrorView that receives the loaded UserExpCenterResponse.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.response.UserExpCenterResponse;

public interface UserExpCenterView extends LoadingErrorView {
    void onLoadExpSuccess(UserExpCenterResponse response);
}
