/*
 * Carries the carousel's HuoDongInfo list as a DisplayItem; the list starts empty rather than
 * null.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.ArrayList;
import java.util.List;

public class BannerHead implements DisplayItem {

    /**
     * 轮播图数据
     */
    private List<HuoDongInfo> bannerInfoList = new ArrayList<>();

    /**
     * Returns the stored list, not a copy.
     */
    public List<HuoDongInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public void setBannerInfoList(List<HuoDongInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }
    
}
