package com.selmetix.hw.bean;

import java.io.Serializable;

/**
 * A failed Huawei sign-in: the SDK return code and an optional message.
 */
public class ErrorInfo implements Serializable {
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
