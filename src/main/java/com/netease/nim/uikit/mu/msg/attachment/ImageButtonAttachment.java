/*
 * Holds a Data bean with text, picture, size and route, mapped to and from the message's data
 * object by fastjson. The no-argument constructor serves CustomAttachParser; the Data one builds
 * an attachment to send.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;

import java.io.Serializable;

/**
 * Type 34: a picture of the given size (in 375-wide units) that opens its route on a tap.
 */
public class ImageButtonAttachment extends CustomAttachment {

    private Data data;

    public ImageButtonAttachment() {
        super(34);
    }

    public ImageButtonAttachment(Data data) {
        super(34);
        this.data = data;
    }

    /**
     * Named getParam, yet it returns the same Data that parseData fills.
     */
    public Data getParam() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        data = json.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // Null data packs to null instead of an empty object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Data implements Serializable {
        private String msg;
        private String pic;
        /**
         * w and h are 0 when absent, so a caller computing an aspect ratio from them must handle a
         * zero height.
         */
        private int w;
        private int h;
        private RouteBean route;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }
    }
}
