/*
 * Carries a ServiceAgreeOrRefuse payload holding a single int status as a custom attachment with
 * type code 15. The payload constructor stores the object and its JSON text for packData, and
 * parseData rebuilds the object from received JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ServiceAgreeOrRefuseAttachment extends CustomAttachment {
    private String mExchangeAgreeOrServiceJson;
    private ServiceAgreeOrRefuse mExchangeAgreeOrService;

    public ServiceAgreeOrRefuseAttachment(ServiceAgreeOrRefuse exchangeAgreeOrService) {
        super(15);
        this.mExchangeAgreeOrServiceJson = JsonParser.object2Json(exchangeAgreeOrService);
        this.mExchangeAgreeOrService = exchangeAgreeOrService;
    }

    public ServiceAgreeOrRefuseAttachment() {
        super(15);
    }

    @Override
    protected void parseData(JSONObject data) {
        mExchangeAgreeOrService = data.toJavaObject(ServiceAgreeOrRefuse.class);
    }


    public ServiceAgreeOrRefuse getmExchangeAgreeOrService() {
        return mExchangeAgreeOrService;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mExchangeAgreeOrServiceJson);
    }

    public static class ServiceAgreeOrRefuse implements Serializable {
        /**
         * status keeps whatever int the JSON holds; no shown code interprets its values, and an
         * absent key leaves 0.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
