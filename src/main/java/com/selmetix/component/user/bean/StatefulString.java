/*
 * Mutable label for choice lists: the constructor sets both the text and the flag, and the setters
 * let a list toggle selection in place without building a new object.
 */
package com.selmetix.component.user.bean;

/**
 * A label with a selected state, for multi-choice lists.
 */
public class StatefulString {
    private boolean selected;
    private String content;
    public StatefulString(boolean selected, String content) {
        this.selected = selected;
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
