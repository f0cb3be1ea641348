/*
 * An immutable event with one content string and two int codes, all fixed when it is constructed.
 */
package com.mt.marryyou.common.event;

public class SingleContentEvent {
    private String content;
    private int type;
    private int editType;

    /**
     * The arguments come in the order editType, type, content, which differs from the order the
     * fields are declared in.
     */
    public SingleContentEvent(int editType, int type, String content) {
        this.editType = editType;
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getEditType() {
        return editType;
    }
}
