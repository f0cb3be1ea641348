/*
 * Serializable wrapper around one blocked user's record, with a single read-only field.
 */
package com.mt.marryyou.module.mine.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class BlackUserInfo implements Serializable {
    private BlackUser blackUser;

    public BlackUser getBlackUser() {
        return blackUser;
    }

    /**
     * Name, uid, avatar photo, age and creation time of the blocked user. Age and createTime are
     * strings, so callers must parse them before any arithmetic or formatting.
     */
    public static class BlackUser implements java.io.Serializable {
        private String name;
        private String uid;
        private Photo avatar;
        private String age;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public Photo getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
