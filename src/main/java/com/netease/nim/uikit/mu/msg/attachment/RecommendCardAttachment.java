/*
 * Carries a RecommendCard with title, content, pic, an operation label and a RouteBean as a custom
 * attachment with type code 17. The payload constructor turns the card into JSON text once, and
 * packData parses that text on each call. On received messages the no-arg constructor leaves both
 * fields null and parseData fills only mCard.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class RecommendCardAttachment extends CustomAttachment {
    private String mCardJson;
    private RecommendCard mCard;

    public RecommendCardAttachment(RecommendCard card) {
        super(17);
        // Later edits to the card through its setters are not reflected in this text.
        this.mCardJson = JsonParser.object2Json(card);
        this.mCard = card;
    }

    public RecommendCardAttachment() {
        super(17);
    }

    @Override
    protected void parseData(JSONObject data) {
        mCard = data.toJavaObject(RecommendCard.class);
    }

    public RecommendCard getRecommendCard() {
        return mCard;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mCardJson);
    }

    public static class RecommendCard implements Serializable {

        private String title;
        private String content;
        private String pic;
        private String operation_name;
        private RouteBean route;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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
