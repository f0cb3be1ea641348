/*
 * Response wrapper for a phone-number lookup that adds a single GetPhoneResponseBean payload to
 * BaseResponse.
 */
package com.mt.marryyou.module.register.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.bean.GetPhoneResponseBean;

public class GetPhoneNumResponse extends BaseResponse {

    /**
     * The payload read through getItems; it stays null until setItems assigns it.
     */
    private GetPhoneResponseBean items;

    public GetPhoneResponseBean getItems() {
        return items;
    }

    public void setItems(GetPhoneResponseBean items) {
        this.items = items;
    }
}
