/*
 * Shows a voice clip's length with a playback animation, plus a microphone button, using views
 * inflated from merge_voice_content. setVoice binds a clip and restarts the animation when the
 * shared VoicePlayer is already playing that dynamic. Tapping the animation plays the clip, and
 * one shared listener starts or stops the animation as playback changes and restores the length
 * text. The microphone button asks PermissionApi whether the user may post. Depending on the
 * returned code it opens publishing, required personal info or ID verification, or shows a
 * message. Attach and detach keep a flag so that a late permission response does nothing once the
 * view has left the window.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.common.utils.ToastUtil;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.PermissionApi;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.love.activity.PublicDynamicActivity;
import com.mt.marryyou.module.love.event.ShowGlobalVoiceLayoutEvent;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.VoicePlayer;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class VoiceContentView extends LinearLayout {
    ImageView iv_voice_animation;
    TextView tv_voice_length;
    LinearLayout ll_voice;
    ImageView iv_microphone;

    /**
     * This is the frame animation taken from the voice icon's background. That background must be
     * an AnimationDrawable, or the cast in init throws.
     */
    AnimationDrawable mAnimationDrawable;
    private String mDynamicId;
    private Photo mVoice;
    private Photo mAvatar;
    private Subscription mTimeSubscription;
    Observable<Long> mTimeObservable;
    /**
     * Seconds already played, derived in setVoice from the player's position in milliseconds.
     */
    private int mPlayedPosition;

    /**
     * True after detach and false after attach. The permission callback checks it before hiding
     * the dialog or navigating.
     */
    private boolean mDetachedFromWindow;
    public VoiceContentView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.merge_voice_content, this);
        iv_voice_animation = (ImageView)findViewById(R.id.iv_voice_animation);
        tv_voice_length = (TextView)findViewById(R.id.tv_voice_length);
        ll_voice = (LinearLayout) findViewById(R.id.ll_voice);
        iv_microphone = (ImageView) findViewById(R.id.iv_microphone);
        iv_microphone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps less than 1000 ms after the last accepted tap are ignored, so a burst of
                // taps sends only one permission request.
                if(System.currentTimeMillis() - mClickTime < 1000){
                    return;
                }
                mClickTime = System.currentTimeMillis();
                LoadingDialogHelper.showOpLoading(getContext());
                PermissionRequest request = new PermissionRequest();
                request.setToken(MYApplication.getInstance().getLoginUser().getToken());
                request.setPowerType("dynamics");
                PermissionApi.getInstance().checkPermission(request, new PermissionApi.OnCheckPermissionListener() {
                    @Override
                    public void onCheckPermissonResponse(String content) {
                        // The response is dropped if the view left the window while the request
                        // was in flight.
                        if(!mDetachedFromWindow){
                            try {
                                LoadingDialogHelper.hideOpLoading();
                                JSONObject jsonObject = new JSONObject(content);
                                int errCode = jsonObject.getInt("err");
                                String msg = jsonObject.getString("msg");
                                // err 0 allows publishing. Any value from -20001 to -20003
                                // inclusive, for example -20002, leads to the required personal
                                // info screen. -40000 leads to ID verification. Any other code
                                // shows the server's msg.
                                if(errCode == 0){
                                    toPublicDynamic();
                                } else if(errCode >= -20003 && errCode <= -20001){
                                    toEditPersonalInfo();
                                } else if(errCode == -40000){
                                    toUploadIdCard();
                                } else {
                                    showError(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A network failure hides the dialog and shows a fixed message asking the
                        // user to check the connection.
                        showError("请检查网络连接");
                    }
                });
            }
        });
        mAnimationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();
    }

    /**
     * Time of the last accepted microphone tap in milliseconds. It starts at 0, so the first tap
     * always passes.
     */
    private long mClickTime;

    private void showError(String msg){
        LoadingDialogHelper.hideOpLoading();
        ToastUtil.showToast(getContext(), msg);
    }

    private void toUploadIdCard(){
        IdNumberAuthActivity.start(getContext());
    }

    private void toEditPersonalInfo(){
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        Navigetor.navigateToRequiredPersonalInfoActivity((FragmentActivity) getContext(),
                "MINE");
    }

    private void toPublicDynamic(){
        PublicDynamicActivity.start(getContext(), 1);
    }

    @Override
    protected void detachViewFromParent(View child) {
        // Runs when a child is detached from this layout, in addition to when the view itself
        // leaves the window.
        super.detachViewFromParent(child);
        System.out.println("Voice:detachViewFromParent");
        unsubscribeTime();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetachedFromWindow = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set before anything else, so any permission response arriving afterwards
        // sees it.
        mDetachedFromWindow = true;
        System.out.println("Voice:onDetachedFromWindow");
        unsubscribeTime();
    }

    /**
     * setVoice and play register this same instance with VoicePlayer. Stop, pause and resume only
     * change the animation when the reported path equals the URL stored as the icon's tag, so
     * events for another clip leave this animation alone.
     */
    private VoicePlayer.OnVoiceListener listener = new VoicePlayer.OnVoiceListener() {
        @Override
        public void onVoiceStart(String filePath) {
            mAnimationDrawable.start();
            EventBus.getDefault().post(
                    new ShowGlobalVoiceLayoutEvent(mAvatar.getImg().getUrl()));
            subscribeTime();
        }

        @Override
        public void onVoiceStop(String voicePath) {
            // The tag is set by setVoice or play. Without it, tag.equals would throw a
            // NullPointerException.
            String tag = (String) iv_voice_animation.getTag();
            if(tag.equals(voicePath)){
                mAnimationDrawable.stop();
            }
            unsubscribeTime();
            // On stop the label goes back to the clip's full length taken from mVoice.
            setVoiceLength(mVoice.getSize());
        }

        @Override
        public void onVoicePause(String voicePath) {
            String tag = (String) iv_voice_animation.getTag();
            if(tag.equals(voicePath)){
                mAnimationDrawable.stop();
            }
            unsubscribeTime();
        }

        @Override
        public void onVoiceResume(String filePath) {
            String tag = (String) iv_voice_animation.getTag();
            if(tag.equals(filePath)){
                mAnimationDrawable.start();
            }
            subscribeTime();
        }
    };

    /**
     * Call this before the view can be tapped or can receive playback events, because play and the
     * listener read mVoice and mAvatar.
     */
    public void setVoice(String dynamicId,Photo voice,Photo avatar){
        this.mDynamicId = dynamicId;
        mVoice = voice;
        mAvatar = avatar;
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_voice_animation.getBackground();
        String voiceUrl = voice.getImg().getUrl();
        // The URL tag lets the listener callbacks tell whether an event concerns this clip.
        iv_voice_animation.setTag(voiceUrl);
        // Playback is keyed by dynamic id, so a view bound to a clip that is already playing picks
        // up its animation and listener.
        if(VoicePlayer.getInstance().isPlaying(mDynamicId)){
            animationDrawable.start();
            // For example, a clip of size 12 at position 4500 ms gives 4500 / 1000 = 4 with
            // integer division. The remaining length passed to setVoiceLength is then 12 - 4 = 8.
            mPlayedPosition = VoicePlayer.getInstance().getCurrentPosition(mDynamicId) / 1000;
            long length = Long.parseLong(mVoice.getSize()) - mPlayedPosition;
            setVoiceLength(length + "");
            subscribeTime();
            // Re-registering this view's listener means later stop, pause and resume events reach
            // it.
            VoicePlayer.getInstance().setOnVoiceListener(listener);
        } else {
            animationDrawable.stop();
        }
        String size = voice.getSize();
        tv_voice_length.setText(size + "s");
        iv_voice_animation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    private void setVoiceLength(String length){
        tv_voice_length.setText(length + "s");

    }

    public void hideMicrophone(){
        iv_microphone.setVisibility(GONE);
    }

    private void subscribeTime(){
        unsubscribeTime();
    }

    private void unsubscribeTime(){

    }

    private void play(){
        // The tag is refreshed before playing so the listener's path check matches this clip's
        // URL.
        iv_voice_animation.setTag(mVoice.getImg().getUrl());
        VoicePlayer.getInstance().playVoice(mDynamicId, mVoice.getImg().getUrl(), listener);

    }

}
