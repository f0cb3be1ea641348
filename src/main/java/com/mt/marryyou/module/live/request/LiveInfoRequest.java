/*
 * Setter-only holder for an anchorUid beside the caller's uid and token; it is the type
 * LiveInfoView.loadLiveInfo takes.
 */
package com.mt.marryyou.module.live.request;

public class LiveInfoRequest {
    private String anchorUid;
    private String uid;
    private String token;

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
