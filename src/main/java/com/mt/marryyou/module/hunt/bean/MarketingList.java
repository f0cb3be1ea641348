/*
 * Wraps a list of MarketingItem objects as one HuntItem; fastjson fills the list from the JSON
 * array under the key items.
 */
package com.mt.marryyou.module.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.HuntItem;

import java.util.List;

public class MarketingList implements HuntItem{


    @JSONField(name = "items")
    private List<MarketingItem> marketingItems;

    public List<MarketingItem> getMarketingItems() {
        return marketingItems;
    }

    public void setMarketingItems(List<MarketingItem> marketingItems) {
        this.marketingItems = marketingItems;
    }
}
