/*
 * Carries an app notice of type 16 whose Data holds an operation name, a message and a route. The
 * Data constructor keeps both the object and its JSON string. packData parses the stored string,
 * and parseData rebuilds Data from incoming JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

/**
 * APP通知
 */
public class TipWithRouteAttachment extends CustomAttachment {


    private Data mNotificationText;
    /**
     * Set only by the Data constructor. After the no-argument constructor it stays null.
     */
    private String mNotificationTextJson;

    public TipWithRouteAttachment() {
        super(16);
    }

    public TipWithRouteAttachment(Data pData) {
        super(16);
        mNotificationText = pData;
        mNotificationTextJson = JsonParser.object2Json(pData);
    }

    public Data getData() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        mNotificationText = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // Builds a fresh JSONObject from the saved text. Changes later made to the object returned
        // by getData are therefore not reflected in what is packed.
        return JSONObject.parseObject(mNotificationTextJson);
    }

    public static class Data  implements Serializable {

        private String operation_name;
        private String msg;
        private RouteBean route;

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
