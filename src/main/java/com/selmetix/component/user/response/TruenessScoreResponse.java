/*
 * Paged response whose payload is an Items wrapper holding a count and a records list; getItems
 * and getCount both read through that wrapper.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.user.bean.TruenessScoreItem;

import java.util.List;

/**
 * 用户-同城社区-真诚排行接口 Response
 *
 */
public class TruenessScoreResponse extends PageResponse<TruenessScoreItem> {
    private Items items;

    public void setItems(Items items) {
        this.items = items;

    }

    @Override
    public List<TruenessScoreItem> getItems() {
        // Reads the wrapper's field directly, so setItems must have supplied a wrapper before this
        // is called.
        return items.records;
    }
    public int getCount(){
        return items.count;
    }
    /**
     * Non-static inner class, so each instance is tied to an enclosing response; count starts at 0
     * and records at null.
     */
    class Items {
        private int count = 0;
        private List<TruenessScoreItem> records = null;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<TruenessScoreItem> getRecords() {
            return records;
        }

        public void setRecords(List<TruenessScoreItem> records) {
            this.records = records;
        }
    }

}
