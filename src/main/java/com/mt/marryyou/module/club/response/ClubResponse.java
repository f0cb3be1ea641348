/*
 * Parsed club list page: the items object maps to a ClubResult, which supplies the max_time the
 * presenter keeps between pages.
 */
package com.mt.marryyou.module.club.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.club.bean.ClubResult;

public class ClubResponse extends BaseResponse {
    @JSONField(name = "items")
    private ClubResult result;


    public ClubResult getResult() {
        return result;
    }

    public void setResult(ClubResult result) {
        this.result = result;
    }
}
