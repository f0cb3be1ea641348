/*
 * Display item for a visit list plus three visit values kept as strings, not numbers; every field
 * stays null until its setter runs, and no setter checks or converts its input.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class VisitedItem implements DisplayItem {

    private String visit;
    private String lately_visit;
    private String repeat_visit;
    /**
     * Holds whatever reference setList receives, so it is shared with the caller and may be null.
     */
    private List<VisitedListItem> list;

    public List<VisitedListItem> getList() {
        return list;
    }

    public void setList(List<VisitedListItem> list) {
        this.list = list;
    }

    public String getLately_visit() {
        return lately_visit;
    }

    public void setLately_visit(String lately_visit) {
        this.lately_visit = lately_visit;
    }

    public String getRepeat_visit() {
        return repeat_visit;
    }

    public void setRepeat_visit(String repeat_visit) {
        this.repeat_visit = repeat_visit;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }
}
