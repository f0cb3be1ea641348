/*
 * Serializable bean that also serves as a HuntItem. It holds read-only campaign data: creation and
 * end times as strings, a picture, a position, a target string, ids, a share code, title and
 * content, share image and URL, and an int type. Nothing here sets the fields, so only
 * deserialization or reflection fills them.
 */
package com.mt.marryyou.module.hunt.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class HuoDong implements Serializable, com.mt.marryyou.module.main.bean.HuntItem {
    /**
     * Time values are strings and are not parsed here.
     */
    private String createTime;
    private String endTime;
    private Img pic;
    /**
     * Int that defaults to 0 when absent.
     */
    private int position;
    private String target;
    private String id;
    private String shareCode;
    private String title;
    private String content;
    private String shareImage;
    private String shareUrl;
    /**
     * Int code whose meaning is not defined in this class.
     */
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Img getPic() {
        return pic;
    }

    public int getPosition() {
        return position;
    }

    public String getTarget() {
        return target;
    }

    public String getId() {
        return id;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getType() {
        return type;
    }

}
