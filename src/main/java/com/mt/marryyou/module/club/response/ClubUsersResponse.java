/*
 * Parsed club users page: the items object maps to a ClubUsersResult, whose max_time the presenter
 * keeps from the first page.
 */
package com.mt.marryyou.module.club.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.club.bean.ClubUsersResult;

public class ClubUsersResponse extends BaseResponse {
    @JSONField(name = "items")
    private ClubUsersResult result;

    public ClubUsersResult getResult() {
        return result;
    }

    public void setResult(ClubUsersResult result) {
        this.result = result;
    }
}
