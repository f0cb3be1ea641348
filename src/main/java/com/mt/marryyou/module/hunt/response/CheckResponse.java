/*
 * Response with an item string and a nested Check holding one int. The nested Check is read-only
 * here.
 */
package com.mt.marryyou.module.hunt.response;

import com.selmetix.base.response.BaseResponse;

public class CheckResponse extends BaseResponse {
    private String item;
    private Check check;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Check getCheck() {
        return check;
    }

    public static class Check implements java.io.Serializable {
        /**
         * Int flag that defaults to 0 when absent.
         */
        private int isNull;

        public int getIsNull() {
            return isNull;
        }
    }
}
