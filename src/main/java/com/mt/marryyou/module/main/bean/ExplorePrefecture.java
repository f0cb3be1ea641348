/*
 * Serializable, getter-only holder of title, pid, content and an Img. Each reads null unless
 * filled by means other than its methods.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class ExplorePrefecture implements Serializable {
    private String title;
    private String pid;
    private String content;
    private Img image;

    public String getTitle() {
        return title;
    }

    public String getPid() {
        return pid;
    }

    public String getContent() {
        return content;
    }

    public Img getImage() {
        return image;
    }

}
