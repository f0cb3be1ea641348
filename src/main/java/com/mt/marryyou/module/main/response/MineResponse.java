/*
 * A server reply holding the logged-in user's UserInfo. MineCacheImpl names it as its response
 * class.
 */
package com.mt.marryyou.module.main.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class MineResponse extends BaseResponse {
    private UserInfo mine;

    public UserInfo getMine() {
        return mine;
    }
}
