/*
 * Carries a did integer and a boxed video flag; the false default is overwritten by the
 * constructor, so passing null leaves the flag null.
 */
package com.selmetix.component.trends.event;

/**
 * 注释:  跳转到页面查看动态详情
 */

public class LookDetailEvent {

    //参数
    private int did;

    private Boolean isVideo = false; //是否是视频

    public LookDetailEvent(int did, Boolean isVideo) {
        this.did = did;
        this.isVideo = isVideo;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }
}
