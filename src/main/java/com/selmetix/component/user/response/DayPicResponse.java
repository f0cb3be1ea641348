/*
 * Holds the daily poster data in one Items object, so a caller reads getItems() and then
 * getUser(), getDay_pic() or getQr(); items and each of its three values stay null until set.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.Pic;

/**
 * 每日看点海报 Response
 */
public class DayPicResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Items only stores its three values and builds nothing; qr is a plain String that nothing
     * here reads, checks or decodes.
     */
    public static class Items {
        private BaseUser user;
        private Pic day_pic;
        private String qr;

        public BaseUser getUser() {
            return user;
        }

        public void setUser(BaseUser user) {
            this.user = user;
        }

        public Pic getDay_pic() {
            return day_pic;
        }

        public void setDay_pic(Pic day_pic) {
            this.day_pic = day_pic;
        }

        public String getQr() {
            return qr;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }
    }
}
