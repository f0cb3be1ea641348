/*
 * Request carrying one string uids; the class keeps it exactly as given and does not split it.
 */
package com.selmetix.base.request;

public class UserIndexRequest extends BaseRequest {

    private String uids;

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }
}
