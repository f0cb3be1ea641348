/*
 * Holds D_id and inform_type as strings, each with a getter and setter. Both are null until set,
 * and no value is checked.
 */
package com.mt.marryyou.module.love.request;

public class ReportDynamicRequest {
    private String D_id;
    private String inform_type;

    public String getD_id() {
        return D_id;
    }

    public String getInform_type() {
        return inform_type;
    }

    public void setInform_type(String inform_type) {
        this.inform_type = inform_type;
    }

    public void setD_id(String D_id) {
        this.D_id = D_id;
    }
}
