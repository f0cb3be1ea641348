/*
 * Wraps a Data payload of title, brief, a self_setting flag, an operation label and a RouteBean as
 * a custom attachment with type code 9. The sending side passes the payload to the constructor,
 * which also stores its JSON text for packData. The receiving side uses the no-arg constructor and
 * parseData, which binds the JSON onto Data through its setters, the nested route included.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class IceAttachment extends CustomAttachment {
    private String mDataJson;
    private Data mData;

    public IceAttachment(Data data) {
        super(9);
        this.mData = data;
        // mDataJson is derived from mData after it is assigned, so it matches the payload at
        // construction only; later setter calls on the Data do not reach packData.
        this.mDataJson = JsonParser.object2Json(mData);
    }

    public IceAttachment() {
        super(9);
    }

    @Override
    protected void parseData(JSONObject data) {
        mData = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mDataJson);
    }

    public Data getData() {
        return mData;
    }

    public static class Data implements Serializable {
        private String title;
        private String brief;
        private boolean self_setting;
        private String operation_name;
        private RouteBean route;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public boolean isSelf_setting() {
            return self_setting;
        }

        public void setSelf_setting(boolean self_setting) {
            this.self_setting = self_setting;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }
    }
}
