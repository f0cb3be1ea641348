/*
 * Keeps the card's text, route and recommended user in three members, read from and written to the
 * data object key by key rather than as one bean. The parser creates it for code 35 and hands it
 * the data object; packData rebuilds the same three keys.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;

import java.io.Serializable;
import java.util.List;

/**
 * Type 35: a love-service card about a recommended user, with the card's text and the route of
 * its action.
 */
public class LoveButlerNoticeAttachment extends CustomAttachment {

    private String msg;
    private RouteBean route;
    private Data user;

    public LoveButlerNoticeAttachment() {
        super(35);
    }

    public String getMsg() {
        return msg;
    }

    public RouteBean getRoute() {
        return route;
    }

    public Data getUser() {
        return user;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is read on its own, so a missing msg, route or user leaves just that member
        // null while the others still load.
        msg = data.getString("msg");
        route = data.getObject("route", RouteBean.class);
        user = data.getObject("user", Data.class);
    }

    @Override
    protected JSONObject packData() {
        // Always returns an object, even when all three members are null, unlike the attachments
        // that return null for missing data.
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        // Nested beans are converted to JSON trees first, so the result holds plain JSON values
        // that parseData can read back with getObject.
        data.put("route", route == null ? null : JSON.toJSON(route));
        data.put("user", user == null ? null : JSON.toJSON(user));
        return data;
    }

    /**
     * The recommended user. type 1 asks me to agree or refuse (status 0 open, 1 agreed, 2
     * refused), 2 lets me ask the butler, 3 shows all.
     */
    public static class Data implements Serializable {
        /**
         * id is boxed and stays null when absent, whereas age, type and status are ints that read
         * 0. A card without status therefore reads as open under the status rule above.
         */
        private Long id;
        private String name;
        private String avatar;
        private String gender;
        private int age;
        /**
         * tags maps from a JSON array of strings and is null, not empty, when the key is missing.
         */
        private List<String> tags;
        private String recommend;
        private int type;
        private int status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
