/*
 * Request carrying one int d_id, which stays 0 if setD_id is never called.
 */
package com.selmetix.base.request;

public class DynamicsPraiseRequest extends BaseRequest {

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
