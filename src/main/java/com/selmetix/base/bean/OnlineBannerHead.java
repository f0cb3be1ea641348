/*
 * Wraps a list of OfflineBean so the list can be passed as a DisplayItem.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.ArrayList;
import java.util.List;

public class OnlineBannerHead implements DisplayItem {

    /**
     * Starts as an empty ArrayList, so getOfflineBeanList returns null only after
     * setOfflineBeanList is given null.
     */
    List<OfflineBean> offlineBeanList=new ArrayList<>();

    public List<OfflineBean> getOfflineBeanList() {
        return offlineBeanList;
    }

    public void setOfflineBeanList(List<OfflineBean> offlineBeanList) {
        this.offlineBeanList = offlineBeanList;
    }
}
