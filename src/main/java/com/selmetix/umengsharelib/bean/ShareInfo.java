/*
 * Four plain Strings, each null until its setter runs and never checked here; shareUrl and iconUrl
 * are kept as text and not parsed as URLs. Serializable lets a ShareInfo travel in an Intent extra
 * or a Bundle.
 */
package com.selmetix.umengsharelib.bean;

import java.io.Serializable;

/**
 * What a share shows: title, text, link and icon.
 */
public class ShareInfo implements Serializable {
    private String title;
    private String content;
    private String shareUrl;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
