/*
 * Holds one boss video for the dynamics feed as flat serializable text fields, and implements
 * DisplayItem so the feed can place it among other rows. Nothing is computed here; each field is
 * stored and returned exactly as set.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A boss video as the dynamics feed lists it (and inserts it as an ad): cover, video url, texts, the boss and a link.
 */
public class VideoInfo implements Serializable, DisplayItem {
    /**
     * Text, not a number, so compare ids with equals rather than ==.
     */
    private String id;
    /**
     * cover and video are kept as text, neither loaded nor checked here, and either may be null.
     */
    private String cover;
    private String video;
    private String title;
    private String content;
    /**
     * articleContent and articleImg are fields of their own, apart from title and content; filling
     * one does not fill the other.
     */
    private String articleContent;
    private String articleImg;
    /**
     * bossName and bossAvatar are plain texts, not a user object, so nothing here links them to a
     * profile.
     */
    private String bossName;
    private String bossAvatar;
    /**
     * link and linkImg are stored apart: setting link does not set linkImg.
     */
    private String link;
    private String linkImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleImg() {
        return articleImg;
    }

    public void setArticleImg(String articleImg) {
        this.articleImg = articleImg;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getBossAvatar() {
        return bossAvatar;
    }

    public void setBossAvatar(String bossAvatar) {
        this.bossAvatar = bossAvatar;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkImg() {
        return linkImg;
    }

    public void setLinkImg(String linkImg) {
        this.linkImg = linkImg;
    }
}
