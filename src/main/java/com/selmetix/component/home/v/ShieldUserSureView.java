package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.ShieldUserSureResponse;

/**
 * 高级屏蔽[屏蔽用户]
*/

public interface ShieldUserSureView extends PureMvpView<ShieldUserSureResponse> {
}
