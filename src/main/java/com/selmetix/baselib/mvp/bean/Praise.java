/*
 * Serializable holder for a praise count kept as text and a code that records whether the item was
 * praised, where 1 means yes and 0 means no.
 */
package com.selmetix.baselib.mvp.bean;

import java.io.Serializable;

public class Praise implements Serializable {

    public static final int CODE_SUPPORT_YES = 1;
    public static final int CODE_SUPPORT_NO = 0;

    private String support_num;

    private int code_praised;

    public String getSupport_num() {
        return support_num;
    }

    public void setSupport_num(String support_num) {
        this.support_num = support_num;
    }

    /**
     * This is a second getter and setter pair over the same support_num field that getSupport_num
     * and setSupport_num use.
     */
    public String getSupportNum() {
        return support_num;
    }

    public void setSupportNum(String supportNum) {
        this.support_num = supportNum;
    }

    public int getCode_praised() {
        return code_praised;
    }

    public void setCode_praised(int code_praised) {
        this.code_praised = code_praised;
    }
}
