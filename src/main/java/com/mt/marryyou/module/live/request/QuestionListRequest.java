/*
 * Paging values for the question list, kept as strings rather than ints, with the questioned
 * user's id as targetUid. loadQuestions and loadMoreQuestions both send this same type, and the
 * presenter never reads refreshing.
 */
package com.mt.marryyou.module.live.request;

public class QuestionListRequest {
    private String pageIndex;
    private String pageSize;
    private String targetUid;
    /**
     * The only non-string field here; left unset it is false.
     */
    private boolean refreshing;
    private String token;
    private String uid;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
