package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 每日看点二维码 Response: items is the QR image URL
 */
public class DayQrResponse extends BaseResponse {
    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
