/*
 * Server reply that adds a list of blocked-user records to the base response fields. The list
 * stays null if it is never set.
 */
package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.module.mine.bean.BlackUserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class BlackListResponse extends BaseResponse {
    private List<BlackUserInfo> blackUserInfos;

    public List<BlackUserInfo> getBlackUserInfos() {
        return blackUserInfos;
    }
}
