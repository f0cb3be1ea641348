/*
 * Asks for one page of video trends filtered by cate and gender. Both are strings that stay null
 * until set, and the paging comes from PageRequest.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:视频动态列表
 */
public class NewTrendsVideoListRequest extends PageRequest {
    private String cate;
    private String gender;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
