// Stand-in for the Aliyun VOD upload SDK: how the uploaded video is published, which matters only to the absent service.
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {
    public void setIsProcess(Boolean process) {
    }

    public void setTags(List<String> tags) {
    }

    public void setIsShowWaterMark(Boolean show) {
    }

    public void setPriority(Integer priority) {
    }
}
