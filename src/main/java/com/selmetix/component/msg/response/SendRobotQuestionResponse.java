/*
 * Response to sending a robot question, whose items reuse the RobotMsgItem type nested in
 * GetRobotMsgListResponse; items is null until set.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class SendRobotQuestionResponse extends BaseResponse {
    private List<GetRobotMsgListResponse.RobotMsgItem> items;

    public List<GetRobotMsgListResponse.RobotMsgItem> getItems() {
        return items;
    }

    public void setItems(List<GetRobotMsgListResponse.RobotMsgItem> items) {
        this.items = items;
    }
}
