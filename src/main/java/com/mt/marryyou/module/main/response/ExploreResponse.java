/*
 * A server reply whose Prefecture holds the list of ExplorePrefecture areas. ExploreCacheImpl
 * names this class as its response class, and the nested Prefecture is Serializable.
 */
package com.mt.marryyou.module.main.response;

import com.mt.marryyou.module.main.bean.ExplorePrefecture;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class ExploreResponse extends BaseResponse {
    private Prefecture prefecture;

    public Prefecture getPrefecture() {
        return prefecture;
    }

    public static class Prefecture implements java.io.Serializable {
        private List<ExplorePrefecture> explorePrefectureList;

        public List<ExplorePrefecture> getExplorePrefectureList() {
            return explorePrefectureList;
        }
    }
}
