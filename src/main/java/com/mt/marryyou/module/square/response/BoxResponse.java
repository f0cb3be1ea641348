/*
 * Reply for one box: BoxInfo pairs the box's VideoHouseInfo with a list of users.
 * BoxSettingActivity reads it back from an intent extra and takes the house id, name and time from
 * it. Nothing here makes the nested parts non-null.
 */
package com.mt.marryyou.module.square.response;

import com.mt.marryyou.module.main.bean.VideoHouseInfo;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class BoxResponse extends BaseResponse {
    private BoxInfo boxInfo;

    public BoxInfo getBoxInfo() {
        return boxInfo;
    }

    public static class BoxInfo implements java.io.Serializable {
        private VideoHouseInfo houseInfo;
        private List<UserInfo> userInfos;

        public VideoHouseInfo getHouseInfo() {
            return houseInfo;
        }

        public List<UserInfo> getUserInfos() {
            return userInfos;
        }
    }
}
