/*
 * View contract binding PureMvpView to CancelVoiceMatchResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.CancelVoiceMatchResponse;

public interface CancelVoiceMatchView extends PureMvpView<CancelVoiceMatchResponse> {

}
