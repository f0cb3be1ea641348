/*
 * View contract binding PureMvpView to SendRobotQuestionResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.SendRobotQuestionResponse;

public interface SendRobotQuestionView extends PureMvpView<SendRobotQuestionResponse> {

}
