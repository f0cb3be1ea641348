package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class UResponse extends BaseResponse {
    private U U;

    public U getU() {
        return U;
    }

    public static class U implements java.io.Serializable {
        private String packageList;
        private String balanceU;

        public String getPackageList() {
            return packageList;
        }

        public String getBalanceU() {
            return balanceU;
        }
    }
}
