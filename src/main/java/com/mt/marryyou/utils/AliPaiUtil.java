/*
 * Prepares the video recording SDK, launches its recorder with one fixed set of options, and
 * uploads a recorded file to the video-on-demand service. init must run before recording, since it
 * loads the native libraries and sets up the SDK's HTTP layer. upload builds a new client on each
 * call and forwards every client event to the caller's VideoUploadCallback.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.demo.recorder.AliyunVideoRecorder;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;

import java.util.ArrayList;
import java.util.List;

public class AliPaiUtil {
    /**
     * System.loadLibrary throws UnsatisfiedLinkError when a library is missing from the app's
     * native libraries, so a failure here stops initialisation before the HTTP setup runs.
     */
    public static void init(){
        System.loadLibrary("openh264");
        System.loadLibrary("encoder");
        System.loadLibrary("QuCore-ThirdParty");
        System.loadLibrary("QuCore");

        /** Qupaisdk中使用的网络框架sdk初始化 */
        QupaiHttpFinal.getInstance().initOkHttpFinal();
    }

    public static void startRecordForResult(Activity activity,int requestCode){
        AliyunSnapVideoParam recordParam = getRecordParam();
        AliyunVideoRecorder.startRecordForResult(activity, requestCode, recordParam);
    }

    /**
     * Builds a new parameter object on each call; startRecordForResult passes it on unchanged, so
     * every recording launched here gets the same mode, camera, beauty and duration settings.
     */
    public static AliyunSnapVideoParam getRecordParam(){
        AliyunSnapVideoParam outputParam = new AliyunSnapVideoParam.Builder()
                .setResulutionMode(0)//最终输出视频分辨率
                .setRatioMode(1)//最终输出视频比例
                .setRecordMode(2)//录制模式
                .setBeautyLevel(80)//美颜等级
                .setBeautyStatus(true)//设置开启关键美颜
                .setCameraType(CameraType.FRONT)//默认前置或者后置
                .setFlashType(FlashType.ON)//闪光灯模式
                .setNeedClip(true)//是否需要支持片段编辑
                .setMaxDuration(10000)//录制最大时长
                .setMinDuration(3000)//录制最小时长
                .setVideQuality(VideoQuality.HD)//视频质量
                .build();
        return outputParam;
    }

    public static void upload(Context context,String filePath,String uploadAuth,String uploadAddress,final VideoUploadCallback callback){
        VODUploadClient uploader = new VODUploadClientImpl(context);
        // Every event is passed straight to the caller's callback, so the caller sees progress,
        // retries and failures exactly as the client reports them.
        final VODUploadCallback mVODUploadCallback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
               callback.onUploadSucceed(uploadFileInfo);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                callback.onUploadFailed(uploadFileInfo,code,message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                callback.onUploadProgress(uploadFileInfo,uploadedSize,totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                callback.onUploadTokenExpired();
            }

            @Override
            public void onUploadRetry(String code, String message) {
                callback.onUploadRetry(code,message);
            }

            @Override
            public void onUploadRetryResume() {
                callback.onUploadRetryResume();

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // The caller is told first; then the upload credential and address are attached to
                // the file that is starting, and the same pair is applied to any file this client
                // starts.
                callback.onUploadStarted(uploadFileInfo);

                // 每个文件开始上传时设置上传凭证和地址
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }


        };
        // The client is given its callback, then the single file with its metadata, and only then
        // started, so onUploadStarted can attach the credentials when the transfer begins.
        uploader.init(mVODUploadCallback);
        uploader.addFile(filePath, _getVodInfo());
        uploader.start();
    }

    /**
     * Builds fresh metadata for each upload, so the empty tag list is never shared between
     * uploads.
     */
    private static VodInfo _getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setIsProcess(true);
        List<String> tags = new ArrayList<>();
        vodInfo.setTags(tags);
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);
        return vodInfo;
    }
    /**
     * Declares no members of its own, so a subclass must implement every VODUploadCallback method;
     * it gives callers a type owned by this utility to pass to upload.
     */
    public static abstract class VideoUploadCallback implements VODUploadCallback{

    }
}
