/*
 * Holds a single DynamicsInfo on top of BaseResponse, stored as given by setItems and null before
 * that call.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.response.BaseResponse;

public class DynamicsDetailHeadResponse extends BaseResponse{

    private DynamicsInfo items;

    public DynamicsInfo getItems() {
        return items;
    }

    public void setItems(DynamicsInfo items) {
        this.items = items;
    }



}
