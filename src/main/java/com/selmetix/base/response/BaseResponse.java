package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Common head of every server answer: {"err":0,"msg":"","timestamp":0,"items":...}. Only err 0 is
 * a success.
 */
public class BaseResponse implements Serializable {
    @JSONField(name = "err")
    private int errCode;
    @JSONField(name = "msg")
    private String errMsg;
    /**
     * Server time of the answer (seconds), kept as text: callers store it as the "last time" of a
     * later request.
     */
    public String timestamp;

    @JSONField(name = "err")
    public int getErrCode() {
        return errCode;
    }

    @JSONField(name = "err")
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    @JSONField(name = "msg")
    public String getErrMsg() {
        return errMsg;
    }

    @JSONField(name = "msg")
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }
}
