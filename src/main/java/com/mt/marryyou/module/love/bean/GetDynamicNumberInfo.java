/*
 * Extends BaseResponse with one int count, dynamics_count, which stays 0 unless set.
 */
package com.mt.marryyou.module.love.bean;

import com.selmetix.base.response.BaseResponse;

public class GetDynamicNumberInfo extends BaseResponse {
    private int dynamics_count;

    public int getDynamics_count() {
        return dynamics_count;
    }

    public void setDynamics_count(int dynamics_count) {
        this.dynamics_count = dynamics_count;
    }
}
