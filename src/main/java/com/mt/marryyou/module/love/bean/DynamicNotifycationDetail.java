/*
 * Serializable content payload holding text, an image_video string and two Photo objects. fastjson
 * fills videoCover from the JSON key video through @JSONField, and the other fields bind by their
 * own names.
 */
package com.mt.marryyou.module.love.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class DynamicNotifycationDetail implements Serializable {
    private String content;
    /**
     * A String here, whereas CommentStatus keeps an int field of the same name.
     */
    private String image_video;
    @JSONField(name = "video")   private Photo videoCover;
    private Photo photo;

    public Photo getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(Photo videoCover) {
        this.videoCover = videoCover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_video() {
        return image_video;
    }

    public void setImage_video(String image_video) {
        this.image_video = image_video;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
