/*
 * Setter-only holder for a liveId with token and version; nothing here reads them back, and unset
 * fields stay null.
 */
package com.mt.marryyou.module.live.request;

public class PayUcoinRequest {
    private String liveId;
    private String token;
    private String version;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
