/*
 * Response carrying an Items payload: an ArrayList of Gift and a remaining-coin count. Both the
 * response and Items have setters, so either can be rebuilt in code after deserialization.
 */
package com.mt.marryyou.module.gift.response;

import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.base.response.BaseResponse;

import java.util.ArrayList;

public class GiftsResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Serializable payload, so the whole item block can be passed along with the response.
     */
    public static class Items implements java.io.Serializable {
        private ArrayList<Gift> gifts;
        /**
         * Int balance, 0 when absent.
         */
        private int remainCoins;

        public ArrayList<Gift> getGifts() {
            return gifts;
        }

        public void setGifts(ArrayList<Gift> gifts) {
            this.gifts = gifts;
        }

        public int getRemainCoins() {
            return remainCoins;
        }

        public void setRemainCoins(int remainCoins) {
            this.remainCoins = remainCoins;
        }
    }
}
