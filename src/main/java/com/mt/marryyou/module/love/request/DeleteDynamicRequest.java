/*
 * A request holder for a single D_id, with a getter and a setter.
 */
package com.mt.marryyou.module.love.request;

public class DeleteDynamicRequest {
    private String D_id;

    public String getD_id() {
        return D_id;
    }

    public void setD_id(String D_id) {
        this.D_id = D_id;
    }
}
