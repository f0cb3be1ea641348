/*
 * Publishing contract built on UploadPhotosView that adds results for video cover and video
 * uploads, nearby addresses, default topics and an upload authorisation response.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.module.love.response.DefaultTopicResponse;
import com.mt.marryyou.module.love.response.GetAroundAdressResponse;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.mine.view.UploadPhotosView;

public interface PublicDynamicView extends UploadPhotosView {
    void onUploadVideoCoverSuccess(String videoCoverUrl);

    void onUploadVideoSuccess(UploadVideoResponse response);

    @Override
    void showLoading();

    void getAroundAdress(GetAroundAdressResponse response);

    void getAroundAdressFail(String msg);

    void onLoadDefaultTopics(DefaultTopicResponse response);

    void onGetUploadAuthAndAddressSuccess(AliUploadAuthResponse response);
}
