package com.selmetix.component.trends.bean;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.HuoDongInfo;
import java.util.List;

/**
 * The banner row at the top of the trends feed: picture urls, and at the same index the event each one opens.
 */
public class DynamicHomeViewPagerItem implements DisplayItem {
    private List<String> list;
    private List<HuoDongInfo> reponseList;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<HuoDongInfo> getReponseList() {
        return reponseList;
    }

    public void setReponseList(List<HuoDongInfo> reponseList) {
        this.reponseList = reponseList;
    }
}
