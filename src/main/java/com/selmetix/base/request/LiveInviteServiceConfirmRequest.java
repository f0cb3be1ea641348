/*
 * Request pairing an int rec_id with an int status; both stay 0 when their setters are not called.
 */
package com.selmetix.base.request;

/**
 * 确认服务请求参数
 */
public class LiveInviteServiceConfirmRequest extends BaseRequest {

    private int rec_id;
    /**
     * Any int is accepted; this class does not check which status values are meaningful.
     */
    private int status;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
