/*
 * Groups a list of SpecPrefectrue items into a single HuntItem, so the whole list can sit as one
 * entry wherever HuntItem values are expected.
 */
package com.mt.marryyou.module.main.bean;

import java.util.List;

public class PolymerizedPrefecture implements HuntItem {


    private List<SpecPrefectrue> specPrefectrueList;

    public List<SpecPrefectrue> getSpecPrefectrueList() {
        return specPrefectrueList;
    }

    public void setSpecPrefectrueList(List<SpecPrefectrue> specPrefectrueList) {
        this.specPrefectrueList = specPrefectrueList;
    }
}
