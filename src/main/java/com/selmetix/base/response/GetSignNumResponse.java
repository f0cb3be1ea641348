/*
 * Response whose items field holds one SignNum object, null until setItems assigns it.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.SignNum;

public class GetSignNumResponse extends BaseResponse {

    private SignNum items;

    public SignNum getItems() {
        return items;
    }

    public void setItems(SignNum items) {
        this.items = items;
    }

}
