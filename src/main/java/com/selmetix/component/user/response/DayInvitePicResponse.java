/*
 * Response wrapping a single items object typed as DayPicResponse.Items, alongside a nested Items
 * class that holds a qr string.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户-每日看点-每日邀约-弹框页详情分享图接口接口 Response
 *
 */
public class DayInvitePicResponse extends BaseResponse {

    private DayPicResponse.Items items;

    public DayPicResponse.Items getItems() {
        return items;
    }

    public void setItems(DayPicResponse.Items items) {
        this.items = items;
    }

    public static class Items {
        private String qr;  //二维码

        public String getQr() {
            return qr;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }
    }
}
