/*
 * Read-only membership fee info: a status, a day count and a description, all strings, so the day
 * count must be parsed before arithmetic.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class VipFee implements Serializable {
    private String member_fees_status;
    private String member_day;
    private String member_fees_desc;

    public String getMember_fees_status() {
        return member_fees_status;
    }

    public String getMember_day() {
        return member_day;
    }

    public String getMember_fees_desc() {
        return member_fees_desc;
    }
}
