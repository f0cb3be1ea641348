/*
 * Holds one experience record: a creation time as a long, plus an integral name and an integral
 * value, both kept as strings. It has plain getters and setters and does no checks or conversion.
 */
package com.mt.marryyou.module.mine.bean;

public class ExpRecordBean {
    private long create_time;

    private String integral_name;

    private String integral_value;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public void setIntegral_name(String integral_name) {
        this.integral_name = integral_name;
    }

    public String getIntegral_value() {
        return integral_value;
    }

    public void setIntegral_value(String integral_value) {
        this.integral_value = integral_value;
    }
}
