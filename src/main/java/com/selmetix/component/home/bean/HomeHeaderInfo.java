/*
 * Carries the home header's recommended-user list and prefecture list together as one DisplayItem,
 * along with a header flag.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class HomeHeaderInfo implements DisplayItem {

    /**
     * Starts true, so a new instance reports itself as a header until setHeader(false) is called.
     */
    private boolean isHeader = true;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Package-private, so classes in this package may read or assign these lists without the
     * setters; both start null.
     */
    List<RecommendUserInfo> recommendUserInfoList;
    List<PrefectureInfo> prefectureInfoList;

    public List<RecommendUserInfo> getRecommendUserInfoList() {
        return recommendUserInfoList;
    }

    public void setRecommendUserInfoList(List<RecommendUserInfo> recommendUserInfoList) {
        this.recommendUserInfoList = recommendUserInfoList;
    }

    public List<PrefectureInfo> getPrefectureInfoList() {
        return prefectureInfoList;
    }

    public void setPrefectureInfoList(List<PrefectureInfo> prefectureInfoList) {
        this.prefectureInfoList = prefectureInfoList;
    }
}
