/*
 * Event carrying edited content with two int codes, a group type and an edit type. Their meanings
 * are set by the code that posts and receives the event, and all three values are fixed at
 * construction.
 */
package com.mt.marryyou.module.mine.event;

public class EditContentEvent {
    private int groupType;
    private int editType;
    private String content;

    public EditContentEvent(int groupType, int editType, String content) {
        this.groupType = groupType;
        this.editType = editType;
        this.content = content;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getEditType() {
        return editType;
    }

    public String getContent() {
        return content;
    }
}
