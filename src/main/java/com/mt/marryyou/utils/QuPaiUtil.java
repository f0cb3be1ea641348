/*
 * Records a short video with the Qupai SDK, uploads it with a thumbnail, and forwards progress,
 * errors and the resulting video and cover URLs to a ProgressListenInterface. The expected order
 * is showRecordActivity, then setResultCallBack with the Intent returned by the record page. That
 * call stores the path, thumbnail and duration and starts the upload. Upload callbacks then arrive
 * through the QupaiUploadListener methods, and accessToken and videoDuration carry values from the
 * start of the upload to its completion.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.duanqu.qupai.bean.QupaiUploadTask;
import com.duanqu.qupai.sdk.android.QupaiManager;
import com.duanqu.qupai.sdk.android.QupaiService;
import com.duanqu.qupai.upload.QupaiUploadListener;
import com.duanqu.qupai.upload.UploadService;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.baselib.utils.LogUtils;

import java.io.File;
import java.util.UUID;

public class QuPaiUtil implements QupaiUploadListener {
    private Context context;
    /**
     * Request code for the record page, so that its returned Intent can be told apart from other
     * activity results.
     */
    public static final int RECORD_REQUEST_CODE = 10001;
    private QupaiService qupaiService;
    private UploadService uploadService;
    private String accessToken;
    private long videoDuration = 0;
    private String videoFile;
    private String[] thum;
    private String videoUrl;
    /**
     * The shared instance from getInstance. reset clears it, so the next call builds a fresh one
     * with the new context.
     */
    private static QuPaiUtil instance;
    private ProgressListenInterface listener;

    private QuPaiUtil() {
    }

    public QuPaiUtil(ProgressListenInterface listenInterface, Context context) {
        qupaiService = QupaiManager.getQupaiService(context);
        uploadService = UploadService.getInstance();
        // Registers this object on the shared UploadService, so the most recently constructed
        // QuPaiUtil is the one that receives upload callbacks.
        uploadService.setQupaiUploadListener(this);
        this.listener = listenInterface;
        this.context = context;
    }

    public static QuPaiUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (QuPaiUtil.class) {
                if (instance == null) {
                    // Built without a listener, so setProgressListenInterface must supply one
                    // before callbacks can reach a caller.
                    instance = new QuPaiUtil(null, context);
                }
            }
        }
        return instance;
    }


    public static void reset() {
        instance = null;
    }


    public QuPaiUtil setProgressListenInterface(ProgressListenInterface listenInterface) {
        this.listener = listenInterface;
        return this;
    }

    /**
     * 跳转到短视频录制界面
     */
    public void showRecordActivity() {
        // The cast requires the stored context to be an Activity.
        qupaiService.showRecordPage((Activity) context, RECORD_REQUEST_CODE, true);
    }

    /**
     * 录制完毕后的回调
     */
    public void setResultCallBack(Intent data) {
        RecordResult result = new RecordResult(data);
        videoFile = result.getPath();
        thum = result.getThumbnail();
        videoDuration = result.getDuration();
        // The raw duration is divided by 10^9 and rounded half up: 12,600,000,000 becomes 12.6 +
        // 0.5 = 13.1, which casts to 13.
        videoDuration = (long) (videoDuration / Math.pow(10, 9) + 0.5);
        Log.e("QuPaiUtil", "videoDuration:" + videoDuration);
        startUpload();
    }

    private void startUpload() {
        SharedPreferences sp = context.getSharedPreferences("default_preference", Context.MODE_PRIVATE);
        // An empty string is used when no token has been saved.
        accessToken = sp.getString("QU_PAI_ACCESSTOKEN", "");
        // A fresh random id for each upload; every callback for this task carries it.
        String taskId = UUID.randomUUID().toString();
        // Only the first thumbnail path is uploaded as the cover, so thum must have at least one
        // entry.
        QupaiUploadTask task = uploadService.createTask(
                context,
                taskId,
                new File(videoFile),
                new File(thum[0]),
                accessToken,
                MYApplication.getInstance().getLoginUser().getUid(),
                0,
                "",
                "形象视频");

        UploadService uploadService;
        // onUploadStart fires before startUpload. An IllegalArgumentException from startUpload is
        // passed on to the listener as an upload error.
        try {
            if (listener != null) {
                listener.onUploadStart();
            }
            uploadService = UploadService.getInstance();
            uploadService.startUpload(task);
        } catch (IllegalArgumentException exception) {
            // Reports the failure with code -1 and the same task id, through the same path as
            // errors from the SDK.
            onUploadError(taskId, -1, exception.getMessage());
        }
    }

    @Override
    public void onUploadProgress(String uuid, long uploadBytes, long totalBytes) {
        LogUtils.e("yuelan", "开始");
        if (listener != null) {
            listener.onUploadProgress(uuid, uploadBytes, totalBytes);
        }
    }

    @Override
    public void onUploadError(String uuid, int errorCode, String errorMessage) {
        LogUtils.e("yuelan", "错误" + errorMessage);
        if (listener != null) {
            listener.onUploadError(uuid, errorCode, errorMessage);
        }
    }

    @Override
    public void onUploadComplte(String uuid, int code, String responseMessage) {
        // The cover URL passed below is built in the same way but ends in .jpg instead of .mp4.
        // Both URLs carry the access token as a query parameter.
        videoUrl = "https://peltaza1-s.qupaicloud.com/v/" + responseMessage + ".mp4?token=" + accessToken;
        // 日志中不输出带令牌的地址
        Log.i("haha", "图片:" + responseMessage);
        LogUtils.e("yuelan", "错误" + responseMessage);
        if (listener != null) {
            listener.onUploadComplte(videoUrl, videoDuration, "https://peltaza1-s.qupaicloud.com/v/" + responseMessage + ".jpg?token=" + accessToken);
        }
    }

    public interface ProgressListenInterface {
        void onUploadProgress(String uuid, long uploadBytes, long totalBytes);

        void onUploadError(String uuid, int errorCode, String errorMessage);

        void onUploadComplte(String videoUrl, long videoDuration, String firstImgUrl);

        void onUploadStart();


    }
}
