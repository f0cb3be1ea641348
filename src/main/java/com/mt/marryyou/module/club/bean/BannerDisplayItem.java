/*
 * A list row that holds all banners as one DisplayItem, so a single adapter row can show them
 * together.
 */
package com.mt.marryyou.module.club.bean;

import java.io.Serializable;
import java.util.List;

public class BannerDisplayItem implements Serializable, com.selmetix.baselib.adapter.DisplayItem {
    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
