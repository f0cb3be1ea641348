/*
 * Serializable holder filled by fastjson: the key video_auth goes to an Auth and the key video to
 * a Photo stored as videoCover, each reached through its getter and setter.
 */
package com.mt.marryyou.module.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class VideoInfo implements Serializable{
    @JSONField(name = "video_auth")
    private Auth auth;
    @JSONField(name = "video")
    private Photo videoCover;

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public Photo getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(Photo videoCover) {
        this.videoCover = videoCover;
    }

}
