/*
 * Holds one search tab entry: a pid, a title, main and secondary picture strings, a size string
 * and content. Each field has a plain getter and setter, and there is no other logic.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

public class SearchTab implements Serializable {

    private int pid;
    private String title;
    private String pic_image; // 图片

    /**
     * A second picture field, independent of pic_image; either may be null if it is never set.
     */
    private String vice_pic_image;
    /**
     * Kept as a String, so the reader must parse any width or height; this class does no parsing.
     */
    private String pic_size;
    private String content;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_image() {
        return pic_image;
    }

    public void setPic_image(String pic_image) {
        this.pic_image = pic_image;
    }

    public String getPic_size() {
        return pic_size;
    }

    public void setPic_size(String pic_size) {
        this.pic_size = pic_size;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVice_pic_image() {
        return vice_pic_image;
    }

    public void setVice_pic_image(String vice_pic_image) {
        this.vice_pic_image = vice_pic_image;
    }
}
