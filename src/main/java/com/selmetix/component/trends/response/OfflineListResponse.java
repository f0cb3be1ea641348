/*
 * Pages OfflineBean entries whose list arrives nested inside an Items wrapper. setItems takes the
 * wrapper, and getItems unwraps it.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.OfflineBean;
import com.selmetix.base.response.PageResponse;

import java.util.List;

public class OfflineListResponse extends PageResponse<OfflineBean> {

    private Items items;

    @Override
    public List<OfflineBean> getItems() {
        // Unwraps items.list, or falls back to the inherited list when no wrapper was set.
        return items == null ? super.getItems() : items.getList();
    }

    /**
     * Takes the wrapper type, so it overloads the inherited list setter instead of overriding it;
     * both setters remain callable.
     */
    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        /**
         * Null here makes getItems return null, even when the wrapper itself is set.
         */
        private List<OfflineBean> list;

        public List<OfflineBean> getList() {
            return list;
        }

        public void setList(List<OfflineBean> list) {
            this.list = list;
        }
    }
}
