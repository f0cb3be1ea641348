/*
 * Mutable request holder for pid, target user id, token and API version. Token and apiVersion have
 * setters but no getters, so within this class they are only written.
 */
package com.mt.marryyou.module.explore.request;

public class HiRequest {
    private String pid;
    private String toUid;
    private String token;
    private String apiVersion;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
