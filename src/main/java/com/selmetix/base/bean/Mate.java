/*
 * Holds a picture, a title tag, a video list URL and a view count for one item, with no logic. It
 * implements DisplayItem so it can be passed as that type, and it is also Serializable.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class Mate implements DisplayItem, Serializable {
    private String pic;
    private String title_tag;
    private String video_list_url; //视频url
    /**
     * An int that stays 0 until set; this class never increments it.
     */
    private int view_count;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setTitle_tag(String title_tag) {
        this.title_tag = title_tag;
    }


    public String getVideo_list_url() {
        return video_list_url;
    }

    public void setVideo_list_url(String video_list_url) {
        this.video_list_url = video_list_url;
    }


    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
