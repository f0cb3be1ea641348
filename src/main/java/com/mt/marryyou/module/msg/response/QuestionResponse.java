/*
 * A response carrying one RobotMessage parsed from the JSON items member, the form
 * RobotServiceView receives after sending a question.
 */
package com.mt.marryyou.module.msg.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.bean.RobotMessage;

public class QuestionResponse extends BaseResponse {
    private RobotMessage items;

    public RobotMessage getItems() {
        return items;
    }

    public void setItems(RobotMessage items) {
        this.items = items;
    }
}
