/*
 * A read-only pair of title and content; no constructor or setter here assigns either one.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class VoiceSample implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
