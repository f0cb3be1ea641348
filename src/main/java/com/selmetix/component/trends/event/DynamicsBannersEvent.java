/*
 * Carries a list of HuoDongInfo entries by reference; the list is neither copied nor checked, so
 * null or empty lists pass through unchanged.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.HuoDongInfo;

import java.util.List;

/**
 * 注释:   动态广场banner图
 */

public class DynamicsBannersEvent {

    private List<HuoDongInfo> bannerInfos;

    public DynamicsBannersEvent(List<HuoDongInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public List<HuoDongInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(List<HuoDongInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }
}
