/*
 * Holds what a new trend post sends: its text, the urls and sizes of its media, the topic id and
 * the other post options. Each field has a plain getter and setter, and nothing is checked, so
 * callers fill in only what the post uses. Int and boolean fields that are never set read as 0 or
 * false, while the strings stay null.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:发布动态请求. img holds comma-separated urls (for a video: the cover), img_size their "w*h" sizes in the same order.
 * Not a form field on the server side: it asks for top placement after the post is added.
 */
public class DynamicsAddRequest extends BaseRequest {
    private String content;
    private String img;
    /**
     * Keep the entries aligned with img. For img "u1,u2" this holds two sizes, such as
     * "720*1280,1080*1080", and the first size belongs to u1.
     */
    private String img_size;
    private String video;
    private String voice;
    private int width;
    private int height;
    /**
     * The topic id, as t_id is in DynamicsTopicRequest; it reads 0 when setT_id is never called,
     * since an int cannot be null.
     */
    private int t_id;
    private String address;
    private int is_photo;
    private String remind;
    /**
     * A primitive, so a post that never calls setAnonymous reads as not anonymous.
     */
    private boolean anonymous;
    /**
     * Read by AsyncPublishTrendsContext: when set, top placement is requested once the post is added.
     */
    private boolean top;
    private String success_start_time;
    private String success_ending;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg_size() {
        return img_size;
    }

    public void setImg_size(String img_size) {
        this.img_size = img_size;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_photo() {
        return is_photo;
    }

    public void setIs_photo(int is_photo) {
        this.is_photo = is_photo;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getSuccess_start_time() {
        return success_start_time;
    }

    public void setSuccess_start_time(String success_start_time) {
        this.success_start_time = success_start_time;
    }

    public String getSuccess_ending() {
        return success_ending;
    }

    public void setSuccess_ending(String success_ending) {
        this.success_ending = success_ending;
    }
}
