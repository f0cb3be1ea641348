/*
 * Response whose recentVisit part holds the visiting users as UserInfo and a timestamp string;
 * both are read through getters only.
 */
package com.mt.marryyou.module.msg.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class RecentVisitResponse extends BaseResponse {
    private RecentVisit recentVisit;

    public RecentVisit getRecentVisit() {
        return recentVisit;
    }

    /**
     * Static nested and Serializable, so this part can be passed on without the response.
     */
    public static class RecentVisit implements java.io.Serializable {
        private List<UserInfo> userInfos;
        private String timestamp;

        public List<UserInfo> getUserInfos() {
            return userInfos;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
