/*
 * A request holder with two Strings, del_type and id, each with a getter and a setter; this class
 * does not restrict which del_type values may be used.
 */
package com.mt.marryyou.module.love.request;

public class DeleteNotifycationRequest {
    private String del_type;
    private String id;

    public String getDel_type() {
        return del_type;
    }

    public void setDel_type(String del_type) {
        this.del_type = del_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
