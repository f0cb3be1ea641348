/*
 * Response for the coin package list, parsed by fastjson. The JSONField names map the server's
 * snake_case keys onto these Java fields.
 */
package com.mt.marryyou.module.gift.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.gift.bean.UCoinPkg;
import com.mt.marryyou.module.main.bean.Photo;

import java.util.List;

public class UCoinPkgResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Payload under items. UCoinPkgPresenter overwrites each package's selection before the view
     * sees it.
     */
    public static class Items{

        /**
         * Must be present on success, because UCoinPkgPresenter iterates it directly.
         */
        @JSONField(name = "packageservice")
        private List<UCoinPkg> uCoinPkgs;

        /**
         * Has no JSONField, so it binds to the key cover by its property name.
         */
        private Photo cover;

        /**
         * The balance and the expiring amount are ints, so a missing key leaves them at 0.
         */
        @JSONField(name = "surplus_coin")
        private int remainCoins;

        @JSONField(name = "expire_coin")
        private int expireCoins;

        /**
         * Kept as the raw string sent by the server; it is not parsed here.
         */
        @JSONField(name = "expire_time")
        private String expireTime;

        public List<UCoinPkg> getuCoinPkgs() {
            return uCoinPkgs;
        }

        public void setuCoinPkgs(List<UCoinPkg> uCoinPkgs) {
            this.uCoinPkgs = uCoinPkgs;
        }

        public Photo getCover() {
            return cover;
        }

        public void setCover(Photo cover) {
            this.cover = cover;
        }

        public int getRemainCoins() {
            return remainCoins;
        }

        public void setRemainCoins(int remainCoins) {
            this.remainCoins = remainCoins;
        }

        public int getExpireCoins() {
            return expireCoins;
        }

        public void setExpireCoins(int expireCoins) {
            this.expireCoins = expireCoins;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
