/*
 * Response holding a list of UCoinRecord entries inside Items, plus a loadMore flag on the
 * response. Each record is a mutable triple of type name, int coin amount and long create time.
 */
package com.mt.marryyou.module.gift.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * A page of the user's U coin records.
 */
public class UCoinRecordResponse extends BaseResponse {
    /**
     * Null until deserialization or setItems fills it. Callers check it before calling
     * getCoinRecords.
     */
    private Items items;
    /**
     * Defaults to false when absent.
     */
    private boolean loadMore;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Wrapper holding only the record list.
     */
    public static class Items implements java.io.Serializable {
        private List<UCoinRecord> coinRecords;

        public List<UCoinRecord> getCoinRecords() {
            return coinRecords;
        }

        public void setCoinRecords(List<UCoinRecord> coinRecords) {
            this.coinRecords = coinRecords;
        }
    }

    /**
     * One change of the balance: its kind, the coins (negative when spent) and when (seconds).
     */
    public static class UCoinRecord implements java.io.Serializable {
        private String type_name;
        /**
         * Signed int, so spending and earning share one field.
         */
        private int coin;
        /**
         * Held as a long, so timestamps beyond the int range fit.
         */
        private long create_time;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
