// Stand-in for the Qupai SDK: one video upload.
package com.duanqu.qupai.bean;

public class QupaiUploadTask {
    private final String uuid;

    public QupaiUploadTask(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
