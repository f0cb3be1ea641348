/*
 * An immutable pair of ids, id and did, that only the constructor sets.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class DeleteCommentEvent implements Serializable {
    private String did;
    private String id;

    /**
     * The argument order is id then did, the reverse of the order in which the fields are
     * declared.
     */
    public DeleteCommentEvent(String id, String did) {
        this.id = id;
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public String getId() {
        return id;
    }
}
