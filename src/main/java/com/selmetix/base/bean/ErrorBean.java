package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A failed request: the server's err code (or a local negative code) and the text to show.
 */
public class ErrorBean implements Serializable {
    private int code;
    private String msg;

    public ErrorBean() {
    }

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
