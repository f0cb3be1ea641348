/*
 * Event carrying one Boolean flag; the constructor always overwrites the true default, even with
 * null, and there is no setter.
 */
package com.mt.marryyou.module.mine.bean;

public class FreshEvent {
    public Boolean getSelectTag() {
        return selectTag;
    }

    private Boolean selectTag = true;

    public FreshEvent(Boolean selectTag) {
        this.selectTag = selectTag;
    }
}
