/*
 * Reply carrying a tip message whose only field here is a title. The title is nested inside
 * TipMsg, which has a getter and no setter.
 */
package com.mt.marryyou.module.square.response;

import com.selmetix.base.response.BaseResponse;

public class MsgResponse extends BaseResponse {
    private TipMsg tipMsg;

    public TipMsg getTipMsg() {
        return tipMsg;
    }

    public static class TipMsg implements java.io.Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
