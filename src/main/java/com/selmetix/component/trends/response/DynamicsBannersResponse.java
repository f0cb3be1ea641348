/*
 * Holds a list of HuoDongInfo on top of BaseResponse; the getter returns the stored reference,
 * which is null until set.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class DynamicsBannersResponse extends BaseResponse {

    private List<HuoDongInfo> items;

    public List<HuoDongInfo> getItems() {
        return items;
    }

    public void setItems(List<HuoDongInfo> items) {
        this.items = items;
    }


}
