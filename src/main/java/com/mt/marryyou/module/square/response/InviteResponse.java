/*
 * Reply listing the users who can be invited, nested one level down in Invite.
 */
package com.mt.marryyou.module.square.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class InviteResponse extends BaseResponse {
    private Invite invite;

    public Invite getInvite() {
        return invite;
    }

    /**
     * Neither invite nor its list is guaranteed non-null here.
     */
    public static class Invite implements java.io.Serializable {
        private List<UserInfo> userInfos;

        public List<UserInfo> getUserInfos() {
            return userInfos;
        }
    }
}
