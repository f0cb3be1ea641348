/*
 * Serializable result holding a list of strings and a separate hotSearch string, both read-only.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class HotSearchResult implements Serializable {
    private java.util.List<String> items;
    private String hotSearch;

    public java.util.List<String> getItems() {
        return items;
    }

    public String getHotSearch() {
        return hotSearch;
    }
}
