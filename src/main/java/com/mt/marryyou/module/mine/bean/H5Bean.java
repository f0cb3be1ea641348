/*
 * Describes a web page for the app to show: its title and target URL, the share title, text, icon
 * and link, plus an event id, a share code, an origin marker and an opacity value. Every field has
 * a setter, so a caller fills the object step by step and then passes it along whole, which
 * Serializable allows.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class H5Bean implements Serializable {
    private String title;
    private String targetUrl;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;
    private String eventId;
    /**
     * Unset int fields stay at 0, so a zero shareCode or opacity looks the same as one that was
     * never set.
     */
    private int shareCode;
    private String intentFrom;
    private int opacity;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getShareCode() {
        return shareCode;
    }

    public void setShareCode(int shareCode) {
        this.shareCode = shareCode;
    }

    public void setIntentFrom(String intentFrom) {
        this.intentFrom = intentFrom;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }
}
