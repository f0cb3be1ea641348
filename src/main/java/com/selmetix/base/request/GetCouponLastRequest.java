/*
 * Request carrying one last_time string, kept unparsed and null until setLast_time is called.
 */
package com.selmetix.base.request;

public class GetCouponLastRequest extends BaseRequest {
    private String last_time;

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
