/*
 * Response wrapping one PrivateSericeInfo, null when absent.
 */
package com.mt.marryyou.module.hunt.response;

import com.mt.marryyou.module.hunt.bean.PrivateSericeInfo;

import com.selmetix.base.response.BaseResponse;

public class PrvateSericeInfoResponse extends BaseResponse {
    private PrivateSericeInfo privateSericeInfo;

    public PrivateSericeInfo getPrivateSericeInfo() {
        return privateSericeInfo;
    }
}
