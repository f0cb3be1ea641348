package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:视频动态列表. not_did leaves out the dynamic being watched; topic is sent only when set.
 */
public class TrendsVidewListRequest extends PageRequest {
    private String cate;
    private int not_did;
    private Integer topic;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public int getNot_did() {
        return not_did;
    }

    public void setNot_did(int not_did) {
        this.not_did = not_did;
    }

    public Integer getTopic() {
        return topic;
    }

    public void setTopic(Integer topic) {
        this.topic = topic;
    }
}
