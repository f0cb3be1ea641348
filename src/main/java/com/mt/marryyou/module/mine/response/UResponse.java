/*
 * Server reply that nests the U data, as parsed by UApi.loadData and handed to its listener.
 */
package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class UResponse extends BaseResponse {
    private U U;

    public U getU() {
        return U;
    }

    /**
     * The U packages on sale and the balance, a string, both read-only.
     */
    public static class U implements java.io.Serializable {
        private java.util.List<com.mt.marryyou.module.mine.bean.UPackage> packageList;
        private String balanceU;

        public java.util.List<com.mt.marryyou.module.mine.bean.UPackage> getPackageList() {
            return packageList;
        }

        public String getBalanceU() {
            return balanceU;
        }
    }
}
