/*
 * Read-only serializable record of one gift: its value, name and picture, plus the sending user's
 * name and avatar. Fields have getters only, and no setter or constructor here assigns them.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    private int giftValue;
    private String username;
    private String avatar;
    private String giftName;
    /**
     * Despite its name, this is a Photo object rather than a URL string.
     */
    private Photo giftUrl;

    public int getGiftValue() {
        return giftValue;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public Photo getGiftUrl() {
        return giftUrl;
    }

}
