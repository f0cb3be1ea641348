/*
 * Holds the caller's uid, token and version plus a separate targetUid, set through setters only;
 * nothing here reads them back, and unset fields stay null.
 */
package com.mt.marryyou.module.live.request;

public class FocusListRequest {
    private String uid;
    private String token;
    private String version;
    private String targetUid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
