/*
 * Wraps a VendorUser in a BaseResponse.
 */
package com.mt.marryyou.module.register.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.hw.bean.VendorUser;

public class HuaWeiInfoResponse extends BaseResponse {

    /**
     * fastjson maps the JSON key "items" onto this field, so the wire name differs from the Java
     * name user.
     */
    @JSONField(name = "items")
    private VendorUser user;

    public VendorUser getUser() {
        return user;
    }

    public void setUser(VendorUser user) {
        this.user = user;
    }
}
