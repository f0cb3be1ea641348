package com.easemob.easeui;

/**
 * One emoticon of the chat input (after EaseUI's class of the same name): a small icon, the text
 * it stands for (emojiText, e.g. "[:1]"), and for big expressions a big picture, a name and an identity code
 */
public class EaseEmojicon {
    private int icon;
    private int bigIcon;
    private String emojiText;
    private String name;
    private Type type;
    private String iconPath;
    private String bigIconPath;
    private String identityCode;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public EaseEmojicon() {
    }

    public EaseEmojicon(int icon, String emojiText) {
        this(icon, emojiText, Type.NORMAL);
    }

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    /**
     * NORMAL: a small emoticon put into the text; BIG_EXPRESSION: a big picture sent on its own.
     */
    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }
}
