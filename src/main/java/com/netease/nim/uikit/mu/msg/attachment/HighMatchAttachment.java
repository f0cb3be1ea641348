/*
 * Reads a receive-only match card from custom message JSON with type code 100. parseData fills
 * button labels, a message, an optional route and an optional HighMatchBase profile, while
 * packData returns an empty object so none of these are written back. The getters add fallbacks
 * for display, and HighMatchBase turns raw fields into a tag list, a score limited to 0 to 100 and
 * a short subtitle.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HighMatchAttachment extends CustomAttachment {

    private String agreeBtn;

    private String rejectBtn;

    private String msg;

    private RouteBean route;

    private HighMatchBase base;

    public HighMatchAttachment() {
        super(100);
    }

    @Override
    protected void parseData(JSONObject data) {
        agreeBtn = data.getString("agree_btn");
        rejectBtn = data.getString("reject_btn");
        msg = data.getString("msg");

        // Route parsing is kept apart so a malformed route does not stop base from being read; a
        // missing route key leaves route unchanged, while an exception resets it to null.
        try {
            JSONObject jsonObject = data.getJSONObject("route");
            if (jsonObject != null) {
                route = new RouteBean(jsonObject.getString("path"));
                JSONObject dataJson = jsonObject.getJSONObject("data");
                // A route without a data object still gets the text "{}", so getEventUrl finds
                // parseable JSON and returns an empty URL.
                String dataJsonStr = "{}";
                if (dataJson != null) {
                    dataJsonStr = dataJson.toJSONString();
                }
                route.setData(dataJsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            route = null;
        }

        try {
            JSONObject baseJson = data.getJSONObject("base");
            if (baseJson != null) {
                base = baseJson.toJavaObject(HighMatchBase.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            base = null;
        }
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    public String getAgreeBtn() {
        // Falls back to a fixed label when the key was absent or empty, so the button never shows
        // blank text.
        return TextUtils.isEmpty(agreeBtn) ? "同意交换微信" : agreeBtn;
    }

    public String getRejectBtn() {
        return TextUtils.isEmpty(rejectBtn) ? "下次再说" : rejectBtn;
    }

    public String getMsg() {
        return msg;
    }

    public RouteBean getRoute() {
        return route;
    }

    public HighMatchBase getBase() {
        return base;
    }

    /**
     * Never returns null: it gives an empty string when there is no route, the route data is empty
     * or not valid JSON, or event_url is absent. The data is parsed again on each call; data
     * {"event_url":"u"} gives u.
     */
    public String getEventUrl() {
        if (route == null || TextUtils.isEmpty(route.getData())) {
            return "";
        }
        String eventUrl = null;
        try {
            JSONObject json = JSON.parseObject(route.getData());
            if (json != null) {
                eventUrl = json.getString("event_url");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (eventUrl == null) {
            eventUrl = "";
        }
        return eventUrl;
    }

    public boolean hasReportRoute() {
        return !TextUtils.isEmpty(getEventUrl());
    }

    public static class HighMatchBase implements Serializable {

        private String uid;

        private String name;

        private int age;

        private String recommend;

        private String avatar;

        private String first_data;

        private int score;

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFirst_data(String first_data) {
            this.first_data = first_data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFirst_data() {
            return first_data;
        }

        public String getName() {
            return name;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getUid() {
            return uid;
        }

        /**
         * first_data should hold a JSON array of strings; each call builds a new list and drops
         * null and empty entries, so ["a","","b"] gives [a, b], and empty or unparsable text gives
         * an empty list.
         */
        public List<String> getTags() {
            List<String> tags = new ArrayList<>();
            if (TextUtils.isEmpty(first_data)) {
                return tags;
            }

            try {
                List<String> tagList = JSON.parseArray(first_data, String.class);
                if (tagList != null) {
                    for (String tag : tagList) {
                        if (!TextUtils.isEmpty(tag)) {
                            tags.add(tag);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return tags;
        }

        public int getScoreClamped() {
            // Keeps score within 0 to 100: 120 gives 100, -5 gives 0, 87 stays 87.
            return Math.max(0, Math.min(100, score));
        }

        /**
         * Joins at most three parts with " · ", the age counting as one part only when above zero:
         * age 25 with tags a, b, c gives "25岁 · a · b", age 0 gives "a · b · c", and no age or
         * tags gives an empty string.
         */
        public String getSubtitleText() {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            if (age > 0) {
                builder.append(age).append("岁");
                count++;
            }
            for (String tag : getTags()) {
                if (count >= 3) {
                    break;
                }
                if (builder.length() > 0) {
                    builder.append(" · ");
                }
                builder.append(tag);
                count++;
            }
            return builder.toString();
        }
    }

}
