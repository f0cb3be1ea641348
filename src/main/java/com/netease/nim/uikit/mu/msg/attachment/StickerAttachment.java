/*
 * Carries a sticker as two strings, its catalog and its file name, which parseData reads from and
 * packData writes to the keys catalog and chartlet of the JSON payload; the type number given to
 * the parent is 2.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 2: a sticker, named by its catalog and its picture file.
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(2);
    }

    public StickerAttachment(String catalog, String chartlet) {
        super(2);
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    /**
     * The sticker's name without its file extension, e.g. "smile" for "smile.png".
     */
    public String getAlias(String chartlet) {
        if (chartlet == null) {
            return "";
        }
        int dot = chartlet.lastIndexOf('.');
        // A dot at index 0 or no dot keeps the whole string, so ".png" stays ".png" and "smile"
        // stays "smile", while "a.b.png" gives "a.b".
        return dot > 0 ? chartlet.substring(0, dot) : chartlet;
    }

    @Override
    protected void parseData(JSONObject data) {
        catalog = data.getString("catalog");
        chartlet = data.getString("chartlet");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        return data;
    }
}
