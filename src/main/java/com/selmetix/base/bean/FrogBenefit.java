package com.selmetix.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The benefit the frog dialog offers: its picture (frog_url), pictures of the text before and after taking it (desc_urls). type 1 = buy package pkg_id with U coins; other types open event_url.
 */
public class FrogBenefit implements Serializable {
    private int type;
    private String pkg_id;
    private String frog_url;
    private List<String> desc_urls;
    private String event_url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPkg_id() {
        return pkg_id;
    }

    public void setPkg_id(String pkg_id) {
        this.pkg_id = pkg_id;
    }

    public String getFrog_url() {
        return frog_url;
    }

    public void setFrog_url(String frog_url) {
        this.frog_url = frog_url;
    }

    public List<String> getDesc_urls() {
        return desc_urls;
    }

    public void setDesc_urls(List<String> desc_urls) {
        this.desc_urls = desc_urls;
    }

    public String getEvent_url() {
        return event_url;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }
}
