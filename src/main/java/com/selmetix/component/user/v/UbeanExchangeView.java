/*
 * PureMvpView fixed to UbeanExchangeResponse, with no members declared in this interface.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UbeanExchangeResponse;

public interface UbeanExchangeView extends PureMvpView<UbeanExchangeResponse> {
}
