/*
 * Wraps the offline-activity list one level deep: items holds an object whose list holds the
 * OfflineBean entries. Readers therefore go through getItems().getList() and must allow for null
 * at either step.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.OfflineBean;
import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * 线下活动列表
 */
public class FollowMePartyListResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private List<OfflineBean> list;

        public List<OfflineBean> getList() {
            return list;
        }

        public void setList(List<OfflineBean> list) {
            this.list = list;
        }
    }
}
