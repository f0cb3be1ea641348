/*
 * A mutable, serializable holder of four strings. It is filled either through its setters or
 * through the fluent Builder from newBuilder, which writes straight into the one ShareInfo it
 * owns.
 */
package com.peltaza.share.bean;

import java.io.Serializable;

/**
 * What a shared page carries: title, text, icon (image) url and the page url.
 */
public class ShareInfo implements Serializable {

    private String title;
    private String content;
    private String iconUrl;
    private String shareUrl;

    public static Builder newBuilder() {
        return new Builder();
    }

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public static class Builder {
        /**
         * One instance per builder, created with the builder; every setter below mutates it
         * directly.
         */
        private final ShareInfo info = new ShareInfo();

        public Builder setTitle(String title) {
            info.setTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            info.setContent(content);
            return this;
        }

        /**
         * The image url is stored in iconUrl; there is no separate image field, so getIconUrl
         * returns what was passed here.
         */
        public Builder setImageUrl(String imageUrl) {
            info.setIconUrl(imageUrl);
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            info.setShareUrl(shareUrl);
            return this;
        }

        /**
         * Returns that same instance on every call rather than a new one. A setter called on the
         * builder after build therefore also changes the object already returned.
         */
        public ShareInfo build() {
            return info;
        }
    }
}
