/*
 * Adds type to the paging fields inherited from PageRequest; type defaults to 0 when unset.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.PageRequest;

/**
 * 夜豆/甜豆明细 Request
 */
public class UDouPkgRequest extends PageRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
