/*
 * Maps the items array of the club city reply to a list of ClubCity, alongside the error code and
 * message handled by BaseResponse.
 */
package com.mt.marryyou.module.club.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.club.bean.ClubCity;

import java.util.List;

public class ClubCityResponse extends BaseResponse {

    @JSONField(name = "items")
    private List<ClubCity> items;

    public List<ClubCity> getItems() {
        return items;
    }

    public void setItems(List<ClubCity> items) {
        this.items = items;
    }
}
