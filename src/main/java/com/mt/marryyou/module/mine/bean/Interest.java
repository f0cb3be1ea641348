/*
 * A read-only interest category: title, an icon plus normal and selected icon variants, text and
 * background colours, a parent id, a numeric tag type and the tags in it. Colours are held as
 * strings, so callers parse them before use.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class Interest implements Serializable {
    private String icon;
    private String title;
    private List<Tag> tags;
    private String selectedIcon;
    private String normalIcon;
    private String pid;
    private int tagType;
    private String textColor;
    private String backgroundColor;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public String getPid() {
        return pid;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
