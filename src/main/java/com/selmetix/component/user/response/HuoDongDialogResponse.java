/*
 * Non-paged response holding a list of HuoDongInfo under items; the list is null until it is set.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * 用户-首页-活动区域接口 Response
 *
 */
public class HuoDongDialogResponse extends BaseResponse {

    private List<HuoDongInfo> items;

    public List<HuoDongInfo> getItems() {
        return items;
    }

    public void setItems(List<HuoDongInfo> items) {
        this.items = items;
    }
}
