/*
 * Wraps the random break-ice questions as plain Strings one level down, so a caller reads
 * getItems().getList(); either level is null until set.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * 随机破冰问题 Response
 */
public class UserBreakIceRandResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
