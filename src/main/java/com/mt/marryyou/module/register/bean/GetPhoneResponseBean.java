/*
 * Holds the single result_data string of a response, read and written through plain accessors.
 */
package com.mt.marryyou.module.register.bean;

public class GetPhoneResponseBean {
    private String result_data;

    public String getResult_data() {
        return result_data;
    }

    public void setResult_data(String result_data) {
        this.result_data = result_data;
    }
}
