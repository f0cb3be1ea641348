/*
 * A server reply holding one Hunt. HuntUserCacheImpl names it as its response class.
 */
package com.mt.marryyou.module.main.response;

import com.mt.marryyou.module.main.bean.Hunt;

import com.selmetix.base.response.BaseResponse;

public class HuntUserResponse extends BaseResponse {
    private Hunt hunt;

    public Hunt getHunt() {
        return hunt;
    }
}
