/*
 * Read-only serializable result with a content string and an int create_time; nothing here sets
 * them.
 */
package com.mt.marryyou.module.msg.bean;

import java.io.Serializable;

public class EnvelopeResult implements Serializable {
    private String content;
    private int create_time;

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }
}
