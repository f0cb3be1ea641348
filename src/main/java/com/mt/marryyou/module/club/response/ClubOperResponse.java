/*
 * Parsed reply to a club operation: items maps to a ClubOperResult, and a client-side club id is
 * attached after parsing.
 */
package com.mt.marryyou.module.club.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.club.bean.ClubOperResult;

public class ClubOperResponse extends BaseResponse {
    /**
     * Named values 1 and 0 offered for comparisons made outside this class.
     */
    public static final int CODE_YES = 1;
    public static final int CODE_NO = 0;

    /**
     * Filled by CoffeeClubPresenter after parsing, from the c_id it sent.
     */
    private String clubId;

    @JSONField(name = "items")
    private ClubOperResult result;

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public ClubOperResult getResult() {
        return result;
    }

    public void setResult(ClubOperResult result) {
        this.result = result;
    }
}
