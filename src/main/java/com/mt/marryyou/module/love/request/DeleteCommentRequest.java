/*
 * A request holder for one comment id, with a getter and a setter.
 */
package com.mt.marryyou.module.love.request;

public class DeleteCommentRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
