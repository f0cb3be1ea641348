/*
 * A FrameLayout that lets the user attach one kind of media to a post (pictures, a voice recording
 * or a video) and switch between the three kinds. The three type icons work as tabs: their
 * activated flags mark the current kind, and mSelectedType is set to match at the end of each
 * change method. Switching away from a kind that already holds content first asks for confirmation
 * through needTip and a dialog. The change methods clear the other kinds' data and views and post
 * a SelectTypeChangeEvent, while adding or removing content posts PicChangedEvent,
 * VoiceChangedEvent or VideoChangedEvent on EventBus. Voice playback goes through the shared
 * VoicePlayer with a listener that drives a frame animation and a one-second countdown label.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.base.custom.helper.Permissions;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.bean.ReleaseTrendsParams;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.VideoUtil;
import com.selmetix.base.widget.VoicePlayer;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.ReleaseTrendsActivity;
import com.selmetix.component.trends.adapter.AddPhotoAdapter;
import com.selmetix.component.trends.bean.VoiceSample;
import com.selmetix.component.trends.event.PicChangedEvent;
import com.selmetix.component.trends.event.SelectTypeChangeEvent;
import com.selmetix.component.trends.event.SelectVideoEvent;
import com.selmetix.component.trends.event.VideoChangedEvent;
import com.selmetix.component.trends.event.VoiceChangedEvent;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MediaTypeSelectLayout extends FrameLayout {
    /**
     * Values kept in mSelectedType and carried by SelectTypeChangeEvent; pictures are the starting
     * type, matching the icon that init activates.
     */
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VOICE = 3;
    /**
     * Filled by casting the context in init, so constructing this view in any other kind of
     * context throws ClassCastException.
     */
    ReleaseTrendsActivity activity;
    /**
     * Taken from the voice icon's background in init; the playback listener starts and stops it.
     */
    AnimationDrawable mAnimationDrawable;
    /**
     * Holds the running countdown so that at most one timer updates the length label;
     * unsubscribeTime clears it to null.
     */
    private Subscription mTimeSubscription;
    /**
     * Emits 0, 1, 2, ... once per second; each new subscription starts counting again from 0.
     */
    Observable<Long> mTimeObservable;
    /**
     * Null whenever no sample popup is showing; showSamplePopup and dismissSamplePopup keep this
     * in step.
     */
    PopupWindow samplePopup;


    ImageView iv_type_pic;
    ImageView iv_type_voice;
    ImageView iv_type_video;
    View v_space_type_one;
    View v_space_type_two;

    ImageView iv_voice_animation;
    TextView tv_voice_length;
    View ll_voice;
    View tv_voice_sample;

    View fl_video;
    LinearLayout ll_add;
    ImageView iv_media_add;
    ImageView iv_video_del;
    ImageView iv_video_play;
    ImageView iv_video_cover;
    /** 视频信息 **/
    private VideoUtil.VideoInfo mVideoInfo;
    /** 视频地址 **/
    private String mVideoPath;

    RecyclerView rv_photos;
    AddPhotoAdapter mRvPhotoAdapter;
    /**
     * Last result of needTip, written by the type icon click handlers.
     */
    boolean hasInput = false;
    /**
     * Null means no recording is attached; set by addVoice and cleared by the delete button,
     * changeToPic and changeToVideo.
     */
    private RecordLayout.VoiceInfo mVoiceInfo;
    private int mSelectedType = TYPE_PIC;
    private List<VoiceSample> mVoiceSamples;
    /**
     * Index into mVoiceSamples of the sample shown in the popup; reset to 0 each time a popup is
     * built.
     */
    int curSampleIndex;

    public MediaTypeSelectLayout(Context context) {
        this(context, null);
    }

    public MediaTypeSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaTypeSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the layout as children of this view, which every findViewById call below
        // depends on.
        inflate(getContext(), R.layout.layout_media_type_select,this);
        activity = (ReleaseTrendsActivity) getContext();

        // onBackpressureLatest keeps only the newest tick if the main thread falls behind, so the
        // label never shows a stale count.
        mTimeObservable = Observable.interval(1000, TimeUnit.MILLISECONDS).onBackpressureLatest();
        iv_type_pic = (ImageView) findViewById(R.id.iv_type_pic);
        // Pictures start activated, so tapping that icon does nothing and the other icons' needTip
        // checks test the photo list.
        iv_type_pic.setActivated(true);
        iv_type_voice = (ImageView) findViewById(R.id.iv_type_voice);
        iv_type_video = (ImageView) findViewById(R.id.iv_type_video);
        v_space_type_one = findViewById(R.id.v_space_type_one);
        v_space_type_two = findViewById(R.id.v_space_type_two);


        iv_voice_animation = (ImageView) findViewById(R.id.iv_voice_animation);
        iv_voice_animation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                play();
            }
        });
        // The icon's background in the layout must be an AnimationDrawable, or this cast throws.
        mAnimationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();

        findViewById(R.id.iv_voice_del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any playback of the recording being removed before the info is dropped.
                VoicePlayer.getInstance().stopPlayVoice();
                mVoiceInfo = null;
                ll_voice.setVisibility(View.GONE);
                EventBus.getDefault().post(new VoiceChangedEvent());
                // Posts a type change for voice even though the type stays voice, so listeners
                // re-check their state alongside the content change.
                EventBus.getDefault().post(new SelectTypeChangeEvent(TYPE_VOICE));
            }
        });
        tv_voice_length = (TextView) findViewById(R.id.tv_voice_length);
        ll_voice = findViewById(R.id.ll_voice);

        iv_type_pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the type that is already active is ignored.
                if(iv_type_pic.isActivated()){
                    return;
                }
                // When the current type holds content, the switch waits for the dialog's confirm
                // button; closing the dialog any other way leaves everything as it was.
                hasInput = needTip(R.id.iv_type_pic);
                if(!hasInput){
                    changeToPic();
                }else{
                    new AlertDialog.Builder(getContext()).setContent("你编辑的内容还未发布，确定要放弃吗？")
                            .setConfirmClickListener(v -> changeToPic()).create().show();
                }
            }

        });

        iv_type_voice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iv_type_voice.isActivated()){
                    return;
                }
                hasInput = needTip(R.id.iv_type_voice);
                if(!hasInput){
                    changeToVoice();
                }else{
                    new AlertDialog.Builder(getContext()).setContent("你编辑的内容还未发布，确定要放弃吗？")
                            .setConfirmClickListener(v -> changeToVoice()).create().show();
                }
            }
        });

        iv_type_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iv_type_video.isActivated()){
                    return;
                }
                hasInput = needTip(R.id.iv_type_video);
                if(!hasInput){
                    changeToVideo();
                }else{
                    new AlertDialog.Builder(getContext()).setContent("你编辑的内容还未发布，确定要放弃吗？")
                            .setConfirmClickListener(v -> changeToVideo()).create().show();
                }
            }
        });

        tv_voice_sample = findViewById(R.id.tv_voice_sample);
        tv_voice_sample.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // mVoiceSamples is filled at the end of init, so after construction this check
                // passes.
                if(mVoiceSamples!=null){
                    showSamplePopup(tv_voice_sample);
                }
            }
        });

        fl_video = findViewById(R.id.fl_video);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        iv_media_add = (ImageView) findViewById(R.id.iv_media_add);
        iv_video_del = (ImageView) findViewById(R.id.iv_video_del);
        iv_video_play = (ImageView) findViewById(R.id.iv_video_play);

        iv_media_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardHelper.hideKeyBoard((Activity) getContext());
                // Asks for a video by posting on RxBus rather than EventBus; this layout does not
                // open a picker itself.
                RxBus.getInstance().post(new SelectVideoEvent());
            }
        });

        findViewById(R.id.mChooseVideoCover).setOnClickListener(v -> {
            // A cover can only be chosen after a video is attached, because the picker needs the
            // video's path.
            if (mVideoInfo == null) {
                ToastUtil2.showToast(activity,"请先选择视频");
                return;
            }
            // Started for a result with request code 3899, so the picked cover is returned to the
            // activity rather than to this view.
            ARouter.getInstance().build("/trends/video_cover_picker")
                .withString("PATH",mVideoInfo.getPath())
                .navigation(activity,3899);
        });

        iv_video_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the video area to its empty state with the add button showing.
                fl_video.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                mVideoInfo = null;
                EventBus.getDefault().post(new VideoChangedEvent());
            }
        });
        iv_video_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo(mVideoPath);
            }
        });
        iv_video_cover = (ImageView) findViewById(R.id.iv_video_cover);


        rv_photos = (RecyclerView) findViewById(R.id.rv_photos);
        // The adapter is capped at the activity's maximum photo count.
        mRvPhotoAdapter = new AddPhotoAdapter(rv_photos, activity.getMaxCount());
        mRvPhotoAdapter.setOnItemClickListener(new AddPhotoAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(int index) {
                KeyboardHelper.hideKeyBoard((Activity) getContext());
                // Hides the keyboard so the picture chooser is not covered, then passes the
                // adapter's index on to the activity.
                activity.showSelectPicWindow(index);
            }

            @Override
            public void onItemClick(List<LocalMedia> list, int pos) {
                GalleryHelper.Companion.preview2(getContext(),list,pos);
            }

            @Override
            public void onItemDelClick(int index) {
                // The adapter handles the removal itself; this layout only announces that the
                // photo set changed.
                EventBus.getDefault().post(new PicChangedEvent());
            }
        });
        mVoiceSamples = new ArrayList<>();
        // Builds ten samples whose titles and contents end with their index, 0 to 9.
        for(int i = 0 ; i < 10 ; i ++){
            VoiceSample sample = new VoiceSample();
            sample.setTitle("示例" + i);
            sample.setContent("手机手机发生纠纷技手机手机发生纠纷技术开发技术方会计师费缴费时间几款是符合手机手机发生纠纷技术开发技术方会计师费缴费时间几款是符合实施考核分还是分开实施考核分还是分开术开发技术方会计师费缴费时间几款是符合实施考核分还是分开" + i);
            mVoiceSamples.add(sample);
        }
    }

    /**
     * 切换到图片类型
     */
    public void changeToPic() {
        // The sample popup belongs to voice mode, so it is closed before leaving it.
        dismissSamplePopup();
        // 切换到图片类型，需要清空录音数据
        if (mVoiceInfo != null) {
            VoicePlayer.getInstance().stopPlayVoice();
        }
        mVoiceInfo = null;
        ll_voice.setVisibility(GONE);
        // 切换到图片类型，需要清空视频数据
        mVideoInfo = null;
        fl_video.setVisibility(GONE);
        ll_add.setVisibility(VISIBLE);
        // In picture mode the add button is hidden; photos are added through the adapter's add
        // item instead.
        iv_media_add.setVisibility(View.GONE);


        iv_type_pic.setActivated(true);
        iv_type_voice.setActivated(false);
        iv_type_video.setActivated(false);
        // Passing null empties the photo list, so picture mode always starts with no photos.
        mRvPhotoAdapter.setData(null);

        rv_photos.setVisibility(View.VISIBLE);
        // The event is posted before mSelectedType changes, so a subscriber that is called
        // synchronously and reads getSelectedType still sees the old type.
        EventBus.getDefault().post(new SelectTypeChangeEvent(TYPE_PIC));
        mSelectedType = TYPE_PIC;
    }

    /**
     * 切换到语音类型
     */
    public void changeToVoice() {
        // The switch only happens after audio permission is granted; on denial the icons and
        // content stay as they were.
        Permissions.getDefault().request(getContext(), Permissions.Type.Audio
                , (granted) -> {
                    if(!granted) {
                        return;
                    }
                    // Unlike the other change methods, this one leaves the sample popup and any
                    // existing recording untouched.
                    mRvPhotoAdapter.setData(null);
                    rv_photos.setVisibility(View.GONE);
                    // The add area is hidden because voice content comes in through addVoice, not
                    // through this add button.
                    ll_add.setVisibility(GONE);
                    mVideoInfo = null;
                    fl_video.setVisibility(GONE);
                    iv_media_add.setVisibility(View.GONE);

                    iv_type_voice.setActivated(true);
                    iv_type_pic.setActivated(false);
                    iv_type_video.setActivated(false);
                    EventBus.getDefault().post(new SelectTypeChangeEvent(TYPE_VOICE));
                    mSelectedType = TYPE_VOICE;
                });
    }

    /*切换到视频类型*/
    public void changeToVideo() {
        dismissSamplePopup();

        // Photos are cleared when entering video mode.
        rv_photos.setVisibility(View.GONE);
        mRvPhotoAdapter.setData(null);

        // 切换到视频类型，需要清空录音数据
        if (mVoiceInfo != null) {
            VoicePlayer.getInstance().stopPlayVoice();
        }
        mVoiceInfo = null;
        ll_voice.setVisibility(GONE);
        // Shows the add area with iv_media_add visible, so the user can start picking a video.
        ll_add.setVisibility(VISIBLE);


        iv_type_pic.setActivated(false);
        iv_type_voice.setActivated(false);
        iv_type_video.setActivated(true);

        iv_media_add.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new SelectTypeChangeEvent(TYPE_VIDEO));
        mSelectedType = TYPE_VIDEO;
    }

    /*切换类型前检测当前类型是否已有内容*/
    public boolean needTip(int id) {
        if (id == R.id.iv_type_video) {
            boolean checkVoice = false;
            if (iv_type_voice.isActivated()) {
                checkVoice = mVoiceInfo != null;
            }
            if (iv_type_pic.isActivated()) {
                checkVoice = mRvPhotoAdapter.getRealCount() > 0;
            }
            return checkVoice;
        }

        if (id == R.id.iv_type_pic) {
            boolean checkVoice = false;
            if (iv_type_voice.isActivated()) {
                checkVoice = mVoiceInfo != null;
            }
            if (iv_type_video.isActivated()) {
                checkVoice = mVideoInfo != null;
            }
            return checkVoice;
        }

        if (id == R.id.iv_type_voice) {
            boolean checkVoice = false;
            if (iv_type_video.isActivated()) {
                checkVoice = mVideoInfo != null;
            }
            if (iv_type_pic.isActivated()) {
                checkVoice = mRvPhotoAdapter.getRealCount() > 0;
            }
            return checkVoice;
        }
        return false;
    }

    /*检测当前选中类型是否已添加内容*/
    public boolean hasInput() {
        if (mSelectedType == TYPE_VIDEO) {
            return mVideoInfo != null;
        }
        if (mSelectedType == TYPE_PIC) {
            return mRvPhotoAdapter.getRealCount() > 0;
        }
        if (mSelectedType == TYPE_VOICE) {
            return mVoiceInfo != null;
        }
        return false;
    }

    public void dismissSamplePopup(){
        if(samplePopup!=null){
            samplePopup.dismiss();
            // Clearing the field lets showSamplePopup build a fresh popup on the next tap instead
            // of treating it as a close.
            samplePopup = null;
        }
    }

    /**
     * Attaches a recording without changing the selected type; the label shows the length with an
     * "s" suffix, for example 15 becomes "15s".
     */
    public void addVoice(RecordLayout.VoiceInfo info) {
        mVoiceInfo = info;
        tv_voice_length.setText(info.voiceLength + "s");
        ll_voice.setVisibility(VISIBLE);
        EventBus.getDefault().post(new VoiceChangedEvent());
    }

    public RecordLayout.VoiceInfo getVoiceInfo() {
        return mVoiceInfo;
    }

    /**
     * Limits which type icons are offered. A topic value of 1 shows only pictures, 2 only video, 3
     * only voice, and any other value only pictures; with no params or no topic all three show.
     * The first spacer is shown together with the picture icon and the second with the voice icon.
     * Only visibility changes here; the selected type and content stay as they are.
     */
    public void setAllShowType(ReleaseTrendsParams params) {
        if (params != null && params.getTopic() != null) {
            UserDynamicsType topic = params.getTopic();

            if(topic.getImage_video_voice() == 1){
                iv_type_pic.setVisibility(View.VISIBLE);
                v_space_type_one.setVisibility(View.VISIBLE);

                iv_type_voice.setVisibility(View.GONE);
                v_space_type_two.setVisibility(View.GONE);
                iv_type_video.setVisibility(View.GONE);
            }else if (topic.getImage_video_voice() == 2){
                iv_type_pic.setVisibility(View.GONE);
                v_space_type_one.setVisibility(View.GONE);

                iv_type_voice.setVisibility(View.GONE);
                v_space_type_two.setVisibility(View.GONE);
                iv_type_video.setVisibility(View.VISIBLE);
            }else if (topic.getImage_video_voice() == 3){
                iv_type_pic.setVisibility(View.GONE);
                v_space_type_one.setVisibility(View.GONE);

                iv_type_voice.setVisibility(View.VISIBLE);
                v_space_type_two.setVisibility(View.VISIBLE);
                iv_type_video.setVisibility(View.GONE);
            }else {
                iv_type_pic.setVisibility(View.VISIBLE);
                v_space_type_one.setVisibility(View.VISIBLE);

                iv_type_voice.setVisibility(View.GONE);
                v_space_type_two.setVisibility(View.GONE);
                iv_type_video.setVisibility(View.GONE);
            }
        } else {
            iv_type_pic.setVisibility(View.VISIBLE);
            v_space_type_one.setVisibility(View.VISIBLE);

            iv_type_voice.setVisibility(View.VISIBLE);
            v_space_type_two.setVisibility(View.VISIBLE);
            iv_type_video.setVisibility(View.VISIBLE);
        }

    }

    public VideoUtil.VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    /**
     * 选择视频
     */
    public void setCheckVideo() {
        // Simulates a tap, so the same rules apply: no effect when video is already active, and a
        // confirmation dialog when the current type holds content.
        iv_type_video.performClick();
    }

    private VoicePlayer.OnVoiceListener listener = new VoicePlayer.OnVoiceListener() {
        @Override
        public void onVoiceStart(String playPath) {
            // Playback started: the animation runs and the countdown begins.
            mAnimationDrawable.start();
            subscribeTime();
        }

        @Override
        public void onVoiceStop(String playPath) {
            mAnimationDrawable.stop();
            unsubscribeTime();
            if (mVoiceInfo != null) {
                // Once playback stops, the label goes back to the full recording length.
                setVoiceLength(mVoiceInfo.voiceLength + "");
            }
        }
        @Override
        public void onVoicePause(String playPath) {
            // The animation view's tag is the path that play() started. Only a matching path
            // stops the animation. The label reset below runs for any path and needs mVoiceInfo to
            // be non-null.
            if (((String) iv_voice_animation.getTag()).equals(playPath)) {
                mAnimationDrawable.stop();
            }
            unsubscribeTime();
            setVoiceLength(mVoiceInfo.voiceLength + "");
        }

        @Override
        public void onVoiceResume(String playPath) {
            // Same tag check as in onVoicePause: only the path that play() started restarts the
            // animation, while the countdown restarts for any path.
            if (((String) iv_voice_animation.getTag()).equals(playPath)) {
                mAnimationDrawable.start();
            }
            subscribeTime();
        }
    };

    private void play() {
        // The tag records which path is playing, and the pause and resume callbacks compare
        // against it. This reads mVoiceInfo, so it relies on a recording being attached.
        iv_voice_animation.setTag(mVoiceInfo.voicePath);
        VoicePlayer.getInstance().playVoice("", mVoiceInfo.voicePath, listener);

    }

    private void subscribeTime() {
        // Cancelling first keeps repeated start or resume callbacks from running two timers at
        // once.
        unsubscribeTime();
        mTimeSubscription = mTimeObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                System.out.println("Voice:" + aLong);
                if (mVoiceInfo != null) {
                    // Each subscription counts from 0, so the label counts down from the full
                    // length. Example: a 10 s recording shows "10s" at the first tick after one
                    // second, "7s" at tick 3, and stays at "0s" from tick 10 on because of the
                    // clamp below. After a resume the count begins again from the full length.
                    long voiceLength = mVoiceInfo.voiceLength - aLong;
                    if (voiceLength <= 0) {
                        voiceLength = 0;
                    }
                    setVoiceLength(voiceLength + "");
                } else {
                    setVoiceLength( "0");
                }
            }

        });
    }

    private void setVoiceLength(String time) {
        tv_voice_length.setText(time + "s");
    }

    private void unsubscribeTime() {
        if (mTimeSubscription != null && !mTimeSubscription.isUnsubscribed()) {
            mTimeSubscription.unsubscribe();
        }
        // Cleared even when the subscription had already ended, so a null field always means no
        // active countdown.
        mTimeSubscription = null;
    }


    public int getSelectedType() {
        return mSelectedType;
    }

    /**
     * Adds the list through the adapter, then announces that the photo set changed.
     */
    public void addAllPhotos(List<LocalMedia> list){
        mRvPhotoAdapter.addAll(list);
        EventBus.getDefault().post(new PicChangedEvent());
    }

    public void addVideo(String path) {
        mVideoPath = path;
        // The path is kept separately because playVideo reads mVideoPath, not the info object.
        mVideoInfo = VideoUtil.INSTANCE.getVideoInfo(path);

        // When no info can be read, a bare info carrying only the path is used, so mVideoInfo is
        // non-null after this method.
        if (mVideoInfo == null) {
            mVideoInfo = new VideoUtil.VideoInfo();
            mVideoInfo.setPath(mVideoPath);
        }
        // Without a cover the video frame stays hidden and the add area stays shown, yet the info
        // is kept and the change event is still posted.
        if (TextUtils.isEmpty(mVideoInfo.getCover())) {
            ToastUtil2.showToast(activity, "获取视频缩略图失败");
        } else {
            fl_video.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
        }
        changeVideoCover(mVideoInfo.getCover());
        EventBus.getDefault().post(new VideoChangedEvent());
    }

    public void changeVideoCover(String thumbPath){
        // Requires mVideoInfo to be non-null, which holds after addVideo; both the stored cover
        // and the shown image are replaced.
        mVideoInfo.setCover(thumbPath);
        ILProxy.with(getContext()).show(thumbPath,iv_video_cover);
    }

    private void playVideo(String url) {
        // Does nothing without a path; otherwise opens the player route with the path as its url
        // and a fixed title.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/user/mine_video_player_activity")
                .withString("url", url)
                .withString("title", "视频").navigation();
        return;
    }

    public List<LocalMedia> getPhotoList(){
          // Returns whatever the adapter holds as its data.
          return mRvPhotoAdapter.getData();
    }
    public boolean isPhotoEmpty(){
        // Uses getRealCount, the same count that needTip and hasInput use.
        return mRvPhotoAdapter.getRealCount() <=0;
    }

    /*展示录音示例*/
    private void showSamplePopup(View parent){
        // The keyboard is hidden first so it does not cover the popup.
        KeyboardHelper.hideKeyBoard((Activity) getContext());
        // Acts as a toggle: a tap while the popup is showing closes it and returns without
        // reopening.
        if(samplePopup!=null){
            samplePopup.dismiss();
            samplePopup = null;
            return;
        }

        // The popup is a fixed 200 dp tall; this height is used again for the offset below.
        int realheight = DisplayUtil.dip2px(getContext(),200);
        if(samplePopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_voice_sample, null, false);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            TextView tv_sample_title = (TextView) view.findViewById(R.id.tv_sample_title);
            // Each new popup opens on the first sample.
            tv_sample_title.setText(mVoiceSamples.get(0).getTitle());
            tv_content.setText(mVoiceSamples.get(0).getContent());
            curSampleIndex = 0;
            view.findViewById(R.id.tv_next).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves to the next sample and wraps from the last back to the first; with ten
                    // samples, index 9 goes to 0 and any other index goes up by one.
                    if(curSampleIndex == mVoiceSamples.size()-1){
                        tv_content.setText(mVoiceSamples.get(0).getContent());
                        tv_sample_title.setText(mVoiceSamples.get(0).getTitle());
                        curSampleIndex = 0;
                    }else{
                        curSampleIndex++;
                    }
                    tv_content.setText(mVoiceSamples.get(curSampleIndex).getContent());
                    tv_sample_title.setText(mVoiceSamples.get(curSampleIndex).getTitle());
                }
            });
            // Full width and 200 dp tall; the focusable flag passed here is changed to false two
            // lines below.
            samplePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, realheight, true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            samplePopup.setOutsideTouchable(false);
            samplePopup.setFocusable(false);
        }
        int adjustHeight = realheight+ DisplayUtil.dip2px(getContext(),30f);
        // A negative y offset of 230 dp (200 dp height plus 30 dp) lifts the popup from below the
        // anchor to above it, so its bottom edge sits 30 dp above the anchor's bottom.
        samplePopup.showAsDropDown(parent,0,-adjustHeight);
    }

}
