/*
 * Six string fields, each with a plain getter and setter; none is checked or given a default, so
 * any left unset stays null.
 */
package com.selmetix.base.request;

/**
 * Creates a payment order for package id by the chosen pay channel.
 */
public class CreateOrderRequest extends BaseRequest {
    /**
     * id is a string here, while GetUserCouponsRequest takes the package as an int package_id.
     */
    private String id;
    private String error_code;
    private String to_uid;
    /**
     * pay_channel is free text; this class keeps no list of allowed channels.
     */
    private String pay_channel;
    private String rid;
    private String ext_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getExt_id() {
        return ext_id;
    }

    public void setExt_id(String ext_id) {
        this.ext_id = ext_id;
    }
}
