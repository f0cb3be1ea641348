/*
 * A single tag with its content and id, text and background colours for its normal and equal
 * states, and int flags isEqual and isSelected. Content, id and the selected flag have setters, so
 * the UI can build a tag or toggle its selection. The id has no getter here.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class Tag implements Serializable {
    private String textColor;
    private int isEqual;
    private String equalTextColor;
    private String backgroundColor;
    private String equalBackgroundColor;
    private int isSelected;
    private int id;
    private String content;

    public String getTextColor() {
        return textColor;
    }

    public int getIsEqual() {
        return isEqual;
    }

    public String getEqualTextColor() {
        return equalTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getEqualBackgroundColor() {
        return equalBackgroundColor;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
