package com.mt.marryyou.module.live.request;

/**
 * An application to go live: who applies (token, uid), under what name, about what and on which
 * topic.
 */
public class ApplyForLiveRequest {
    private String desc;
    private String name;
    private String topic;
    private String token;
    private String uid;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
