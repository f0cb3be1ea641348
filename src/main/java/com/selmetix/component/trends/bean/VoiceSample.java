package com.selmetix.component.trends.bean;

/**
 * A sample text to read when recording a voice trend.
 */
public class VoiceSample {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
