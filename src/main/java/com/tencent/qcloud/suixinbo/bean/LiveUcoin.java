/*
 * Serializable fastjson bean that holds two ucoin amounts, read from live_video_num and
 * live_floating_num, plus share data.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.umengsharelib.bean.ShareInfo;

import java.io.Serializable;

public class LiveUcoin implements Serializable {

    /**
     * Each int reads 0 when its key is absent, and shareInfo stays null; field order does not
     * matter for parsing, only the key names do.
     */
    @JSONField(name = "live_video_num")
    private int connectUcoin;
    @JSONField(name = "live_floating_num")
    private int barrageUcoin;
    @JSONField(name = "share")
    private ShareInfo shareInfo;

    public int getBarrageUcoin() {
        return barrageUcoin;
    }

    public void setBarrageUcoin(int barrageUcoin) {
        this.barrageUcoin = barrageUcoin;
    }

    public int getConnectUcoin() {
        return connectUcoin;
    }

    public void setConnectUcoin(int connectUcoin) {
        this.connectUcoin = connectUcoin;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
