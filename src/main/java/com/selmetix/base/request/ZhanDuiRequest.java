/*
 * Request carrying two ints, d_id and pk_type, each 0 unless its setter is called.
 */
package com.selmetix.base.request;

public class ZhanDuiRequest extends BaseRequest {

    private int d_id;

    private int pk_type;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public int getPk_type() {
        return pk_type;
    }

    public void setPk_type(int pk_type) {
        this.pk_type = pk_type;
    }
}
