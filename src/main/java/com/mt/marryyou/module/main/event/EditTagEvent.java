package com.mt.marryyou.module.main.event;

import java.util.List;

public class EditTagEvent {
    private List<String> selectTags;

    public List<String> getSelectTags() {
        return selectTags;
    }
}
