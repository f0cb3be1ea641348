/*
 * A serializable topic record that can also be shown as a display-list item. Its fields mirror
 * JSON keys with underscores. The no-arg constructor marks every new instance as in use unless
 * later data sets otherwise.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class UserDynamicsType implements DisplayItem , Serializable {

    /**
     * Two integer codes exposed as public constants; nothing in this class reads them.
     */
    public static final int TYPE_HOT = 0;
    public static final int TYPE_REC = 1;
    private int t_id;
    private String title;
    private long create_time;
    private String content;
    private int click_num;
    private int topic_type;
    private String path;
    private String details_path;
    /**
     * Declared between accessors, which Java permits; it behaves like any other field.
     */
    private String details_top_path;

    public String getDetails_top_path() {
        return details_top_path;
    }

    public void setDetails_top_path(String details_top_path) {
        this.details_top_path = details_top_path;
    }

    /**
     * These three are ints rather than booleans, so callers compare them against numeric codes.
     */
    private int image_video_voice;
    private int is_anonymous;
    private int create_number;

    private boolean is_use;

    /**
     * is_use starts true for every object built through this constructor, including ones a JSON
     * parser creates before it fills the fields.
     */
    public UserDynamicsType() {
        is_use = true;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }


    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDetails_path() {
        return details_path;
    }

    public void setDetails_path(String details_path) {
        this.details_path = details_path;
    }

    public int getImage_video_voice() {
        return image_video_voice;
    }

    public void setImage_video_voice(int image_video_voice) {
        this.image_video_voice = image_video_voice;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public int getCreate_number() {
        return create_number;
    }

    public void setCreate_number(int create_number) {
        this.create_number = create_number;
    }

    /**
     * The accessor names follow the field name literally (isIs_use and setIs_use), which gives a
     * bean property named "is_use".
     */
    public boolean isIs_use() {
        return is_use;
    }

    public void setIs_use(boolean is_use) {
        this.is_use = is_use;
    }
}
