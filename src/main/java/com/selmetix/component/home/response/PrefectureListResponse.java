/*
 * Paged response whose payload bundles a prefecture list, a count and per-prefecture totals;
 * getItems hands the list to the paging base class, while items() returns the whole payload so
 * callers can read the count and totals too.
 */
package com.selmetix.component.home.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.PageResponse;
import com.selmetix.component.home.bean.Prefecture;
import com.selmetix.component.home.bean.PrefectureTotal;

import java.util.List;

public class PrefectureListResponse extends PageResponse {
    private Items items;

    public void setItems(Items items) {
        this.items = items;
    }

    // The paged list is the prefecture list nested in the payload.
    @Override
    public List getItems() {
        // Reads the nested class's private field directly, which Java allows inside the enclosing
        // class; throws if the payload was never set.
        return items.items;
    }

    public Items items() {
        return items;
    }

    public static class Items {
        /**
         * The JSON keys list, prefecture_count and prefecture_total differ from the field names,
         * so these fastjson annotations are what bind them.
         */
        @JSONField(name = "list")
        private List<Prefecture> items;
        @JSONField(name = "prefecture_count")
        private int totalNewCount;
        @JSONField(name = "prefecture_total")
        private List<PrefectureTotal> prefectureTotal;

        public List<Prefecture> getItems() {
            return items;
        }

        public void setItems(List<Prefecture> items) {
            this.items = items;
        }

        public int getTotalNewCount() {
            return totalNewCount;
        }

        public void setTotalNewCount(int totalNewCount) {
            this.totalNewCount = totalNewCount;
        }

        public List<PrefectureTotal> getPrefectureTotal() {
            return prefectureTotal;
        }

        public void setPrefectureTotal(List<PrefectureTotal> prefectureTotal) {
            this.prefectureTotal = prefectureTotal;
        }
    }
}
