/*
 * Defines Items as the payload type named in the superclass: a serializable holder for a gift list
 * and a coin count.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponseT;
import com.selmetix.component.msg.bean.Gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts that can be given and my U coins.
 */
public class GetGiftsResponse extends BaseResponseT<GetGiftsResponse.Items> {

    public static class Items implements Serializable {
        private List<Gift> gift;
        /**
         * A primitive int, so a value that is never set reads 0, the same as a real zero balance.
         */
        private int u_coin;

        /**
         * Returns the stored list itself, so changes made by the caller also change this Items.
         */
        public List<Gift> getGift() {
            return gift;
        }

        public void setGift(List<Gift> gift) {
            this.gift = gift;
        }

        public int getU_coin() {
            return u_coin;
        }

        public void setU_coin(int u_coin) {
            this.u_coin = u_coin;
        }
    }
}
