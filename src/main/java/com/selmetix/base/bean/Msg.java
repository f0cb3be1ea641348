/*
 * Serializable bean for one notification row; values pass through getters and setters unchanged.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * One notification about a dynamic. type: 1 praise, 2 comment reply, 3 mention (@); create_time in seconds.
 */
public class Msg implements Serializable {
    private int msg_id;
    /**
     * An unset type stays 0, which matches none of the three listed kinds.
     */
    private int type;
    private String content;
    /**
     * The value is in seconds, so Android time APIs that take milliseconds need it multiplied by
     * 1000; for example, 90 becomes 90000.
     */
    private long create_time;

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
