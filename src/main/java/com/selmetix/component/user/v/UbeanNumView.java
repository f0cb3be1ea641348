/*
 * View contract tying PureMvpView to UbeanNumResponse; it adds nothing.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UbeanNumResponse;

public interface UbeanNumView extends PureMvpView<UbeanNumResponse> {

}
