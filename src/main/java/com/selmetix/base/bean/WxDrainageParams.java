package com.selmetix.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the "add us on WeChat" dialog shows: a title, a subtitle, one line per row (content) and a second note on the first row (highlight_data).
 */
public class WxDrainageParams implements Serializable {
    private String title;
    private String subtitle;
    private List<String> content;
    private String highlight_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getHighlight_data() {
        return highlight_data;
    }

    public void setHighlight_data(String highlight_data) {
        this.highlight_data = highlight_data;
    }
}
