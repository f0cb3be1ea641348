/*
 * A BaseResponse that also carries the switch configuration, exposed only through a getter.
 */
package com.mt.marryyou.common.response;

import com.mt.marryyou.common.bean.SwitchConfig;

import com.selmetix.base.response.BaseResponse;

public class SwitchConfigResponse extends BaseResponse {
    private SwitchConfig switchConfig;

    public SwitchConfig getSwitchConfig() {
        return switchConfig;
    }
}
