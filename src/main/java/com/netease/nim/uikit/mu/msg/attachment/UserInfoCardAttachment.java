/*
 * Carries a user's card as a custom message payload, bound between JSON and the Data bean by
 * fastjson in both directions. parseData replaces data with a bean built from the incoming object,
 * including a nested Dynamics for the user's posts, and packData serializes the tree back, so
 * every property name, whether snake_case or camelCase, is a JSON key as written. The parent is
 * given type number 18; the no-argument constructor leaves data null until parseData runs.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * Type 18: a card introducing a user: their profile titles, avatar or latest dynamic, and a visit notice.
 */
public class UserInfoCardAttachment extends CustomAttachment {

    private Data data;

    public UserInfoCardAttachment() {
        super(18);
    }

    public UserInfoCardAttachment(Data data) {
        super(18);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        data = json.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // A null data gives a null payload instead of an empty object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Data implements Serializable {
        private String uid;
        private String avatar;
        private String about_me;
        private String show_content;
        /**
         * title1 to title6 are six independent strings; a missing key leaves its field null, and
         * nothing here orders or counts them.
         */
        private String title1;
        private String title2;
        private String title3;
        private String title4;
        private String title5;
        private String title6;
        /**
         * dynamics is bound as a nested object and is null when the JSON has no dynamics key.
         */
        private Dynamics dynamics;
        /**
         * visitNotice is camelCase while its neighbours are snake_case; its JSON key is
         * visitNotice exactly.
         */
        private String visitNotice;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAbout_me() {
            return about_me;
        }

        public void setAbout_me(String about_me) {
            this.about_me = about_me;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getTitle3() {
            return title3;
        }

        public void setTitle3(String title3) {
            this.title3 = title3;
        }

        public String getTitle4() {
            return title4;
        }

        public void setTitle4(String title4) {
            this.title4 = title4;
        }

        public String getTitle5() {
            return title5;
        }

        public void setTitle5(String title5) {
            this.title5 = title5;
        }

        public String getTitle6() {
            return title6;
        }

        public void setTitle6(String title6) {
            this.title6 = title6;
        }

        public Dynamics getDynamics() {
            return dynamics;
        }

        public void setDynamics(Dynamics dynamics) {
            this.dynamics = dynamics;
        }

        public String getVisitNotice() {
            return visitNotice;
        }

        public void setVisitNotice(String visitNotice) {
            this.visitNotice = visitNotice;
        }
    }

    public static class Dynamics implements Serializable {
        /**
         * has_dy is an int flag as sent, 0 when the key is absent; nothing here ties it to whether
         * pic or content hold anything.
         */
        private int has_dy;
        /**
         * A missing pic key leaves this list null rather than empty, so readers have to check for
         * null.
         */
        private List<String> pic;
        private String content;

        public int getHas_dy() {
            return has_dy;
        }

        public void setHas_dy(int has_dy) {
            this.has_dy = has_dy;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
