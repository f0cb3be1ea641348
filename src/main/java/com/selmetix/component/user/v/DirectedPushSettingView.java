/*
 * View contract for DirectedPushSettingResponse results, inheriting every method from PureMvpView
 * and adding none.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.DirectedPushSettingResponse;

public interface DirectedPushSettingView  extends PureMvpView<DirectedPushSettingResponse>{

}
