/*
 * Wraps one PlayBackBasic, which fastjson fills from the JSON key "basic". It stays null when that
 * key is absent.
 */
package com.mt.marryyou.module.msg.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PlayBackInfo {
    @JSONField(name="basic")
    private PlayBackBasic playBackBasic=null;

    public PlayBackBasic getPlayBackBasic() {
        return playBackBasic;
    }

    public void setPlayBackBasic(PlayBackBasic playBackBasic) {
        this.playBackBasic = playBackBasic;
    }
}
