/*
 * Nests an Images value two levels down: items holds an Info, which keeps the Images in its own
 * info field.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.Images;
import com.selmetix.base.response.BaseResponse;

public class VideoDetailResponse extends BaseResponse {

    private Info items;

    /**
     * Null until set, so getItems().getInfo() then throws NullPointerException.
     */
    public Info getItems() {
        return items;
    }

    public void setItems(Info items) {
        this.items = items;
    }

    public static class Info {
        private Images info;

        public Images getInfo() {
            return info;
        }

        public void setInfo(Images info) {
            this.info = info;
        }
    }
}
