/*
 * Holder of seven string fields, each with a getter. Only content, is_photo, photo and T_id have
 * setters, so video, address and voice read null unless assigned by means other than this class's
 * methods. is_photo is a String, not a boolean, so what it means depends on the text put into it.
 */
package com.mt.marryyou.module.love.request;

public class PublicDynamicRequest {
    private String content;
    private String video;
    private String photo;
    private String address;
    private String is_photo;
    private String T_id;
    private String voice;

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_photo() {
        return is_photo;
    }

    public String getT_id() {
        return T_id;
    }

    public String getVoice() {
        return voice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_photo(String is_photo) {
        this.is_photo = is_photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setT_id(String T_id) {
        this.T_id = T_id;
    }
}
