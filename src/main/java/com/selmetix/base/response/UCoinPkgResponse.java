/*
 * Holds the parsed reply that carries a user's coin balance fields and a list of VipPkgBean
 * packages, all under a single items object beside the fields inherited from BaseResponse.
 */
package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.bean.VipPkgBean;

import java.io.Serializable;
import java.util.List;

public class UCoinPkgResponse extends BaseResponse {

    /**
     * Stays null until set or filled by parsing.
     */
    private Items items;

    public static class Items implements Serializable {
        private int u_coin;
        private int u_coin_exp;
        private long u_coin_exp_date;
        /**
         * The JSON key is package, a Java keyword that cannot be a field name, so fastjson maps it
         * onto packageInfoList through this annotation.
         */
        @JSONField(name = "package")
        private List<VipPkgBean> packageInfoList;

        public int getU_coin() {
            return u_coin;
        }

        public void setU_coin(int u_coin) {
            this.u_coin = u_coin;
        }

        public int getU_coin_exp() {
            return u_coin_exp;
        }

        public void setU_coin_exp(int u_coin_exp) {
            this.u_coin_exp = u_coin_exp;
        }

        public long getU_coin_exp_date() {
            return u_coin_exp_date;
        }

        public void setU_coin_exp_date(long u_coin_exp_date) {
            this.u_coin_exp_date = u_coin_exp_date;
        }

        public List<VipPkgBean> getPackageInfoList() {
            return packageInfoList;
        }

        public void setPackageInfoList(List<VipPkgBean> packageInfoList) {
            this.packageInfoList = packageInfoList;
        }
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }
}
