package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class HotSearchResult implements Serializable {
    private String items;
    private boolean hotSearch;

    public String getItems() {
        return items;
    }

    public boolean getHotSearch() {
        return hotSearch;
    }
}
