package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.bean.UploadFile;

import java.util.List;

/**
 * Answer of /upload: the URLs of the stored files, in "items". uploadFile is the local file the
 * answer (or a progress report) belongs to.
 */
public class UploadFileResponse extends BaseResponse {
    @JSONField(name = "items")
    private List<String> uploadedUrls;
    @JSONField(serialize = false, deserialize = false)
    private UploadFile uploadFile;

    @JSONField(name = "items")
    public List<String> getUploadedUrls() {
        return uploadedUrls;
    }

    @JSONField(name = "items")
    public void setUploadedUrls(List<String> uploadedUrls) {
        this.uploadedUrls = uploadedUrls;
    }

    @JSONField(serialize = false, deserialize = false)
    public UploadFile getUploadFile() {
        return uploadFile;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setUploadFile(UploadFile uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setErr(int err) {
        setErrCode(err);
    }
}
