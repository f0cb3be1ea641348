/*
 * Holds one emoticon group: an icon resource, a name, a type and its list of EaseEmojicon items,
 * set and read through plain getters and setters without checks.
 */
package com.easemob.easeui;

import java.util.List;

/**
 * A group (tab) of emoticons: its icon, name, type and the emoticons in it.
 */
public class EaseEmojiconGroupEntity {
    private int icon;
    private String name;
    /**
     * The given list is stored by reference, so later changes by the caller show up here.
     */
    private List<EaseEmojicon> emojiconList;
    private EaseEmojicon.Type type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }

    public EaseEmojiconGroupEntity() {
    }

    /**
     * This constructor leaves the name null and sets the type to NORMAL, whereas the no-argument
     * constructor leaves the type null.
     */
    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = EaseEmojicon.Type.NORMAL;
    }
}
