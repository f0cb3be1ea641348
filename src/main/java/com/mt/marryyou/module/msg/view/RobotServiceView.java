/*
 * Callbacks for the robot chat: history arrives as a list response, and each sent question yields
 * a single-message QuestionResponse.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.msg.response.QuestionResponse;
import com.mt.marryyou.module.msg.response.RobotMessageResponse;

public interface RobotServiceView extends LoadingErrorView {

    void onLoadHistory(RobotMessageResponse responses);

    void onSend(QuestionResponse response);
}
