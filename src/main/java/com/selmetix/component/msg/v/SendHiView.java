/*
 * View contract binding PureMvpView to SendHiResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.SendHiResponse;

public interface SendHiView extends PureMvpView<SendHiResponse> {

}
