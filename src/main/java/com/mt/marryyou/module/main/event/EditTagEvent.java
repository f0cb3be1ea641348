/*
 * Carries the list of tags the user selected. The list is held as given, not copied.
 */
package com.mt.marryyou.module.main.event;

import java.util.List;

public class EditTagEvent {
    private List<String> selectTags;

    public EditTagEvent(List<String> selectTags) {
        this.selectTags = selectTags;
    }

    public List<String> getSelectTags() {
        return selectTags;
    }
}
