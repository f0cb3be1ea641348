/*
 * Callbacks for video making: one for the upload authorization and address in an
 * AliUploadAuthResponse, and one for the finished UploadVideoResponse.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;

public interface LeadVideoMakerView extends LoadingErrorView {
    void onUploadVideoSuccess(UploadVideoResponse uploadVideoResponse);
    /**
     * Both values arrive in one response, with AliAuthBean under "items".
     */
    void onGetUploadAuthAndAddressSuccess(AliUploadAuthResponse response);
}
