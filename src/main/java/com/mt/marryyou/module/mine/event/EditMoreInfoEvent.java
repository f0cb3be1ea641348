/*
 * Event pairing a string edit type with new content. The constructor takes the type first, then
 * the content.
 */
package com.mt.marryyou.module.mine.event;

public class EditMoreInfoEvent {
    private String content;
    private String editType;

    public EditMoreInfoEvent(String editType, String content) {
        this.editType = editType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getEditType() {
        return editType;
    }
}
