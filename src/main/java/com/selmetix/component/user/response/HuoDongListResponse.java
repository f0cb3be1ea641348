/*
 * Paged response of HuoDongInfo entries; it overrides getItems and setItems of PageResponse so
 * calls made through the PageResponse type reach this class's own items field.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.response.PageResponse;

import java.util.List;

/**
 * 用户-首页-活动区域接口 Response
 *
 */
public class HuoDongListResponse extends PageResponse<HuoDongInfo> {

    private List<HuoDongInfo> items;

    @Override
    public List<HuoDongInfo> getItems() {
        return items;
    }

    @Override
    public void setItems(List<HuoDongInfo> items) {
        this.items = items;
    }
}
