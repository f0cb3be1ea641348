/*
 * Records an image-verification video, uploads it to Alibaba Cloud VOD and reports it to the
 * server, switching four panels: not uploaded, uploaded, upload progress and upload error. The
 * flow is: record via AliPaiUtil, then onActivityResult stores the result, then parseResult picks
 * the file path and asks the presenter for upload auth. onGetUploadAuthAndAddressSuccess then
 * starts the cloud upload. The cloud success callback calls presenter.uploadVideo, and
 * onUploadVideoSuccess finally saves the local path and posts a VideoChangeEvent. mFilepath,
 * mVideoId and mVideoDuring carry state between these asynchronous steps.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.event.VideoChangeEvent;
import com.mt.marryyou.module.mine.presenter.LeadVideoMakerPresenter;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.mine.view.LeadVideoMakerView;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.utils.AliPaiUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.QuPaiUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LeadVideoMakerActivity extends BaseMvpActivity<LeadVideoMakerView, LeadVideoMakerPresenter>
        implements QuPaiUtil.ProgressListenInterface, LeadVideoMakerView {

    public static final String EXTRA_KEY_VIDEO = "extra_key_video";
    private static final String TAG = "LeadVideoMakerActivity";
    @BindView(R.id.ll_un_uploaded)
    View ll_un_uploaded;

    @BindView(R.id.fl_uploaded)
    View fl_uploaded;

    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;

    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.fl_upload_progress)
    View fl_upload_progress;

    @BindView(R.id.fl_upload_error)
    View fl_upload_error;

    /**
     * Either a server URL or a local file path. An empty value makes toPlay fall back to the saved
     * "video_localpath" preference.
     */
    private String mVideoUrl;
    /**
     * Counts retries after error code 101. It is never reset within the activity's life.
     */
    private int mRetryCount;
    /**
     * Path of the recorded or edited file, set in parseResult and read later by the upload and by
     * onUploadVideoSuccess.
     */
    private String mFilepath;
    private String mVideoId;
    /**
     * Length of the recording in milliseconds. It is checked against 3 * 1000 and sent to the
     * server as "size".
     */
    private long mVideoDuring;
    /**
     * Last successful recorder result, kept so retryUploadVideo can reuse it.
     */
    private Intent mResultData;

    @Override
    public void setTitle() {
        tvTitle.setText("形象视频认证");
        tvRight.setText("更改");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_lead_video_maker);
        Photo video= (Photo) getIntent().getSerializableExtra(EXTRA_KEY_VIDEO);
        // A server video passed in the intent wins. Failing that, a path saved by an earlier
        // successful upload still shows the uploaded panel. Otherwise only the not-uploaded panel
        // and no "change" button are shown.
        String videoLocalPath = readPreference("video_localpath");
        if (video!=null&&video.getImg()!=null&& !TextUtils.isEmpty(video.getImg().getUrl())){
            mVideoUrl=video.getImg().getUrl();
            ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(), iv_video_cover);
            ll_un_uploaded.setVisibility(View.GONE);
            fl_uploaded.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(videoLocalPath)){
            mVideoUrl=videoLocalPath;
            ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(), iv_video_cover);
            ll_un_uploaded.setVisibility(View.GONE);
            fl_uploaded.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }else {
            ll_un_uploaded.setVisibility(View.VISIBLE);
            fl_uploaded.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }


        fl_upload_error.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public LeadVideoMakerPresenter createPresenter() {
        return new LeadVideoMakerPresenter();
    }

    @OnClick({R.id.iv_make_video, R.id.iv_video_play, R.id.tv_left,
    R.id.tv_right, R.id.tv_retry, R.id.tv_video_sample})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_make_video:
            case R.id.tv_right:
                // Both the make button and the "change" title button open the recorder with
                // request code 200.
                AliPaiUtil.startRecordForResult(this, 200);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_video_play:
                playVideo(mVideoUrl);
                break;
            case R.id.tv_retry:
                retryUploadVideo();
                break;
            case R.id.tv_video_sample:
                String videoUrl;
                // Gender 0 plays the male sample URL from preferences, and any other value plays
                // the female one. An empty preference gives a toast instead of playback.
                if (MYApplication.getInstance().getLoginUser().getGender()==0){
                    //男性
                    videoUrl= readPreference("smaple_video_man_url","");
                }else {
                    videoUrl= readPreference("smaple_video_woman_url","");
                }
                if (TextUtils.isEmpty(videoUrl)){
                    ToastUtil.showToast(this,"示例不存在");
                }else {
                    playVideo(videoUrl);
                }
                break;
        }
    }

    /**
     * With a stored recorder result, hands it to QuPaiUtil with this activity as the progress
     * listener. With none, it resets the screen to the not-uploaded panel so the user records
     * again.
     */
    private void retryUploadVideo() {
        if (mResultData!=null){
            QuPaiUtil.getInstance(LeadVideoMakerActivity.this)
                    .setProgressListenInterface(LeadVideoMakerActivity.this)
                    .setResultCallBack(mResultData);
        }else {
            fl_upload_error.setVisibility(View.GONE);
            ll_un_uploaded.setVisibility(View.VISIBLE);
            fl_uploaded.setVisibility(View.GONE);
        }


    }

    private void qupaiAuth(AuthCallback callback) {

    }

    /**
     * 播放视频
     */
    private void playVideo(final String videoUrl) {
        // When NetUtil reports connection type 0, playback waits for the no_wifi_tip dialog's
        // confirm button. Any other type plays at once.
        if (NetUtil.getConnectedType(getActivity()) == 0) {
            AppDialogHelper.showNormalDialog(getActivity(), getString(R.string.no_wifi_tip),
                    "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            toPlay(videoUrl);
                        }
                    });
        } else {
            toPlay(videoUrl);
        }

    }

    private void toPlay(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)){
            String filepath=readPreference("video_localpath","");
            Navigetor.navigateToVideoPlayer(getActivity(), filepath);
        }else {
            Navigetor.navigateToVideoPlayer(getActivity(), videoUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result that carries data starts the upload
        // flow.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mResultData = data;
            parseResult();

        }
    }

    /**
     * 构建阿里云上传签名接口参数集
     */
    private Map<String, String> buildAliAuthParams(String file) {
        Map<String, String> params = new HashMap<>();
        params.put("filename", file);
        return params;
    }

    @Override
    public void onGetUploadAuthAndAddressSuccess(AliUploadAuthResponse liveUploadAuthResponse) {
        final String mUploadAuth = liveUploadAuthResponse.getResult().getUploadAuth();
        final String mUploadAddress = liveUploadAuthResponse.getResult().getUploadAddress();
        mVideoId = liveUploadAuthResponse.getResult().getVideoId();
        //上传到阿里云
        upload2AliCloud(mUploadAuth, mUploadAddress, mFilepath, mVideoId);
    }

    private void upload2AliCloud(final String mUploadAuth, final String mUploadAddress,
            final String filepath, final String videoId) {
        // The success, failure and progress callbacks use runOnUiThread so that views and the
        // presenter are used on the main thread.
        AliPaiUtil.upload(this, filepath, mUploadAuth, mUploadAddress, new AliPaiUtil.VideoUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功后通知服务器
                        presenter.uploadVideo(buildParamsMap(videoId, mVideoDuring));
                    }
                });
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, final String s1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showUploadError(s1);
                    }
                });
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, final long l, final long l1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LeadVideoMakerActivity.this.onUploadProgress("", l, l1);
                    }
                });
            }

            @Override
            public void onUploadTokenExpired() {

            }

            @Override
            public void onUploadRetry(String s, String s1) {

            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                onUploadStart();
            }
        });
    }

    /**
     * Result type 4001 reads "crop_path" and "duration", and stops with a toast if the duration is
     * under 3000 ms; for example, 2500 ms uploads nothing. Type 4002 reads "output_path" with no
     * duration check. Any other type leaves mFilepath as it was and still requests upload auth for
     * it.
     */
    private void parseResult() {
        int resultType = mResultData.getIntExtra("result_type", 0);
        if (resultType == 4001) {
            //录制获取视频的信息
            //裁剪可用的视频位置 & 时间宽度
            mFilepath = mResultData.getStringExtra("crop_path");
            mVideoDuring = mResultData.getLongExtra("duration", 0);
            if (mVideoDuring < 3 * 1000) {
                ToastUtil.showToast(this, "视频最短3秒");
                return;
            }
        } else if (resultType == 4002) {
            //编辑获取视频信息
            mFilepath = mResultData.getStringExtra("output_path");
        }
        presenter.getUploadAuthAndAddress(buildAliAuthParams(mFilepath));
    }

    ///////////////////////////////进度回调///////////////////////////////////////////////
    @Override
    public void onUploadStart() {
        tv_progress.setText("正在上传 0%");
        fl_upload_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadProgress(String uuid, long uploadSize, long mediaSize) {
        // Percentage from bytes. For example, 50 of 200 gives 25. A full 200 of 200 is capped at
        // 99, so "100%" appears only in onUploadVideoSuccess once the server accepts the video.
        int process= (int) (uploadSize*1.0f/mediaSize*100);
        if (process==100){
            process=99;
        }
        tv_progress.setText("正在上传 "+process+"%");
    }

    @Override
    public void onUploadError(String uuid, final int errorCode, final String message) {
        // With counts 0 through 3 passing the check, error 101 is retried up to four times. The
        // fifth such error, or any other code, shows the error panel with the code and message.
        if (errorCode == 101 && mRetryCount <= 3) {
            mRetryCount++;
            qupaiAuth(new AuthCallback() {
                @Override
                public void onAuthComplte(int responseCode, String responseMessage) {
                    retryUploadVideo();
                }

                @Override
                public void onAuthError(int errorCode, String message) {

                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showUploadError("错误码：" + errorCode + " " + message);
                }
            });
        }
    }

    /**
     * Hides every other panel so that only the error panel, with its retry button, is visible,
     * and shows the toast.
     */
    private void showUploadError(String toast) {
        fl_upload_progress.setVisibility(View.GONE);
        ll_un_uploaded.setVisibility(View.GONE);
        fl_uploaded.setVisibility(View.GONE);
        fl_upload_error.setVisibility(View.VISIBLE);
        ToastUtil.showToast(LeadVideoMakerActivity.this, toast);
    }

    @Override
    public void onUploadComplte(String s, long l, String s1) {

    }

    /**
     * Builds the server notification: login token, the fixed version "2.3", the VOD video id and
     * the duration in milliseconds as a decimal string, for example 4500 becomes "4500".
     */
    private Map<String, String> buildParamsMap(String videoId,long videoDuring) {
        Map<String, String> paramsMap =new HashMap<>();
        paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
        paramsMap.put("version", "2.3");
        paramsMap.put("video_id", videoId);
        paramsMap.put("size",""+videoDuring);
        return paramsMap;
    }

    @Override
    public void onUploadVideoSuccess(UploadVideoResponse response) {
        // Saving the path lets onCreate show the uploaded state on a later visit even without a
        // video in the intent.
        writePreference("video_localpath",mFilepath);
        tv_progress.setText("正在上传 100%");
        fl_upload_progress.setVisibility(View.GONE);
        fl_upload_error.setVisibility(View.GONE);
        mVideoUrl= response.getUploadVideo().getUrl();
        ll_un_uploaded.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(), iv_video_cover);
        fl_uploaded.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        ToastUtil.showToast(this,"上传成功");
        //创建photo对象 通知个人信息更新数据
        Photo video=new Photo();
        Img img=new Img();
        // If the server returns no URL, the local file path is used, so playback and the posted
        // event still point at the video.
        if (TextUtils.isEmpty(mVideoUrl)){
            mVideoUrl=mFilepath;
        }
        img.setUrl(mVideoUrl);
        video.setImg(img);
        EventBus.getDefault().post(new VideoChangeEvent(video));
    }


    @Override
    public void showError(String msg) {
        // Also hides the progress panel, so a failed server step does not leave the progress
        // overlay on screen.
        super.showError(msg);
        fl_upload_progress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public interface AuthCallback {
        void onAuthComplte(int responseCode, String responseMessage);

        void onAuthError(int errorCode, String message);
    }

}
