/*
 * Event object holding a did string and a Boolean video flag, both changeable through setters.
 */
package com.mt.marryyou.module.love.bean;

public class LookDetailEvent {

    private String did;
    /**
     * The constructor always overwrites this false default, so passing null leaves the flag null.
     */
    private Boolean isVideo = false;

    public LookDetailEvent(String did, Boolean isVideo) {
        this.did = did;
        this.isVideo = isVideo;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }
}
