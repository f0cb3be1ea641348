/*
 * Holds the list of HuoDongInfo entries shown at the head of the coupon list, typed as a
 * DisplayItem.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.HuoDongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：头部条目
 */
public class CouponHead implements DisplayItem {

    private List<HuoDongInfo> bannerItemList;

    /**
     * The list starts out empty rather than null, so getBannerItemList returns a usable list until
     * a setter call replaces it.
     */
    public CouponHead(){
        bannerItemList = new ArrayList<>();
    }

    public List<HuoDongInfo> getBannerItemList() {
        return bannerItemList;
    }

    /**
     * Stores the caller's list reference directly, with no copy, so null is accepted and later
     * changes to that list show through here.
     */
    public void setBannerItemList(List<HuoDongInfo> bannerItemList){
        this.bannerItemList = bannerItemList;
    }

}
