/*
 * Groups three nested objects from one fastjson response: the live statistics under live_info, the
 * user under basic and the share data under share. Each field stays null when its key is missing,
 * so any getter can return null.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.common.bean.BaseUserInfo;
import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.umengsharelib.bean.ShareInfo;

public class LiveEnd {

    @JSONField(name = "live_info")
    private LiveInfo liveInfo;
    @JSONField(name = "basic")
    private BaseUserInfo baseUserInfo;
    @JSONField(name = "share")
    private ShareInfo shareInfo;

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public BaseUserInfo getBaseUserInfo() {
        return baseUserInfo;
    }

    public void setBaseUserInfo(BaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
