/*
 * Parses a reply whose "items" object fastjson binds to an UploadVideo; LeadVideoMakerView
 * receives it in onUploadVideoSuccess.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.UploadVideo;

public class UploadVideoResponse extends BaseResponse {
    /**
     * The binding to "items" comes from this annotation, not from the field name.
     */
    @JSONField(name = "items")
    private UploadVideo uploadVideo;

    public UploadVideo getUploadVideo() {
        return uploadVideo;
    }

    public void setUploadVideo(UploadVideo uploadVideo) {
        this.uploadVideo = uploadVideo;
    }
}
