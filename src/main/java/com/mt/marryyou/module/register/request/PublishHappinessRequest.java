/*
 * Mutable holder of four strings for one post: content, photo, success_start_time and
 * success_ending. Each starts null and is stored as given; no length or format is checked.
 */
package com.mt.marryyou.module.register.request;

public class PublishHappinessRequest {
    private String content;
    private String photo;
    /**
     * A string, so whatever date format the caller picks is passed through unchanged.
     */
    private String success_start_time;
    private String success_ending;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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
