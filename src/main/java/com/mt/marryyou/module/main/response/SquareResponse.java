/*
 * A square reply whose Square holds a list of users, the user's VideoHouseInfo and a maxTime
 * string, all read through getters only.
 */
package com.mt.marryyou.module.main.response;

import com.mt.marryyou.module.main.bean.VideoHouseInfo;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class SquareResponse extends BaseResponse {
    private Square square;

    public Square getSquare() {
        return square;
    }

    public static class Square implements java.io.Serializable {
        private List<UserInfo> userInfos;
        private VideoHouseInfo houseInfo;
        /**
         * A String, the same type SquareRequest.setMaxTime takes.
         */
        private String maxTime;

        public List<UserInfo> getUserInfos() {
            return userInfos;
        }

        public VideoHouseInfo getHouseInfo() {
            return houseInfo;
        }

        public String getMaxTime() {
            return maxTime;
        }
    }
}
