package com.mt.marryyou.module.main.event;

import java.util.List;

public class EditTagEvent {
    private List<Tag> selectTags;

    public EditTagEvent(List<String> selectTags) {
        this.selectTags = selectTags;
    }

    public List<Tag> getSelectTags() {
        return selectTags;
    }
}
