/*
 * Holds a list of DynamicsInfo on BaseResponse rather than on the PageResponse base used by the
 * other DynamicsInfo lists, through a plain getter and setter.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class TrendsVidewListResponse extends BaseResponse {

    private List<DynamicsInfo> items;

    public List<DynamicsInfo> getItems() {
        return items;
    }

    public void setItems(List<DynamicsInfo> items) {
        this.items = items;
    }


}
