/*
 * A plain holder of three settable fields: the fee type, the target's id and the note text. Unlike
 * the string uids of the other requests, the target id here is an int.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

/**
 * A super like (a note) to one user, with its fee type.
 */
public class UserDefineSuperLikeRequest extends BaseRequest {
    private int withdraw_type;
    private int to_uid;
    private String msg;

    public int getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(int withdraw_type) {
        this.withdraw_type = withdraw_type;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
