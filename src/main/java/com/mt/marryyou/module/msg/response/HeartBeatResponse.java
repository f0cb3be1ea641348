/*
 * Response whose heartBeat part holds a list of UserInfo and a timestamp string; both are read
 * through getters only.
 */
package com.mt.marryyou.module.msg.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class HeartBeatResponse extends BaseResponse {
    private HeartBeat heartBeat;

    public HeartBeat getHeartBeat() {
        return heartBeat;
    }

    /**
     * Static nested and Serializable, so the inner part can be passed on without the response.
     */
    public static class HeartBeat implements java.io.Serializable {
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
