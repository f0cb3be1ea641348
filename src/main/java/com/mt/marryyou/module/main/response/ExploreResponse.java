package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class ExploreResponse extends BaseResponse {
    private Prefecture prefecture;

    public Prefecture getPrefecture() {
        return prefecture;
    }

    public static class Prefecture implements java.io.Serializable {
        private String explorePrefectureList;

        public String getExplorePrefectureList() {
            return explorePrefectureList;
        }
    }
}
