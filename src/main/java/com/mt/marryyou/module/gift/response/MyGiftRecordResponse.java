package com.mt.marryyou.module.gift.response;

import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * Response for a list of Gift records wrapped in Items, plus a loadMore flag. The flag sits on the
 * response itself, not inside Items.
 */
public class MyGiftRecordResponse extends BaseResponse {
    private Items items;
    /**
     * Defaults to false when the source omits it.
     */
    private boolean loadMore;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Nested payload holding only the gift list. getGifts returns null if it was never set.
     */
    public static class Items implements java.io.Serializable {
        private List<Gift> gifts;

        public List<Gift> getGifts() {
            return gifts;
        }

        public void setGifts(List<Gift> gifts) {
            this.gifts = gifts;
        }
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
