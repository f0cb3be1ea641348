/*
 * Holds one AddressComponent from the trends bean package on top of BaseResponse, null until
 * setItems stores it.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.trends.bean.AddressComponent;

public class NearGeoResponse extends BaseResponse {

    private AddressComponent items;

    public AddressComponent getItems() {
        return items;
    }

    public void setItems(AddressComponent items) {
        this.items = items;
    }
}
