/*
 * Adds onCheckSuccees, which receives a bare BaseResponse, to the upload callbacks of
 * FileUploadView.
 */
package com.mt.marryyou.module.main.view;

import com.selmetix.base.response.BaseResponse;

public interface FaceAuthView extends FileUploadView {
    void onCheckSuccees(BaseResponse response);
}
