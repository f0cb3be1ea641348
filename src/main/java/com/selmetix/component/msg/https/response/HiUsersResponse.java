/*
 * Typed response whose payload is a list of User entries; each User holds four string fields with
 * plain getters and setters.
 */
package com.selmetix.component.msg.https.response;

import com.selmetix.base.response.BaseResponseT;

import java.io.Serializable;
import java.util.List;

/**
 * Users to greet: avatar, age and city.
 */
public class HiUsersResponse extends BaseResponseT<List<HiUsersResponse.User>> {

    /**
     * Implementing Serializable lets a User go through Java serialization, for example as an
     * Intent extra.
     */
    public static class User implements Serializable {
        private String uid;
        private String avatar;
        /**
         * Age is kept as a string, so it must be parsed before any numeric comparison.
         */
        private String age;
        private String abode;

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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }
    }
}
