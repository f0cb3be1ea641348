/*
 * Parses a reply whose "items" object fastjson binds to a UserInterest; EditInterestView receives
 * the whole response in loadInterestSuccess.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.UserInterest;

public class UserInterestResponse extends BaseResponse {
    /**
     * The field is public as well as having accessors, so code may read or replace it directly as
     * well as through them.
     */
    @JSONField(name = "items")
    public UserInterest interest;

    public UserInterest getInterest() {
        return interest;
    }

    public void setInterest(UserInterest interest) {
        this.interest = interest;
    }
}
