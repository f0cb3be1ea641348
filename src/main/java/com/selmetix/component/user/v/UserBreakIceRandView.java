/*
 * PureMvpView specialised to UserBreakIceRandResponse, adding nothing beyond the inherited
 * contract.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserBreakIceRandResponse;

public interface UserBreakIceRandView extends PureMvpView<UserBreakIceRandResponse> {
}
