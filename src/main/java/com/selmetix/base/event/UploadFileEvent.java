/*
 * Keeps the caller's UploadFile list by reference; getAllUploadFile hands back that same list, not
 * a copy.
 */
package com.selmetix.base.event;

import com.selmetix.base.bean.UploadFile;

import java.util.List;

public class UploadFileEvent {

    private List<UploadFile> mAllUploadFile;

    public UploadFileEvent(List<UploadFile> allUploadFile) {
        mAllUploadFile = allUploadFile;
    }

    public List<UploadFile> getAllUploadFile() {
        return mAllUploadFile;
    }
}
