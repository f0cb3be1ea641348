/*
 * fastjson fills a list of UserInfo entries from gift_list and a total from total_gift_num. The
 * list stays null, not empty, when gift_list is absent, so callers must check before iterating.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BangDan {

    @JSONField(name = "gift_list")
    private List<UserInfo> bangDanList;
    @JSONField(name = "total_gift_num")
    private int totalGiftUcoinCount;

    public List<UserInfo> getBangDanList() {
        return bangDanList;
    }

    public void setBangDanList(List<UserInfo> bangDanList) {
        this.bangDanList = bangDanList;
    }

    public int getTotalGiftUcoinCount() {
        return totalGiftUcoinCount;
    }

    public void setTotalGiftUcoinCount(int totalGiftUcoinCount) {
        this.totalGiftUcoinCount = totalGiftUcoinCount;
    }
}
