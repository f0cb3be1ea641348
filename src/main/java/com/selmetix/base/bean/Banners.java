/*
 * Wraps a HuoDongInfo list as a DisplayItem; the list is fixed at construction and there is no
 * setter.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class Banners implements DisplayItem {

    public Banners(List<HuoDongInfo> banners) {
        this.banners = banners;
    }

    public List<HuoDongInfo> getBanners() {
        return banners;
    }

    private List<HuoDongInfo> banners;
}
