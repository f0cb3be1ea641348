/*
 * Response in which fastjson's JSONField mapping binds the JSON items array to a list of
 * UserDelReason. HuntView.onLoadDelReasonsSuccess receives it.
 */
package com.mt.marryyou.module.main.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.UserDelReason;

import java.util.List;

public class ReasonResponse  extends BaseResponse {

    @JSONField(name = "items")
    private List<UserDelReason> reasons;

    public List<UserDelReason> getReasons() {
        return reasons;
    }

    public void setReasons(List<UserDelReason> reasons) {
        this.reasons = reasons;
    }
}
