/*
 * A response whose JSON items array is parsed into a list of RobotMessage entries, the form
 * RobotServiceView receives as history.
 */
package com.mt.marryyou.module.msg.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.bean.RobotMessage;

import java.util.List;

public class RobotMessageResponse extends BaseResponse {
    private List<RobotMessage> items;

    public List<RobotMessage> getItems() {
        return items;
    }

    public void setItems(List<RobotMessage> items) {
        this.items = items;
    }
}
