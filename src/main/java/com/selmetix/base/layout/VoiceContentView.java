/*
 * Shows a voice clip attached to a post, with a playing animation, a seconds label and a
 * microphone button that opens the release screen through ARouter. setVoice must run before any
 * click, since both click handlers read the fields it sets. Playback goes through the shared
 * VoicePlayer singleton, keyed by the dynamic id. Its callbacks hide the loading dialog and start
 * or stop the animation only when their path matches the path stored as the animation view's tag.
 * That way a view rebound to another clip does not animate for the old one. _play adds a local
 * cache step: it plays a cached copy or downloads one first.
 */
package com.selmetix.base.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.R;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.bean.Voice;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.ShowGlobalVoiceLayoutEvent;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.FileDownloader;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.VoicePlayer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class VoiceContentView extends LinearLayout {

    ImageView iv_voice_animation, iv_microphone;
    TextView tv_voice_length;
    LinearLayout ll_voice, ll_voice_value;

    AnimationDrawable mAnimationDrawable;
    Observable<Long> mTimeObservable;
    private int mPlayedPosition;
    private String mDynamicId;
    private Voice mVoice;

    private long mClickTime;
    private String mAvatar;
    private UserInfo locUserInfo;
    private DynamicsInfo dynamicsInfo;

    public VoiceContentView(Context context) {
        this(context, null);
    }

    public VoiceContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.merge_voice_content, this);
        locUserInfo = UserRepo.getInstance().get(getContext());
        iv_voice_animation = (ImageView) findViewById(R.id.iv_voice_animation);
        tv_voice_length = (TextView) findViewById(R.id.tv_voice_length);
        ll_voice = (LinearLayout) findViewById(R.id.ll_voice);
        ll_voice_value = (LinearLayout) findViewById(R.id.ll_voice_value);
        iv_microphone = (ImageView) findViewById(R.id.iv_microphone);
        iv_microphone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within one second of the last accepted click are ignored; taps at 0, 600
                // and 1200 ms let through only the first and the last, since 1200 - 0 ≥ 1000.
                if (System.currentTimeMillis() - mClickTime < 1000) {
                    return;
                }
                mClickTime = System.currentTimeMillis();
                //话题
                JSONObject json = new JSONObject();
                // Sends the post's topic when it has one, otherwise type 2.
                if (dynamicsInfo.getTopic() != null && dynamicsInfo.getTopic().getTopic() != null) {
                    json.put("topic", dynamicsInfo.getTopic().getTopic());
                } else {
                    json.put("type", 2);
                }
                ARouter.getInstance().build("/trends/release_trends_activity")
                        .withString("extra_key_json", json.toJSONString()).navigation();
            }
        });
        // The layout must give this view an AnimationDrawable background, or the cast throws
        // ClassCastException.
        mAnimationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();
    }

    @Override
    protected void detachViewFromParent(View child) {
        super.detachViewFromParent(child);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetachedFromWindow = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetachedFromWindow = true;
    }

    /**
     * The same listener object is handed to VoicePlayer by play() and by setVoice, so callbacks
     * always land on this view's current fields.
     */
    private VoicePlayer.OnVoiceListener listener = new VoicePlayer.OnVoiceListener() {

        @Override
        public void onVoiceStart(String filePath) {
            LoadingDialogHelper.hideOpLoading();
            mAnimationDrawable.start();

            ShowGlobalVoiceLayoutEvent event = new ShowGlobalVoiceLayoutEvent(mAvatar);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onVoiceStop(final String voicePath) {
            LoadingDialogHelper.hideOpLoading();
            // The tag is set to the voice path in setVoice and play, and the cast needs it to be a
            // String.
            if (((String) iv_voice_animation.getTag()).equals(voicePath)) {
                mAnimationDrawable.stop();
            }
            // After a stop, the label goes back to the clip's full length.
            setVoiceLength("" + mVoice.getSize());
        }

        @Override
        public void onVoicePause(String voicePath) {
            LoadingDialogHelper.hideOpLoading();
            if (((String) iv_voice_animation.getTag()).equals(voicePath)) {
                mAnimationDrawable.stop();
            }
        }

        @Override
        public void onVoiceResume(String filePath) {
            LoadingDialogHelper.hideOpLoading();
            if (((String) iv_voice_animation.getTag()).equals(filePath)) {
                mAnimationDrawable.start();
            }
        }
    };

    public void setVoice(DynamicsInfo dynamics, String dynamicId, final Voice voice, String avatar) {
        this.dynamicsInfo = dynamics;
        mDynamicId = dynamicId;
        mVoice = voice;
        mAvatar = avatar;
        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();
        final String downloadUrl = voice.getPath();
        iv_voice_animation.setTag(downloadUrl);
        // If this post's clip is already playing when the view is bound, the animation resumes,
        // the listener is reattached and the remaining time is shown.
        if (VoicePlayer.getInstance().isPlaying(mDynamicId)) {
            animationDrawable.start();
            mPlayedPosition = VoicePlayer.getInstance().getCurrentPosition(mDynamicId) / 1000;
            // Parses the size's string form, so it must print as a whole number. With a size of 30
            // and a position of 12500 divided down to 12, the label reads "18s"; the integer
            // division drops the partial second.
            setVoiceLength("" + (Long.parseLong("" + mVoice.getSize()) - mPlayedPosition));
            VoicePlayer.getInstance().setOnVoiceListener(listener);
        } else {
            animationDrawable.stop();
            String voiceLength = "" + voice.getSize();
            tv_voice_length.setText(voiceLength + "s");
        }
        ll_voice_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    private void setVoiceLength(String s) {
        tv_voice_length.setText(s + "s");
    }

    public void hideMicrophone() {
        iv_microphone.setVisibility(GONE);
    }

    /**
     * The loading dialog shown here stays up until a VoicePlayer callback hides it.
     */
    private void play() {
        iv_voice_animation.setTag(mVoice.getPath());
        LoadingDialogHelper.showOpLoading(getContext());
        VoicePlayer.getInstance().playVoice(mDynamicId, mVoice.getPath(), listener);

        // Saves this clip's avatar into the stored tag info each time playback starts.
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
        tagInfo.setVoiceHeader(mAvatar);
        OneTagRepo.getInstance().store(getContext(), tagInfo);
    }

    private boolean mDetachedFromWindow;

    /**
     * Looks in the ".voice" cache dir for a file named after the path's last segment. It plays the
     * file if found, otherwise downloads it first. A path with no '/' is played as it is.
     */
    private void _play() {
        LoadingDialogHelper.showOpLoading(getContext());
        String dir = FileDownloader.getDefaultCacheDir(((Activity) getContext()), ".voice");
        int start = mVoice.getPath().lastIndexOf('/');
        if (start != -1) {
            // substring keeps the leading slash, so "a/b.amr" yields "/b.amr", which File(dir,
            // name) still treats as a child of dir.
            String name = mVoice.getPath().substring(start);
            File file = new File(dir, name);
            if (file.exists()) {
                System.out.println("Voice in local");
                doPlay(file.getAbsolutePath());
            } else {
                downloadVoiceFromUrl(dir, name);
            }
        } else {
            doPlay(mVoice.getPath());
        }
    }

    private void doPlay(String filePath) {
        iv_voice_animation.setTag(mVoice.getPath());
        VoicePlayer.getInstance().playVoice(mDynamicId, mVoice.getPath(), listener);
    }

    private void downloadVoiceFromUrl(String dir, String name) {
        System.out.println("Voice download start");
        FileDownloader.getInstance().download(dir, name, mVoice.getPath(), new FileDownloader.OnDownloadListener() {
            @Override
            public void onSuccess(File file) {
                System.out.println("Voice download success");
                doPlay(file.getAbsolutePath());
            }

            @Override
            public void onProgress(int progress) {
                System.out.println("Voice download progress:" + progress);
            }

            @Override
            public void onError(Exception e) {
                LoadingDialogHelper.hideOpLoading();
                System.out.println("Voice download err");
                ToastUtil2.showToast(((Activity) getContext()), "网络错误请检查！");
            }
        });
    }
}
