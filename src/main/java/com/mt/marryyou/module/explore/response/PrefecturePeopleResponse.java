/*
 * Response wrapping a PrefecturePeople payload of a like count, a list of UserInfo and a
 * timestamp. The outer getter returns null when the payload is absent.
 */
package com.mt.marryyou.module.explore.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class PrefecturePeopleResponse extends BaseResponse {
    private PrefecturePeople prefecturePeople;

    public PrefecturePeople getPrefecturePeople() {
        return prefecturePeople;
    }

    /**
     * Nested payload made Serializable so it can travel with the response.
     */
    public static class PrefecturePeople implements java.io.Serializable {
        /**
         * Count kept as a string, so callers must parse it before doing arithmetic.
         */
        private String likeNum;
        private List<UserInfo> userInfos;
        private String timestamp;

        public String getLikeNum() {
            return likeNum;
        }

        public List<UserInfo> getUserInfos() {
            return userInfos;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
