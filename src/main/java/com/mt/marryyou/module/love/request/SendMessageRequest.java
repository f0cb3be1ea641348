/*
 * Mutable holder of four strings: comment_content, D_id, to_uid and id. Each has a getter and
 * setter that store and return the value unchanged, and each is null until set.
 */
package com.mt.marryyou.module.love.request;

public class SendMessageRequest {
    private String comment_content;
    private String D_id;
    private String to_uid;
    private String id;

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getD_id() {
        return D_id;
    }

    public void setD_id(String D_id) {
        this.D_id = D_id;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
