/*
 * Checks a list of uploads by each file's state number. Both methods stop at the first failing
 * file and return true for an empty list.
 */
package com.selmetix.base.utils;

import android.text.TextUtils;

import com.selmetix.base.bean.UploadFile;

import java.util.List;

public class UploadChecker {
    /**
     * Every file needs a non-empty uploaded URL and state 1.
     */
    public static boolean isAllUploaded(List<UploadFile> datas) {
        for (UploadFile file : datas) {
            if (TextUtils.isEmpty(file.getUploadedUrl())) {
                return false;
            }
            if (file.getUploadState() != 1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isUploadFinish(List<UploadFile> data) {
        for (UploadFile file : data) {
            // Any file in state 0 or 3 makes this false; any other state passes.
            if (file.getUploadState() == 3 || file.getUploadState() == 0) {
                return false;
            }
        }
        return true;
    }
}
