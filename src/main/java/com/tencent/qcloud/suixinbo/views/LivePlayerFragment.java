/*
 * Plays a host's recorded broadcast, made of one or more segments, as one continuous timeline
 * inside a fragment, along with follow, share and quit controls. getInstance packs the segment
 * list, host, token, share data, view count and start time into the arguments. onViewCreated reads
 * them, sums the segment durations into the seek bar range and starts the first segment. From then
 * on, player callbacks in onPlayEvent move the seek bar, chain to the next segment when one ends,
 * and apply seeks that cross into another segment. mCurrentPlayIndex, mPlayUrl and mPlayType are
 * shared by the seek bar listener, clickPlayBtn, startPlayRtmp and onPlayEvent, so they must be
 * changed together.
 */
package com.tencent.qcloud.suixinbo.views;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.bean.Playback;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.tencent.qcloud.suixinbo.response.BaseResponse;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selmetix.baselib.util.TimeUtil;
import com.selmetix.umengsharelib.ShareLayout;
import com.selmetix.umengsharelib.bean.ShareInfo;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 观众端回放
 */
public class LivePlayerFragment extends RTMPBaseFragment implements View.OnClickListener, ITXLivePlayListener{
    private static final String TAG = LivePlayerFragment.class.getSimpleName();
    private TXCloudVideoView mPlayerView;
    private TXLivePlayer mLivePlayer = null;
    private boolean mVideoPlay;
    private boolean mHWDecode = false;
    private int mCurrentRenderMode;
    private int mCurrentRenderRotation;
    private TXLivePlayConfig mPlayConfig;
    private ImageView mLoadingView;
    private ArrayList<Playback> mPlayList;
    private String mPlayUrl;
    private ImageView mBtnPlay;
    private SeekBar mSeekBar;
    private TextView mTextDuration;
    private TextView mTextStart;
    /**
     * Index into mPlayList of the segment currently loaded in the player; progress reported by the
     * player is relative to this segment.
     */
    private int mCurrentPlayIndex;
    /**
     * Position on the whole timeline: the durations of all earlier segments plus the progress
     * inside the current one.
     */
    private long mCurrentPlayProgress;
    public static final String ARGS_PLAY_URL = "args_play_url";
    private static final String ARGS_USER = "args_user";
    private static final String ARGS_MEMBER_TOKEN = "args_member_token";
    private static final String ARGS_SHARE = "args_share";

    public static final String ARGS_LOOK_COUNT = "args_view_count";
    public static final String ARGS_LIVE_START_TIME = "args_live_start_time";

    private String mMemberToken;
    private static final int CACHE_STRATEGY_FAST = 1; //极速
    private static final int CACHE_STRATEGY_SMOOTH = 2; //流畅
    private static final int CACHE_STRATEGY_AUTO = 3; //自动
    private static final int CACHE_TIME_FAST = 1;
    private static final int CACHE_TIME_SMOOTH = 5;
    private static final int CACHE_TIME_AUTO_MIN = 5;
    private static final int CACHE_TIME_AUTO_MAX = 10;
    private static final String BUNDLE_KEY_SEEK = "bundle_key_seek";
    private TextView tv_live_type;
    private TextView tv_member_count;
    private TextView tv_time;
    private View iv_head_focus;
    private ImageView head_icon;
    /**
     * Shared by every instance; shows a default avatar while loading or on failure and decodes as
     * RGB_565 to halve memory per pixel compared with ARGB_8888.
     */
    public static DisplayImageOptions mimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private TextView tv_peltaza_id;
    private MarryUser mHostUser;
    private ShareInfo mShareInfo;
    private ShareLayout layout_share;

    /**
     * Starts at 0, which matches no strategy, so the first setCacheStrategy call always applies
     * its settings.
     */
    private int mCacheStrategy = 0;
    private Button mBtnHWDecode;
    /**
     * Time of the last seek-bar update or user seek. onPlayEvent skips progress updates within 500
     * ms of it, which both throttles redraws and stops a stale position overwriting a fresh seek.
     */
    private long mTrackingTouchTS = 0;
    /**
     * True while the user drags the seek bar, so progress events don't move the thumb under the
     * finger.
     */
    private boolean mStartSeek = false;
    private boolean mVideoPause = false;
    private Button mBtnRenderMode;
    private Button mBtnRenderRotation;
    private Button mBtnLog;
    /**
     * Set by checkPlayUrl from the URL. It decides whether the play button and lifecycle
     * pause/resume the stream or stop and restart it.
     */
    private int mPlayType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
    private long mStartPlayTS = 0;
    private ScrollView mScrollView;
    /**
     * Set when a seek lands in another segment. The seek can only run once that segment has begun
     * playing, so playBegin performs it and clears the flag.
     */
    private boolean mNeedSeekTo = false;
    private int mSeekToProgress = 0;
    /**
     * Sum of all segment durations. It is shown as mm:ss, so the durations are read as seconds.
     */
    private long mTotalLength = 0;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mCurrentRenderMode = 0;
        mCurrentRenderRotation = 0;
        mPlayConfig = new TXLivePlayConfig();
        // Type 3 makes checkPlayUrl accept only on-demand flv, m3u8 and mp4 URLs and keeps the
        // progress bar visible in onCreateView.
        mActivityType = 3;
    }



    /**
     * The list, host, share info and view count go in as Serializable or String arguments, so the
     * fragment can be recreated from its arguments alone.
     */
    public static Fragment getInstance(ArrayList<Playback> playUrl, MarryUser hostUser, String memberToken,
                                       ShareInfo shareInfo,String totalView,long liveStartTime){
        Fragment playbackFragment = new LivePlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PLAY_URL, playUrl);
        args.putSerializable(ARGS_USER, hostUser);
        args.putString(ARGS_MEMBER_TOKEN, memberToken);
        args.putSerializable(ARGS_SHARE, shareInfo);
        args.putString(ARGS_LOOK_COUNT, totalView);
        args.putLong(ARGS_LIVE_START_TIME, liveStartTime);
        playbackFragment.setArguments(args);
        return playbackFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View rootView   = inflater.inflate(R.layout.fragment_playback, null);
        initView(rootView);

        // The player must exist before setCacheStrategy runs below, because that method calls
        // mLivePlayer.setConfig.
        if(mLivePlayer == null){
            mLivePlayer = new TXLivePlayer(getActivity());
        }
        mPlayerView = (TXCloudVideoView) rootView.findViewById(R.id.video_view);
        mLoadingView     = (ImageView) rootView.findViewById(R.id.loadingImageView);
        mVideoPlay= false;

        mBtnPlay = (ImageView) rootView.findViewById(R.id.btnPlay);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "click playbtn isplay:" + mVideoPlay + " ispause:" + mVideoPause + " playtype:" + mPlayType);
                clickPlayBtn();
            }
        });

        mSeekBar = (SeekBar)rootView.findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs for user drags and for programmatic setProgress calls alike, so the elapsed
                // label always follows the thumb.
                mTextStart.setText(String.format("%02d:%02d", i / 60, i % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            // Maps a position on the whole timeline to a segment and an offset inside it. It walks
            // the segments and adds up their durations until the position fits. Example: durations
            // 60 and 90, progress 100. After segment 0 the total is 60, which is less than 100.
            // After segment 1 it is 150, so segment 1 is chosen with offset 90 + (100 − 150) = 40.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress      = seekBar.getProgress();
                int playDuration = 0;
                int playIdx       = 0;
                for(;playIdx < mPlayList.size();playIdx++){
                    playDuration += mPlayList.get(playIdx).getDuration();
                    if(progress <= playDuration ){
                        mPlayUrl = mPlayList.get(playIdx).getUrl();
                        if(playIdx > 0) {
                            mSeekToProgress = (int) mPlayList.get(playIdx).getDuration() + (progress - playDuration);
                        }
                        else {
                            mSeekToProgress = progress;
                        }
                        Log.e("SeekBar", "onStopTrackingTouch:" + mSeekToProgress);
                        // Within the current segment the player can seek at once. Otherwise the
                        // player stops, mNeedSeekTo is set, and a fake end event carrying the seek
                        // flag makes onPlayEvent start the new URL. playBegin then seeks once it
                        // begins.
                        if(playIdx == mCurrentPlayIndex) {
                            mNeedSeekTo = false;
                            mLivePlayer.seek(mSeekToProgress);
                        }else{
                            mCurrentPlayIndex   = playIdx;
                            mNeedSeekTo = true;
                            mPlayUrl    = mPlayList.get(playIdx).getUrl();
                            stopPlayRtmp();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(BUNDLE_KEY_SEEK,true);
                            onPlayEvent(2006,bundle);
                        }

                        break;
                    }
                }

                // Setting the timestamp here holds back progress events for 500 ms, so the thumb
                // does not jump back before the seek takes effect.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });

        mTextDuration   = (TextView)rootView.findViewById(R.id.duration) ;
        mTextStart      = (TextView)rootView.findViewById(R.id.play_start);

        setCacheStrategy(CACHE_STRATEGY_AUTO);

        View progress = rootView.findViewById(R.id.play_progress);
        // mActivityType is set to 3 in onCreate, so the progress bar stays visible here.
        if (mActivityType == 2) {
            progress.setVisibility(View.GONE);
        } else if (mActivityType == 3) {

        }

        // Clicks on the root also go to onClick, which only acts on the three view ids it checks.
        rootView.setOnClickListener(this);

        return rootView;
    }

    /**
     * When playing an on-demand type, this toggles pause and resume and swaps the icon. For a live
     * type it stops the stream instead. When not playing, mVideoPlay flips only if startPlayRtmp
     * succeeded, so a rejected URL leaves the state unchanged.
     */
    private void clickPlayBtn(){
        if(mVideoPlay) {
            if(mPlayType == TXLivePlayer.PLAY_TYPE_VOD_FLV || mPlayType == TXLivePlayer.PLAY_TYPE_VOD_HLS || mPlayType == TXLivePlayer.PLAY_TYPE_VOD_MP4){
                if(mVideoPause){
                    mLivePlayer.resume();
                    mBtnPlay.setImageResource(R.drawable.play_pause);
                }
                else{
                    mLivePlayer.pause();
                    mBtnPlay.setImageResource(R.drawable.play_start);
                }
                mVideoPause = !mVideoPause;
            }
            else{
                stopPlayRtmp();
                mVideoPlay = !mVideoPlay;
            }

        }
        else {
            if(startPlayRtmp()){
                mVideoPlay = !mVideoPlay;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentPlayIndex = 0;
        mPlayList = (ArrayList<Playback>) getArguments().getSerializable(ARGS_PLAY_URL);
        mTotalLength = 0;
        // The seek bar range is the total of every segment. Its position is always a global
        // offset, never a per-segment one.
        for(int i = 0;i < mPlayList.size();i++){
            mTotalLength += mPlayList.get(i).getDuration();
        }

        mTextDuration.setText(String.format("%02d:%02d", mTotalLength / 60, mTotalLength % 60));
        if(null != mSeekBar){
            mSeekBar.setMax((int) mTotalLength);
        }
        // Stays disabled until playBegin, so no seek can run before the player has a stream.
        mSeekBar.setEnabled(false);
        // Playback always starts from the first segment. An empty list would fail on this get.
        mPlayUrl = mPlayList.get(mCurrentPlayIndex).getUrl();

        mHostUser = (MarryUser) getArguments().getSerializable(ARGS_USER);
        tv_peltaza_id.setText(getString(R.string.peltaza_id, mHostUser.getUid()));
        ImageLoader.getInstance().displayImage(mHostUser.getAvatar(), head_icon, mimageOptions);

        mMemberToken = getArguments().getString(ARGS_MEMBER_TOKEN);
        mShareInfo = (ShareInfo) getArguments().getSerializable(ARGS_SHARE);
        view.findViewById(R.id.iv_quit).setOnClickListener(this);

        String totalView = getArguments().getString(ARGS_LOOK_COUNT);
        tv_member_count.setText(totalView + "看过");
        long liveStartTime = getArguments().getLong(ARGS_LIVE_START_TIME);
        // The start time argument is in seconds and TimeUtil takes milliseconds, hence the × 1000.
        tv_time.setText(TimeUtil.formatMonthDate(liveStartTime * 1000));
        // Starts playback as soon as the view is ready, with no tap needed.
        clickPlayBtn();
        focusBtnCountdown();
    }

    /**
     * 关注按钮:进入直播间3秒后消失
     */
    private void focusBtnCountdown() {
        // The Handler is created on the calling main thread, so the fade runs there: wait 3 s,
        // fade over 1 s, then remove the follow button from the layout in onAnimationEnd.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alpha = new AlphaAnimation(1, 0);
                alpha.setDuration(1000);
                alpha.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        iv_head_focus.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                iv_head_focus.startAnimation(alpha);
            }
        }, 3000);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tv_live_type = ((TextView) view.findViewById(R.id.tv_live_type));
        tv_live_type.setText("精彩回放");
        tv_member_count = ((TextView) view.findViewById(R.id.tv_member_count));
        tv_member_count.setVisibility(View.VISIBLE);

        tv_peltaza_id = (TextView) view.findViewById(R.id.tv_peltaza_id);
        tv_time = ((TextView) view.findViewById(R.id.tv_time));
        // This placeholder is replaced in onViewCreated by the broadcast's start date.
        tv_time.setText(TimeUtil.formatTime(System.currentTimeMillis()));
        iv_head_focus = view.findViewById(R.id.iv_head_focus);
        iv_head_focus.setOnClickListener(this);
        head_icon = ((ImageView) view.findViewById(R.id.head_icon));
        layout_share = (ShareLayout) view.findViewById(R.id.layout_share);
        view.findViewById(R.id.iv_playback_share).setOnClickListener(this);
    }

    /**
     * The listener is cleared before stopping, so no event reaches this fragment after it is
     * destroyed. The stop runs on a worker thread, off the main thread.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        if(mLivePlayer != null){
                            mLivePlayer.setPlayListener(null);
                            mLivePlayer.stopPlay(true);
                        }
                    }
                }
        ).start();
        if(mPlayerView != null){
            mPlayerView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop(){
        super.onStop();
        // On-demand streams are only paused, so they keep their position. Live types are stopped
        // on API 23 and above.
        if (mPlayType == TXLivePlayer.PLAY_TYPE_VOD_FLV || mPlayType == TXLivePlayer.PLAY_TYPE_VOD_HLS ||  mPlayType == TXLivePlayer.PLAY_TYPE_VOD_MP4){
            if (mLivePlayer != null) {
                mLivePlayer.pause();
            }
        }
        else if (Build.VERSION.SDK_INT >= 23){
            stopPlayRtmp();
        }
        if(mPlayerView != null){
            mPlayerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if it was running and the user had not paused it, so a manual
        // pause survives the app going to the background.
        if(mVideoPlay && !mVideoPause){
            if (mPlayType == TXLivePlayer.PLAY_TYPE_VOD_FLV || mPlayType == TXLivePlayer.PLAY_TYPE_VOD_HLS ||  mPlayType == TXLivePlayer.PLAY_TYPE_VOD_MP4){
                if (mLivePlayer != null) {
                    mLivePlayer.resume();
                }
            }
            else if (Build.VERSION.SDK_INT >= 23){
                startPlayRtmp();
            }
        }
        if(mPlayerView != null){
            mPlayerView.onResume();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_head_focus) {
            LivingApi.getInstance().focusTa(buildFocusParamsMap(), new LivingApi.OnFocusListener() {
                @Override
                public void onFocusSuccess(BaseResponse response) {
                    // The reply can arrive after the user has left, so there is no toast once the
                    // activity is gone or finishing.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // An err of 0 means the follow succeeded. Any other value shows the server's
                    // message.
                    if (response.getErr() == 0) {
                        ToastUtil.showToast(getActivity(), "关注后能第一时间收到Ta直播的消息");
                    } else {
                        ToastUtil.showToast(getActivity(), response.getMsg());
                    }
                }

                @Override
                public void onError(Exception e) {
                    ToastUtil.showToast(getActivity(), "网络连接失败");
                }
            });
        } else if (view.getId() == R.id.iv_quit) {    //退出
            getActivity().finish();
        } else if (view.getId() == R.id.iv_playback_share) {
            layout_share.setVisibility(View.VISIBLE);
            layout_share.setShareInfo(mShareInfo);
        }
    }

    /**
     * 构造关注参数
     */
    private Map<String, String> buildFocusParamsMap() {
        Map<String, String> params = new HashMap<>();
        // The server follow call needs the member token, a fixed API version and the host's uid as
        // the followed user.
        params.put("token", mMemberToken);
        params.put("version", "1.7");
        params.put("to_uid", mHostUser.getUid());
        return params;
    }

    /**
     * Rejects empty URLs or ones that are not http, https or rtmp. It then picks mPlayType from
     * the URL by activity type: 2 takes rtmp or http(s) .flv as live, and 3 takes http(s) .flv,
     * .m3u8 or .mp4 as on-demand. Only the .mp4 check ignores case. Each rejection shows a toast
     * and returns false.
     */
    private boolean checkPlayUrl(final String playUrl){
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith("http://") && !playUrl.startsWith("https://") && !playUrl.startsWith("rtmp://"))) {
            Toast.makeText(getActivity().getApplicationContext(), "播放地址不合法，目前仅支持rtmp,flv,hls,mp4播放方式!", Toast.LENGTH_SHORT).show();
            return false;
        }
        switch (mActivityType){
            case 2:
                if(playUrl.startsWith("rtmp://")){
                    mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
                }
                else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
                    mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
                }
                else {
                    Toast.makeText(getActivity().getApplicationContext(), "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case 3:
                if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
                    if(playUrl.contains(".flv")){
                        mPlayType = TXLivePlayer.PLAY_TYPE_VOD_FLV;
                    }
                    else if (playUrl.contains(".m3u8")){
                        mPlayType = TXLivePlayer.PLAY_TYPE_VOD_HLS;
                    }
                    else if (playUrl.toLowerCase().contains(".mp4")){
                        mPlayType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
                    }
                    else {
                        Toast.makeText(getActivity().getApplicationContext(), "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                else{
                    Toast.makeText(getActivity().getApplicationContext(), "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            default:
                Toast.makeText(getActivity().getApplicationContext(), "播放地址不合法，目前仅支持rtmp,flv,hls,mp4播放方式!", Toast.LENGTH_SHORT).show();
                return false;
        }
        return true;
    }

    private boolean startPlayRtmp(){
        String playUrl = mPlayUrl;

        // checkPlayUrl must run first, since it sets the mPlayType passed to startPlay.
        if(checkPlayUrl(playUrl)) {
            clearLog();
            int[] sdkver = TXLivePlayer.getSDKVersion();
            if (sdkver != null && sdkver.length >= 3) {
                mLogMsg.append(String.format("rtmp sdk version:%d.%d.%d ", sdkver[0], sdkver[1], sdkver[2]));
            }
            mBtnPlay.setImageResource(R.drawable.play_pause);
            // View, listener, decoding, rotation, render mode and cache config are all set before
            // startPlay, so the new stream uses them from the first frame.
            mLivePlayer.setPlayerView(mPlayerView);
            mLivePlayer.setPlayListener(this);
            mLivePlayer.enableHardwareDecode(mHWDecode);
            mLivePlayer.setRenderRotation(mCurrentRenderRotation);
            mLivePlayer.setRenderMode(mCurrentRenderMode);
            mLivePlayer.setConfig(mPlayConfig);
            int result = mLivePlayer.startPlay(playUrl, mPlayType);

            if (result == -2) {
                Toast.makeText(getActivity().getApplicationContext(), "非腾讯云链接地址，若要放开限制，请联系腾讯云商务团队", Toast.LENGTH_SHORT).show();
            }

            // Any non-zero result, including −2, leaves the player stopped with the start icon
            // showing, and the caller does not mark the video as playing.
            if (result != 0) {
                mBtnPlay.setImageResource(R.drawable.play_start);
                return false;
            }
            mLivePlayer.setLogLevel(4);
            appendEventLog(result, "点击播放按钮！播放类型：" + mPlayType);
            startLoadingAnimation();
            enableQRCodeBtn(false);
            // Kept so playBegin can log the time from start to first render.
            mStartPlayTS = System.currentTimeMillis();
            return true;
        }

        return false;
    }

    /**
     * Clearing the listener means events from the stopped stream no longer reach onPlayEvent.
     * Paths that keep playing, such as the seek restart, must set it again.
     */
    private void stopPlayRtmp(){
        enableQRCodeBtn(true);
        mBtnPlay.setImageResource(R.drawable.play_start);
        stopLoadingAnimation();
        if(mLivePlayer != null){
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }

    private void playBegin(){
        mSeekBar.setEnabled(true);
        stopLoadingAnimation();
        Log.d("onPlayEvent", "PLAY_EVT_PLAY_BEGIN");
        Log.d("AutoMonitor", "PlayFirstRender,cost=" +(System.currentTimeMillis() - mStartPlayTS));
        // Runs the seek queued by a cross-segment drag only after the new segment has begun, with
        // the offset inside that segment.
        if(mNeedSeekTo){
            mNeedSeekTo = false;
            mLivePlayer.seek(mSeekToProgress);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if(event == 2004){
            playBegin();
        }
        else if(event == 2005){
            // The user is dragging, so the thumb is left where they put it.
            if(mStartSeek) return;
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            Log.e("onPlayEvent","PLAY_PROGRESS"+progress);
            param.getInt("EVT_PLAY_DURATION");
            long precedingDuration = 0;
            // Example: durations 60 and 90, playing segment 1 at progress 10. The earlier total is
            // 60, so the global position is 70, shown as 01:10.
            for(int i = 0;i < mCurrentPlayIndex;i++){
                precedingDuration = mPlayList.get(i).getDuration() + precedingDuration;
            }
            mCurrentPlayProgress = precedingDuration+progress;

            long cur = System.currentTimeMillis();
            // Ignores updates within 500 ms of the last one or of a user seek.
            if(Math.abs(cur - mTrackingTouchTS) < 500) return;
            mTrackingTouchTS = cur;

            if(null != mSeekBar){
                mSeekBar.setProgress((int) mCurrentPlayProgress);
            }
            if (null != mTextStart){
                mTextStart.setText(String.format("%02d:%02d", mCurrentPlayProgress / 60, mCurrentPlayProgress % 60));
            }
            return;
        }
        else if(event == -2301){
            Log.e("onPlayEvent", "PLAY_ERR_NET_DISCONNECT");
            stopPlayRtmp();
            mVideoPlay = false;
            mVideoPause = false;
            mSeekBar.setEnabled(false);
            if(null != mTextStart) {
                mTextStart.setText("00:00");
            }
            if(null != mSeekBar){
                mSeekBar.setProgress(0);
            }
        } else if (event == 2007){
            startLoadingAnimation();
        } else if(event == 2006){
            Log.d("onPlayEvent", "PLAY_EVT_PLAY_END"+mCurrentPlayIndex);
            // The seek flag marks the end event sent by the seek bar. The player was stopped there
            // with its listener cleared, so this re-attaches it and starts the chosen segment.
            if(param.getBoolean(BUNDLE_KEY_SEEK,false)){
                mLivePlayer.setPlayListener(this);
                mLivePlayer.startPlay(mPlayUrl, mPlayType);
                mBtnPlay.setImageResource(R.drawable.play_pause);
                mVideoPlay = true;
                mVideoPause = false;
                startLoadingAnimation();
                return;
            }
            else {
                // A natural end moves on to the next segment. After the last one, it rewinds to
                // segment 0 and stops, and the next play starts from the beginning.
                if (mCurrentPlayIndex < mPlayList.size() - 1) {
                    mCurrentPlayIndex++;
                    mPlayUrl = mPlayList.get(mCurrentPlayIndex).getUrl();
                    mBtnPlay.setImageResource(R.drawable.play_pause);
                    mLivePlayer.startPlay(mPlayUrl, mPlayType);
                } else {
                    mCurrentPlayIndex = 0;
                    stopPlayRtmp();
                    mSeekBar.setEnabled(false);
                    mPlayUrl = mPlayList.get(mCurrentPlayIndex).getUrl();
                    mVideoPlay = false;
                    mVideoPause = false;
                    if (null != mTextStart) {
                        mTextStart.setText("00:00");
                    }
                    if (null != mSeekBar) {
                        mSeekBar.setProgress(0);
                    }
                }
            }
        }

        // Every event that reaches here is logged. Progress events and seek restarts returned
        // earlier.
        if(param != null){
            appendEventLog(event, param.getString("EVT_DESCRIPTION"));
        }
        //错误还是要明确的报一下
        if(event < 0){
            if(getActivity() != null) {
                Toast.makeText(getActivity().getApplicationContext(), param.getString("EVT_DESCRIPTION"), Toast.LENGTH_SHORT).show();
            }
        }
        else if(event == 2004){
            stopLoadingAnimation();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        getNetStatusString(status);
        Log.d(TAG, "Current status: " + status.toString());
    }

    /**
     * Does nothing if the strategy is unchanged. Fast fixes the automatic cache at 1 s, smooth
     * turns auto-adjust off with a fixed 5 s cache, and auto adjusts between 5 and 10 s. Any other
     * value is stored but changes no settings.
     */
    public void setCacheStrategy(int nCacheStrategy) {
        if(mCacheStrategy != nCacheStrategy) {
            mCacheStrategy = nCacheStrategy;
            switch (nCacheStrategy) {
                case CACHE_STRATEGY_FAST:
                    mPlayConfig.setAutoAdjustCacheTime(true);
                    mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST);
                    mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
                    mLivePlayer.setConfig(mPlayConfig);
                    break;
                case CACHE_STRATEGY_SMOOTH:
                    mPlayConfig.setAutoAdjustCacheTime(false);
                    mPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                    mLivePlayer.setConfig(mPlayConfig);
                    break;
                case CACHE_STRATEGY_AUTO:
                    mPlayConfig.setAutoAdjustCacheTime(true);
                    mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_AUTO_MAX);
                    mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_AUTO_MIN);
                    mLivePlayer.setConfig(mPlayConfig);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The cast expects the loading image's drawable to be an AnimationDrawable. Another kind of
     * drawable would fail here.
     */
    private void startLoadingAnimation(){
        if(mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mLoadingView.getDrawable()).start();
        }
    }

    private void stopLoadingAnimation(){
        if(mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
            ((AnimationDrawable) mLoadingView.getDrawable()).stop();
        }
    }
}
