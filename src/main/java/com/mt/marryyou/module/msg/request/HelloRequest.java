/*
 * Request for saving a greeting: the content, the selected id and the switch value, plus a token
 * and apiVersion.
 */
package com.mt.marryyou.module.msg.request;

public class HelloRequest {
    private String content;
    private int selectedId;
    private int helloSwitch;
    /**
     * token and apiVersion have setters only; they are written for the request and never read back
     * in this class.
     */
    private String token;
    private String apiVersion;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getHelloSwitch() {
        return helloSwitch;
    }

    public void setHelloSwitch(int helloSwitch) {
        this.helloSwitch = helloSwitch;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
