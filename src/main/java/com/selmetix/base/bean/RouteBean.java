package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A route inside the app: a mu:// path (or an h5 url), its data as JSON text, the url for some paths and the Umeng event to count.
 */
public class RouteBean implements Serializable {
    private String path;
    private String data;
    private String url;
    private String umEvent;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUmEvent() {
        return umEvent;
    }

    public void setUmEvent(String umEvent) {
        this.umEvent = umEvent;
    }

    public RouteBean() {
    }

    public RouteBean(String path) {
        this.path = path;
    }

    public RouteBean(String path, String data) {
        this.path = path;
        this.data = data;
    }
}
