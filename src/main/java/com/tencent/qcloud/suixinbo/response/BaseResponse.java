package com.tencent.qcloud.suixinbo.response;

import java.io.Serializable;

/**
 * Common head of the live server's answers: {"err":0,"msg":""}; err 0 is a success.
 */
public class BaseResponse implements Serializable {
    private int err;
    private String msg;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
