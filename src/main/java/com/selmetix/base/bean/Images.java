/*
 * Holds one video entry as plain string and int fields, serializable and shown as a DisplayItem.
 * Nothing links the fields: cover, video, link and the others are stored and returned as given,
 * and each may be null. fromBossHome is the only flag. It is declared below the other accessors,
 * which changes nothing in Java, and it is reached by two getters that read the same field, so
 * both reflect the last setFromBossHome call.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A boss video (老板视频) as the video pager shows it: cover, video url, title, the article under it and a link with its picture. fromBossHome marks entries opened from the boss's home page.
 */
public class Images implements Serializable, DisplayItem {
    /**
     * id is an int, so an unset entry reads as 0.
     */
    private int id;
    private String cover;
    private String video;
    private String title;
    private String articleContent;
    private String articleImg;
    private String bossName;
    private String bossAvatar;
    private String link;
    private String linkImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    /**
     * Defaults to false, so entries built without setFromBossHome count as not opened from the
     * boss's home page.
     */
    private boolean fromBossHome;

    public boolean isFromBossHome() {
        return fromBossHome;
    }

    /**
     * Same value as isFromBossHome(); Kotlin code reads it as the property fromBossHome.
     */
    public boolean getFromBossHome() {
        return fromBossHome;
    }

    public void setFromBossHome(boolean fromBossHome) {
        // This is the single setter behind both getters; isFromBossHome and getFromBossHome keep
        // no separate state.
        this.fromBossHome = fromBossHome;
    }
}
