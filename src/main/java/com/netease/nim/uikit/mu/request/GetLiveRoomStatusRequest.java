/*
 * Request carrying one room id in r_id, which GetLiveRoomStatusTask sets before the presenter
 * executes it.
 */
package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

public class GetLiveRoomStatusRequest extends BaseRequest {

    private String r_id;

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }
}
