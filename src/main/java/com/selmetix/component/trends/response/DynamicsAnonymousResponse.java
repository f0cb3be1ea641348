/*
 * Holds one Anonymous value on top of BaseResponse, exposed through a plain getter and setter
 * pair.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.Anonymous;
import com.selmetix.base.response.BaseResponse;

public class DynamicsAnonymousResponse extends BaseResponse {

    private Anonymous items;

    public Anonymous getItems() {
        return items;
    }

    public void setItems(Anonymous items) {
        this.items = items;
    }


}
