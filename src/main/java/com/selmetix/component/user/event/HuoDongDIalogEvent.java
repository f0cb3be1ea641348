/*
 * Carries a list of HuoDongInfo entries. The constructor replaces the default empty ArrayList with
 * the caller's list, so a null argument leaves the field null, and the getter returns the caller's
 * own list rather than a copy.
 */
package com.selmetix.component.user.event;

import com.selmetix.base.bean.HuoDongInfo;

import java.util.ArrayList;
import java.util.List;

public class HuoDongDIalogEvent {

    private List<HuoDongInfo> huoDongInfoList = new ArrayList<>();

    public HuoDongDIalogEvent(List<HuoDongInfo> huoDongInfoList) {
        this.huoDongInfoList = huoDongInfoList;
    }

    public List<HuoDongInfo> getHuoDongInfoList() {
        return huoDongInfoList;
    }

    public void setHuoDongInfoList(List<HuoDongInfo> huoDongInfoList) {
        this.huoDongInfoList = huoDongInfoList;
    }
}
