/*
 * Lets the user of the dynamic-publishing screen attach one of three kinds of media (photos, a
 * voice recording or a video) and holds whichever attachment is current. Taps on the three type
 * icons go through needTip, an optional discard-confirmation dialog, and then changeToPic,
 * changeToVideo or doChangeToVoice, which asks for audio and storage permissions before running
 * changeToVoice. Each switch clears the other two modes' content. The OnSelectChangeListener is
 * told of each new type, and for voice only once permission is granted. Photos live in an
 * RvPhotoAdapter, the video in mVideoInfo set by addVideo, and the voice in mVoiceInfo, delivered
 * by a VoiceResultEvent over EventBus, with which the view registers only while attached. Voice
 * playback drives a frame animation and a one-second interval that counts the shown length down,
 * and a popup cycles through voice sample texts fetched from the server in init.
 */
package com.mt.marryyou.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.activity.PublicDynamicActivity;
import com.mt.marryyou.module.love.adapter.RvPhotoAdapter;
import com.mt.marryyou.module.love.bean.VoiceSample;
import com.mt.marryyou.module.love.event.VideoChangedEvent;
import com.mt.marryyou.module.love.event.VoiceChangedEvent;
import com.mt.marryyou.module.love.event.VoiceResultEvent;
import com.mt.marryyou.module.love.response.VoiceSampleResponse;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.VoicePlayer;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.adapter.HorizontalSpacesItemDecoration;
import com.selmetix.baselib.utils.DisplayUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.selmetix.baselib.utils.KeyboardHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 爱情工具箱 - 发布动态 - 照片，视频，语音三种方式选择的控件
 */
public class MediaTypeSelectLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Type codes kept in mSelectedType and passed to OnSelectChangeListener.onSelectChanged;
     * hasInput switches on them.
     */
    public static final int TYPE_PIC = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_VEDIO = 2;
    /**
     * Relative path that MYApi.getUrl turns into the request URL in init for the voice sample
     * texts.
     */
    public static final String URL_VOICE_SAMPLE="/user/dynamics_audio_case";
    /**
     * Starts as TYPE_PIC to match iv_type_pic being activated in init; each changeTo method
     * updates it last, and changeToVoice does so only after permission is granted.
     */
    private int mSelectedType = TYPE_PIC;
    /**
     * Non-null only while a recording is attached; set from VoiceResultEvent and cleared by the
     * voice delete button and by switching to photos or video.
     */
    private RecordLayout.VoiceInfo mVoiceInfo;
    /**
     * Non-null once addVideo has run, even if no cover frame could be read; cleared by the video
     * delete button and by switching to photos or voice.
     */
    private VideoInfo mVideoInfo;
    private OnSelectChangeListener mOnSelectChangeListener;
    ImageView iv_type_pic;
    ImageView iv_type_voice;
    ImageView iv_type_video;
    /**
     * Taken from iv_voice_animation's background in init; started and stopped by the playback
     * listener.
     */
    AnimationDrawable mAnimationDrawable;
    ImageView iv_voice_animation;
    View ll_voice;
    TextView tv_voice_length;

    FrameLayout fl_video;
    LinearLayout ll_add;
    ImageView iv_media_add;
    ImageView iv_video_del;
    ImageView iv_video_play;
    ImageView iv_video_cover;

    private String mVideoPath;

    View tv_voice_sample;

    /**
     * Emits 0, 1, 2, ... once a second; each subscribeTime call subscribes anew and so starts its
     * own count from 0, and onBackpressureLatest keeps only the newest tick if the main thread
     * falls behind.
     */
    Observable<Long> mTimeObservable;
    /**
     * The running countdown, or null; at most one exists because subscribeTime unsubscribes the
     * previous one first.
     */
    private Subscription mTimeSubscription;


    public MediaTypeSelectLayout(@NonNull Context context) {
        this(context, null);
    }

    public MediaTypeSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MediaTypeSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so inflation and wiring happen once per instance.
        init();
    }

    View fl_voice_sample;

    /**
     * Inflates the layout into this view, binds children and listeners, sets up the photo list,
     * and starts the voice sample request; the casts below require the hosting context to be an
     * Activity.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_media_type_select, this);
        // Only built here; nothing ticks until subscribeTime subscribes.
        mTimeObservable = Observable.interval(1000, TimeUnit.MILLISECONDS).onBackpressureLatest();
        iv_type_pic = (ImageView) findViewById(R.id.iv_type_pic);
        iv_type_pic.setActivated(true);
        iv_type_voice = (ImageView) findViewById(R.id.iv_type_voice);
        iv_type_video = (ImageView) findViewById(R.id.iv_type_video);
        iv_voice_animation = (ImageView) findViewById(R.id.iv_voice_animation);
        iv_voice_animation.setOnClickListener(this);
        // The cast requires the layout to give iv_voice_animation an AnimationDrawable as its
        // background.
        mAnimationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();
        // Deleting the voice stops playback before dropping mVoiceInfo, then posts
        // VoiceChangedEvent, after which getVoiceInfo returns null.
        findViewById(R.id.iv_voice_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoicePlayer.getInstance().stopPlayVoice();
                mVoiceInfo = null;
                ll_voice.setVisibility(GONE);
                EventBus.getDefault().post(new VoiceChangedEvent());
            }
        });
        tv_voice_length = (TextView) findViewById(R.id.tv_voice_length);

        ll_voice = findViewById(R.id.ll_voice);
        iv_type_pic.setOnClickListener(this);
        iv_type_voice.setOnClickListener(this);
        iv_type_video.setOnClickListener(this);
        fl_voice_sample = findViewById(R.id.fl_voice_sample);
        tv_voice_sample = findViewById(R.id.tv_voice_sample);
        tv_voice_sample.setOnClickListener(this);
        // The sample hint stays hidden until voice mode is entered or a recording arrives.
        fl_voice_sample.setVisibility(GONE);

        fl_video = (FrameLayout) findViewById(R.id.fl_video);

        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        iv_media_add = (ImageView) findViewById(R.id.iv_media_add);
        iv_video_del = (ImageView) findViewById(R.id.iv_video_del);
        iv_video_play = (ImageView) findViewById(R.id.iv_video_play);
        iv_media_add.setOnClickListener(this);
        iv_video_del.setOnClickListener(this);
        iv_video_play.setOnClickListener(this);

        iv_video_cover = (ImageView) findViewById(R.id.iv_video_cover);
        rv_photos = (RecyclerView) findViewById(R.id.rv_photos);
        rv_photos = (RecyclerView) findViewById(R.id.rv_photos);
        // Photos scroll horizontally, with a 12dp gap between items.
        rv_photos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvPhotoAdapter = new RvPhotoAdapter((Activity) getContext(), R.layout.item_rv_photo);
        rv_photos.setAdapter(mRvPhotoAdapter);
		rv_photos.addItemDecoration(new HorizontalSpacesItemDecoration(DisplayUtil.dip2px(getContext(), 12)));
        // Tapping a thumbnail opens the preview at that position; tapping its delete icon removes
        // it through the same handler that EventBus calls for AddPreviewDeleteEvent.
        mRvPhotoAdapter.setOnItemClickListener(new RvPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                previewRv(position);
            }

            @Override
            public void onItemDelClick(int position) {
                // The cast requires the item's photo model to be an MYPhotoModel; the removal
                // itself only uses the position.
                MYPhotoModel photoModel = (MYPhotoModel) mRvPhotoAdapter.getItem(position).getPhotoModel();
                onEventMainThread(new AddPreviewDeleteEvent(photoModel, position));
            }
        });
        // 加载语音示例文案
        Map<String, String> params = MYApi.getParamsMap();
        MYApi.addCommonParams(params);
        // Errors are ignored, so mVoiceSamples stays null and a tap on tv_voice_sample then does
        // nothing.
        HttpUtil.post(MYApi.getUrl(URL_VOICE_SAMPLE),params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onResponse(String resp) {
                // Skips parsing if the host Activity has already finished by the time the response
                // arrives.
                if(!ActivityUtil.isFinish((Activity) getContext())) {
                    VoiceSampleResponse response = JsonParser.parserObject(resp, VoiceSampleResponse.class);
                    // Replaces the whole sample list; showSamplePopup always starts reading it at
                    // index 0.
                    mVoiceSamples=response.getItems();
                }
            }
        });

    }


    RvPhotoAdapter mRvPhotoAdapter;
    RecyclerView rv_photos;

    /**
     * Exposes the same adapter whose item count hasInput, needTip and the photo picker rely on.
     */
    public RvPhotoAdapter getRvPhotoAdapter() {
        return mRvPhotoAdapter;
    }

    /**
     * EventBus calls this on the main thread only while the view is registered, between attach and
     * detach. It stores the recording, shows its length such as "12s", reveals the voice row and
     * sample hint, and posts VoiceChangedEvent.
     */
    public  void onEventMainThread(VoiceResultEvent event) {
        mVoiceInfo = event.getVoiceInfo();
        tv_voice_length.setText(mVoiceInfo.voiceLength + "s");
        ll_voice.setVisibility(VISIBLE);
        fl_voice_sample.setVisibility(VISIBLE);
        EventBus.getDefault().post(new VoiceChangedEvent());
    }

    /**
     * Removes the photo at the event's position; reached both from EventBus and directly from the
     * adapter's delete click.
     */
    public  void onEventMainThread(AddPreviewDeleteEvent event) {
        mRvPhotoAdapter.remove(event.getPosition());
    }

    /**
     * Requires the hosting context to be a FragmentActivity.
     */
    private void playVideo(String videoUrl) {
        Navigetor.navigateToVideoPlayer((FragmentActivity) getContext(), videoUrl, "视频");
    }

    /**
     * Drops voice and video but keeps any photos already picked, so tapping the already active
     * photo icon only re-announces TYPE_PIC.
     */
    public void changeToPic() {
        dismissSamplePopup();
        // Playback is stopped only if a recording exists; the reset below runs either way.
        if (mVoiceInfo != null) {
            VoicePlayer.getInstance().stopPlayVoice();
        }
        mVoiceInfo = null;
        ll_voice.setVisibility(GONE);
        fl_voice_sample.setVisibility(GONE);
        mVideoInfo = null;
        fl_video.setVisibility(GONE);
        ll_add.setVisibility(VISIBLE);
        iv_type_pic.setActivated(true);
        iv_type_voice.setActivated(false);
        iv_type_video.setActivated(false);
        // The listener must be set through setOnSelectChangeListener before any mode switch; it is
        // told the new type before mSelectedType changes.
        mOnSelectChangeListener.onSelectChanged(TYPE_PIC);
        mSelectedType = TYPE_PIC;
    }

    /**
     * Clears photos and voice; no video needs clearing because changeToPic and changeToVoice
     * already null mVideoInfo, and onClick calls this only when video is not the active mode.
     */
    public void changeToVideo() {
        dismissSamplePopup();
        mRvPhotoAdapter.clear();
        if (mVoiceInfo != null) {
            VoicePlayer.getInstance().stopPlayVoice();
        }
        mVoiceInfo = null;
        ll_voice.setVisibility(GONE);
        fl_voice_sample.setVisibility(GONE);
        ll_add.setVisibility(VISIBLE);
        iv_type_video.setActivated(true);
        iv_type_voice.setActivated(false);
        iv_type_pic.setActivated(false);
        mOnSelectChangeListener.onSelectChanged(TYPE_VEDIO);
        mSelectedType = TYPE_VEDIO;
    }

    /**
     * Clears photos and video and shows the sample hint, then asks again for the record and
     * storage permissions; only on grant are the icons, the listener and mSelectedType switched to
     * voice.
     */
    public void changeToVoice() {
        mRvPhotoAdapter.clear();
        mVideoInfo = null;
        fl_video.setVisibility(GONE);
        // Voice mode has no add button; the recording arrives through VoiceResultEvent instead.
        ll_add.setVisibility(GONE);
        if (mVoiceInfo != null) {
            fl_voice_sample.setVisibility(VISIBLE);
        } else {
            fl_voice_sample.setVisibility(VISIBLE);
        }
        AndPermission.with(getContext())
                .runtime()
                .permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        iv_type_voice.setActivated(true);
                        iv_type_pic.setActivated(false);
                        iv_type_video.setActivated(false);
                        mOnSelectChangeListener.onSelectChanged(TYPE_VOICE);
                        mSelectedType = TYPE_VOICE;
                    }
                }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // From another mode, a confirmation dialog appears only when needTip finds content in
            // that mode; tapping the already active photo icon calls changeToPic directly, which
            // keeps the photos.
            case R.id.iv_type_pic:
                if (!iv_type_pic.isActivated()) {
                    if (needTip(R.id.iv_type_pic)) {
                        AppDialogHelper.showNormalDialog(getContext(), "你编辑的内容还未发布，确定要放弃吗？", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                changeToPic();
                            }
                        });
                    } else {
                        changeToPic();
                    }
                } else {
                    changeToPic();
                }

                break;
            // Unlike photos and voice, tapping the already active video icon does nothing, so an
            // attached video stays.
            case R.id.iv_type_video:
                if (!iv_type_video.isActivated()) {
                    if (needTip(R.id.iv_type_video)) {
                        AppDialogHelper.showNormalDialog(getContext(), "你编辑的内容还未发布，确定要放弃吗？", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                changeToVideo();
                            }
                        });
                    } else {
                        changeToVideo();
                    }

                }
                break;
            // Every path goes through doChangeToVoice, so permissions are checked even when voice
            // is already active.
            case R.id.iv_type_voice:
                if (!iv_type_voice.isActivated()) {
                    if (needTip(R.id.iv_type_voice)) {
                        AppDialogHelper.showNormalDialog(getContext(), "你编辑的内容还未发布，确定要放弃吗？", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                doChangeToVoice();
                            }
                        });
                    } else {
                        doChangeToVoice();
                    }

                } else {
                    doChangeToVoice();
                }
                break;
            // Hides the keyboard and opens the picker for the current mode; voice mode has no
            // picker here, and the cast requires the host to be PublicDynamicActivity.
            case R.id.iv_media_add:
                KeyboardHelper.hideKeyBoard((Activity) getContext());
                PublicDynamicActivity activity = (PublicDynamicActivity) getContext();
                int selected = getSelectedType();
                if (selected == MediaTypeSelectLayout.TYPE_PIC) {
                    // Passes the maximum minus the current photo count plus one; with
                    // getMaxCount() of 9 and 3 photos that is 9 - 3 + 1 = 7.
                    activity.showSelectPicWindow(activity.getMaxCount() - mRvPhotoAdapter.getItemCount() + 1);
                } else if (selected == MediaTypeSelectLayout.TYPE_VEDIO) {
                    AlbumUtil.startSystemAlbumForVideo(activity, 3857);
                }
                break;
            // Removing the video shows the add button again and posts VideoChangedEvent so
            // getVideoInfo now returns null.
            case R.id.iv_video_del:
                fl_video.setVisibility(GONE);
                ll_add.setVisibility(VISIBLE);
                mVideoInfo = null;
                EventBus.getDefault().post(new VideoChangedEvent());
                break;
            case R.id.iv_video_play:
                // Plays the path last given to addVideo.
                playVideo(mVideoPath);
                break;
            case R.id.iv_voice_animation:
                play();
                break;
            // Does nothing until at least one sample has loaded, because the popup reads index 0
            // straight away.
            case R.id.tv_voice_sample:
                if (mVoiceSamples != null && !mVoiceSamples.isEmpty()) {
                    showSamplePopup(tv_voice_sample);

                }
                break;
        }
    }

    /**
     * Requests microphone and storage permissions; on grant runs changeToVoice, and on denial
     * shows a single-button dialog whose confirm opens the settings page, leaving the layout
     * unchanged.
     */
    private void doChangeToVoice() {
        AndPermission.with(getContext())
                .runtime()
                .permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        changeToVoice();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                AppDialogHelper.showNormalSingleBtnDialog(getContext(), "没有录音权限将无法录音,您可以从设置页面打开", "确定", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        AppUtil.startSettings(getContext());
                    }
                });
            }
        }).start();
    }

    /**
     * Reports whether the selected mode holds content: at least one photo, a recording, or a
     * video; any other type value gives false.
     */
    public boolean hasInput() {
        boolean hasInput = false;
        switch (mSelectedType) {
            case TYPE_PIC:
                if (mRvPhotoAdapter.getItemCount() > 0) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }
                break;
            case TYPE_VOICE:
                if (mVoiceInfo != null) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }
                break;
            case TYPE_VEDIO:

                if (mVideoInfo != null) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }
                break;
        }
        return hasInput;
    }

    /**
     * Tells onClick whether leaving the active mode for curClick would discard content, judged by
     * the mode whose icon is activated. Each changeTo method activates a single icon, so at most
     * one inner check applies. For example, clicking video while photos hold 2 items gives true,
     * and clicking photos while video is active with no video gives false.
     */
    public boolean needTip(int curClick) {
        boolean hasInput = false;
        switch (curClick) {
            case R.id.iv_type_pic:
                //照片是否有内容,然后语音是否有内容，视频是否有内容
                if (iv_type_voice.isActivated()) {
                    if (mVoiceInfo != null) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }
                }
                if (iv_type_video.isActivated()) {
                    if (mVideoInfo != null) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }

                }
                break;
            case R.id.iv_type_voice:
                //语音的color是否为activate
                //语音是否有内容，照片是否有东西，视频是否有内容
                if (iv_type_video.isActivated()) {
                    if (mVideoInfo != null) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }
                }
                if (iv_type_pic.isActivated()) {
                    if (mRvPhotoAdapter.getItemCount() > 0) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }
                }
                break;
            case R.id.iv_type_video:
                if (iv_type_voice.isActivated()) {
                    if (mVoiceInfo != null) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }
                }
                if (iv_type_pic.isActivated()) {
                    if (mRvPhotoAdapter.getItemCount() > 0) {
                        hasInput = true;
                    } else {
                        hasInput = false;
                    }
                }
                break;
        }
        return hasInput;
    }

    public int getSelectedType() {
        return mSelectedType;
    }

    public void setOnSelectChangeListener(MediaTypeSelectLayout.OnSelectChangeListener listener) {
        mOnSelectChangeListener = listener;
    }

    /**
     * Photos added here count toward hasInput, needTip and the picker's remaining slots.
     */
    public void addAllPhotos(List<StatefulPhotoModel> statefulPhotoModels) {
        mRvPhotoAdapter.addAll(statefulPhotoModels);
    }

    public void addPhoto(StatefulPhotoModel statefulPhotoModel) {
        mRvPhotoAdapter.add(statefulPhotoModel);
    }

    /**
     * Reads a frame and the duration through MediaMetadataRetriever, shows the frame as cover in
     * place of the add button, stores all of it in a new VideoInfo and posts VideoChangedEvent.
     * setDataSource throws for a path it cannot open. The duration string is in milliseconds, so
     * "15320" becomes 15320.
     */
    public void addVideo(String videoPath) {
        mVideoPath = videoPath;
        // Set before reading, so mVideoInfo is non-null even when no frame is found.
        mVideoInfo = new VideoInfo();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        Bitmap bitmap = mmr.getFrameAtTime();
        String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Released only after the frame and the duration have been read, since both come from this
        // retriever. (release() declares IOException since API 29.)
        try {
            mmr.release();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        int duration = 0;
        // A missing duration leaves 0 instead of failing in Integer.valueOf.
        if (!TextUtils.isEmpty(durationStr)) {
            duration = Integer.valueOf(durationStr);
        }
        if (bitmap != null) {
            iv_video_cover.setImageBitmap(bitmap);
            fl_video.setVisibility(VISIBLE);
            ll_add.setVisibility(GONE);
        } else {
            // Without a frame the add button stays visible, yet the video is still stored and
            // announced below.
            ToastUtil.showToast(getContext(), "获取视频缩略图失败");
        }
        mVideoInfo.videoLength = duration;
        mVideoInfo.videoPath = mVideoPath;
        mVideoInfo.coverBitmap = bitmap;
        EventBus.getDefault().post(new VideoChangedEvent());
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public RecordLayout.VoiceInfo getVoiceInfo() {
        return mVoiceInfo;
    }

    /**
     * Converts every adapter item to an MYPhotoModel, keeps the list in photoModels, and opens
     * MYPhotoPreviewActivity with the list, the tapped position and type 1.
     */
    protected void previewRv(int position) {
        Bundle bundle = new Bundle();
        photoModels = new ArrayList<>();
        int count = mRvPhotoAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            MYPhotoModel myPhotoModel= Mapper.tranlateToMYPhotoModel(mRvPhotoAdapter.getItem(i).getPhotoModel());
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        // Stored through putSerializable as a boxed Integer, so the preview screen must read it as
        // a serializable rather than with getInt.
        bundle.putSerializable("position", position);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(getContext(), MYPhotoPreviewActivity.class, bundle);
    }

    /**
     * Rebuilt on each preview; holds the list last sent to the preview screen.
     */
    public ArrayList<MYPhotoModel> photoModels;

    /**
     * Events posted while the view is not attached are not delivered to it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Drops the player listener, unregisters from EventBus and stops the countdown, so no callback
     * or tick updates the view after it leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        VoicePlayer.getInstance().setOnVoiceListener(null);
        EventBus.getDefault().unregister(this);
        unsubscribeTime();
    }

    /**
     * Filled by addVideo; videoLength is in milliseconds and coverBitmap may be null.
     */
    public static class VideoInfo {
        public String videoPath;
        public Bitmap coverBitmap;
        public int videoLength;
    }

    /**
     * Non-null while the sample popup is open; both dismiss paths reset it, so the next tap builds
     * a fresh popup.
     */
    PopupWindow samplePopup;

    public void dismissSamplePopup() {
        if (samplePopup != null) {
            samplePopup.dismiss();
            samplePopup = null;
        }
    }

    private List<VoiceSample> mVoiceSamples;
    /**
     * Index of the sample shown; reset to 0 whenever the popup is built.
     */
    int curSampleIndex;

    /**
     * Works as a toggle: a tap while the popup is open closes it, otherwise it builds a
     * full-width, 200dp-tall popup showing the first sample. Requires mVoiceSamples to be
     * non-empty, which onClick checks.
     */
    private void showSamplePopup(View v) {
        KeyboardHelper.hideKeyBoard((Activity) getContext());
        if (samplePopup != null) {
            samplePopup.dismiss();
            samplePopup = null;
        } else {
            int height = DisplayUtil.dip2px(getContext(), 200);
            if (samplePopup == null) {
                View samplePopupContentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_voice_sample, null, false);
                final TextView tv_content = (TextView) samplePopupContentView.findViewById(R.id.tv_content);
                final TextView tv_sample_title = (TextView) samplePopupContentView.findViewById(R.id.tv_sample_title);
                tv_sample_title.setText(mVoiceSamples.get(0).getTitle());
                tv_content.setText(mVoiceSamples.get(0).getContent());
                curSampleIndex = 0;
                // Next wraps around: with 3 samples the index goes 0, 1, 2, then back to 0.
                samplePopupContentView.findViewById(R.id.tv_next).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (curSampleIndex == mVoiceSamples.size() - 1) {
                            tv_content.setText(mVoiceSamples.get(0).getContent());
                            tv_sample_title.setText(mVoiceSamples.get(0).getTitle());
                            curSampleIndex = 0;
                        } else {
                            curSampleIndex++;
                        }
                        tv_content.setText(mVoiceSamples.get(curSampleIndex).getContent());
                        tv_sample_title.setText(mVoiceSamples.get(curSampleIndex).getTitle());

                    }
                });
                // setFocusable(false) runs before the popup is first shown, so it overrides the
                // focusable flag given here and the popup opens non-focusable.
                samplePopup = new PopupWindow(samplePopupContentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
                ColorDrawable cd = new ColorDrawable(0);
                samplePopup.setOutsideTouchable(false);
                samplePopup.setFocusable(false);
            }
            // Shifts the popup up by its own height plus 30dp so it sits above the anchor rather
            // than below it, e.g. 200dp + 30dp = 230dp.
            int yoff = height + DisplayUtil.dip2px(getContext(), 30);
            samplePopup.showAsDropDown(v, 0, -yoff);
        }
    }


    /**
     * Receives playback callbacks for the recording started by play(); the animation and the
     * countdown follow them.
     */
    private VoicePlayer.OnVoiceListener listener = new VoicePlayer.OnVoiceListener() {
        @Override
        public void onVoiceStart(String filePath) {
            mAnimationDrawable.start();
            subscribeTime();
        }

        @Override
        public void onVoiceStop(String voicePath) {
            mAnimationDrawable.stop();
            unsubscribeTime();
            // Shows the full length again, e.g. "12s", once playback stops.
            setVoiceLength(mVoiceInfo.voiceLength + "");
        }

        @Override
        public void onVoicePause(String voicePath) {
            // The tag set in play() ties the animation to its file, so a pause reported for
            // another path leaves it running.
            String tag = (String) iv_voice_animation.getTag();
            if (tag.equals(voicePath)) {
                mAnimationDrawable.stop();
            }
            setVoiceLength(mVoiceInfo.voiceLength + "");
        }

        @Override
        public void onVoiceResume(String filePath) {
            String tag = (String) iv_voice_animation.getTag();
            if (tag.equals(filePath)) {
                mAnimationDrawable.start();
            }
            // A fresh subscription counts from 0 again, so after resume the label restarts from
            // the full length.
            subscribeTime();
        }

    };

    private void play() {
        // Requires mVoiceInfo to be set; the tag lets the pause and resume callbacks recognise
        // this file.
        iv_voice_animation.setTag(mVoiceInfo.voicePath);
        VoicePlayer.getInstance().playVoice("", mVoiceInfo.voicePath, listener);
    }


    // 每秒刷新剩余播放时长
    private void subscribeTime() {
        // Cancels any running countdown first so two timers never write the label at once.
        unsubscribeTime();
        mTimeSubscription = mTimeObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                System.out.println("Voice:" + aLong);
                long duration = mVoiceInfo.voiceLength;
                long residue = duration - aLong;
                if (residue <= 0) residue = 0;
                setVoiceLength(residue + "");
            }
        });
    }

    /**
     * Adds the seconds suffix, e.g. "7" becomes "7s".
     */
    private void setVoiceLength(String size) {
        tv_voice_length.setText(size + "s");
    }

    /**
     * Can be called repeatedly: it checks for null and for an already ended subscription, and
     * always leaves the field null.
     */
    private void unsubscribeTime() {
        if (mTimeSubscription != null && !mTimeSubscription.isUnsubscribed()) {
            mTimeSubscription.unsubscribe();
        }
        mTimeSubscription = null;
    }

    /**
     * Receives TYPE_PIC, TYPE_VOICE or TYPE_VEDIO each time a mode switch completes.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(int curType);
    }
}
