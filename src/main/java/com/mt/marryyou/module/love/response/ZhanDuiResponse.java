/*
 * Adds one Pk, named items, to BaseResponse, with a getter and no setter.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.common.bean.Pk;

import com.selmetix.base.response.BaseResponse;

public class ZhanDuiResponse extends BaseResponse {
    private Pk items;

    public Pk getItems() {
        return items;
    }
}
