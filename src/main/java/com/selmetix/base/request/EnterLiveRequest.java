/*
 * Request carrying one string r_id, null until setR_id is called.
 */
package com.selmetix.base.request;

public class EnterLiveRequest extends BaseRequest {

    private String r_id;

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }
}
