package com.mt.marryyou.common.view;

/**
 * Request state of a visit to another user's page: who visits (token) and whom.
 */
public class LiveViewState {
    private String token;
    private String visitToUid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setVisitToUid(String visitToUid) {
        this.visitToUid = visitToUid;
    }
}
