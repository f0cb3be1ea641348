package com.mt.marryyou.module.square.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.event.HeadsetPlugEvent;
import com.mt.marryyou.common.receive.HeadsetPlugReceiver;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.response.UResponse;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.view.impl.LoginActivity;
import com.mt.marryyou.module.square.adapter.WaitUserAdaper;
import com.mt.marryyou.module.square.dialog.VideoUserDialog;
import com.mt.marryyou.module.square.event.LeaveWordsEvent;
import com.mt.marryyou.module.square.event.NewVideoCallEvent;
import com.mt.marryyou.module.square.event.RefreshBoxEvent;
import com.mt.marryyou.module.square.presenter.VideoCallPresenter;
import com.mt.marryyou.module.square.response.AppointmentUserResponse;
import com.mt.marryyou.module.square.response.EditBoxResponse;
import com.mt.marryyou.module.square.response.RequestVideoCallResponse;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.MediaPlayerHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.videoprp.AgoraYuvEnhancer;
import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 排队语音和排队视频
 */

public class MuVideoCallFragment extends BasePermissionFragment<VideoCallView, VideoCallPresenter> implements VideoCallView, WaitUserAdaper.RecyclerItemClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "MuVideoCallFragment";

    /**
     * Argument keys; getInstance writes all five, and onViewCreated, setupRtcEngine, setupChannel,
     * init and onJoinChannelSuccess read them back.
     */
    public static final String EXTRA_CALLING_TYPE = "EXTRA_CALLING_TYPE";
    public static final String EXTRA_KEY_CHAT_USER = "extra__key_chat_user";
    public static final String EXTRA_IS_OWNER = "extra_key_is_owner";
    public static final String EXTRA_VENDOR_KEY = "EXTRA_VENDOR_KEY";
    public static final String EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID";

    /**
     * Type code sent to the presenter with monitoring, hang-up and refusal reports; getType picks
     * "0" when isOwner is true and "1" otherwise.
     */
    public static final String TYPE_VIDEO_INITIATIVE = "0";// 主动
    public static final String TYPE_VIDEO_PASSIVE = "1";// 被动

    /**
     * Calling modes compared in init and onUserMuteVideo; videoCall forces mCallingType to the
     * video value.
     */
    public static final int CALLING_TYPE_VIDEO = 0x0100;
    public static final int CALLING_TYPE_VOICE = 0x0101;

    /**
     * Both come from the arguments, in setupRtcEngine and setupChannel; the key is passed to the
     * application to build the engine and again to joinChannel.
     */
    private String vendorKey = "";
    private String channelId = "";
    /**
     * Seconds on the call clock, incremented only on the UI thread by the task from setupTime and
     * reset to 0 when switching to a queued user; handleOverTime, handleNoOneResponse and
     * handleMonitor all key off it.
     */
    private int time = 0;

    private int mCallingType;

    /**
     * Cumulative tx/rx byte counts and total duration from the previous stats callback, so
     * onUpdateSessionStats can show the rate for the interval since then rather than for the whole
     * session.
     */
    private int mLastRxBytes = 0;
    private int mLastTxBytes = 0;
    private int mLastDuration = 0;

    /**
     * Engine shared through MYApplication; set to null at the end of onDestroy.
     */
    RtcEngine rtcEngine;
    private SurfaceView mLocalView;

    /**
     * Pixel sizes filled in onViewCreated: the small corner preview size, restored after remote
     * video arrives or beauty mode ends, and the per-avatar width used to size the queue list.
     */
    private int mLocalViewWidth = 0;
    private int mLocalViewHeight = 0;
    private int mUserCoverSize = 0;


    /**
     * Holds at most one remote SurfaceView; onFirstRemoteVideoDecoded clears it first and stores
     * the remote uid in its tag, which updateRemoteUserViews reads back.
     */
    private FrameLayout mRemoteUserContainer;
    FrameLayout localViewContainer;

    private View mCameraSwitcher;
    private View mCameraEnabler;
    private UserInfo chatUser;

    private TextView mDuration;
    private TextView mByteCounts;
    /**
     * True once the first remote frame is decoded. It separates a connected call (hang-up report,
     * RefreshBoxEvent) from an unanswered one (refusal report, 30-second cutoff) and is cleared
     * when switching users.
     */
    private boolean inVideoCalling;
    private Timer timer;
    /**
     * Built only once, so repeated errors with code 101 show a single dialog.
     */
    private AlertDialog alertDialog;
    MyTipDialog idDialog;
    MyTipDialog tipDialog;
    MyTipDialog uTipDialog;
    MyTipDialog ucoinNotEnoughDialog;
    /**
     * Filled from the arguments only in onJoinChannelSuccess; init reads the same argument into a
     * local variable of its own.
     */
    private boolean isOwner;
    private TextView tv_tip_msg;
    private RecyclerView lv_appointment_user;
    private WaitUserAdaper waitUserAdaper;
    private TextView tv_appointment_count;
    private View ll_appointment_expand;
    private View rl_appointment_users;
    /**
     * Set together in canSendVideo and consumed by onLeaveChannel, which swaps newChatUser into
     * chatUser and restarts instead of finishing.
     */
    private UserInfo newChatUser;
    private boolean requestNewCall;
    /**
     * Overlay views hidden while the beauty panel is open and shown again when it closes.
     */
    private View rl_op;
    private View rl_cover;
    private View ll_tip;
    private View ll_beauty;
    private HeadsetPlugReceiver headsetPlugReceiver;

    ImageView iv_cover;
    TextView tv_name;
    private View content_view;
    private ImageView iv_camera_switch;
    private ImageView iv_beauty;
    private ImageView iv_appointment_expand;
    private SeekBar sb_beauty;
    private View tv_beauty_complish;
    /**
     * Guards StartPreProcess so the enhancer is started at most once per view creation;
     * onViewCreated resets it.
     */
    private boolean enhancerStart;

    @Override
    @NonNull
    public VideoCallPresenter createPresenter() {
        return new VideoCallPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.square_fragment_video;
    }

    /**
     * Order matters here: initViews must bind the views and setupRtcEngine must create the engine
     * before init uses both, and chatUser must be read before init shows the user's cover and
     * name.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e("TAG","onViewCreated");
        enhancerStart = false;
        // dp values converted to pixels for the current density; at density 3.0, 92 and 115 dp
        // become 276 by 345 px and 50 dp becomes 150 px.
        mLocalViewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 92.0f, getResources().getDisplayMetrics());
        mLocalViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 115.0f, getResources().getDisplayMetrics());
        mUserCoverSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        // The default CALLING_TYPE_VOICE (0x0101) means a missing type is treated as a
        // voice call.
        mCallingType = getArguments().getInt(EXTRA_CALLING_TYPE, CALLING_TYPE_VOICE);
        initViews();
        chatUser = (UserInfo) getArguments().getSerializable(EXTRA_KEY_CHAT_USER);
        setupRtcEngine();
        init();
    }


    /**
     * Shows the chat user's cover and name, starts the call in the requested mode and sets up the
     * queue controls. Called from onViewCreated and again from onLeaveChannel after switching to a
     * queued user, so every step here runs a second time on a switch.
     */
    private void init() {
        ImageLoader.getInstance().displayImage(chatUser.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover);
        tv_name.setText(chatUser.getBaseUserInfo().getName());
        if (CALLING_TYPE_VIDEO == mCallingType) {
            videoCall();
        } else if (CALLING_TYPE_VOICE == mCallingType) {
            View voice = new View(getActivity().getApplicationContext());
            onUserInteraction(voice);
            // Video is disabled before joining, so a voice call joins with audio only even though
            // setupRtcEngine enabled video.
            rtcEngine.disableVideo();
            setupChannel();
        }
        // Without a network the call is not abandoned: onError(104) only shows the network-failure
        // notice over the view.
        if (!NetUtil.isNetworkConnected(getActivity().getApplicationContext())) {
            onError(104);
        }
        // Only the owner sees the queue: the waiting list is loaded and the expand button shown;
        // for others both queue views are hidden.
        boolean isOwner = getArguments().getBoolean(EXTRA_IS_OWNER, false);
        if (isOwner) {
            loadAppointmentUsers();
            ll_appointment_expand.setVisibility(View.VISIBLE);
        } else {
            ll_appointment_expand.setVisibility(View.GONE);
            rl_appointment_users.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped when the application holds no own box info; otherwise asks the presenter for the
     * users queued on that house for the current chat user.
     */
    @Override
    public void loadAppointmentUsers() {
        if (MYApplication.getInstance().getOwnBoxInfo() != null) {
            presenter.loadAppointmentUsers(MYApplication.getInstance().getOwnBoxInfo().getHouseId(), chatUser.getBaseUserInfo().getUid());
        }
    }

    @Override
    public void loadAppointmentUsersSuccess(AppointmentUserResponse response) {
        // The adapter is cleared first, so a reload replaces the list rather than appending to it.
        // For a non-empty list the RecyclerView is sized to one avatar per user, e.g. 4 users at
        // 150 px gives 600 px; an empty list keeps the previous width and only changes the count
        // text.
        waitUserAdaper.clear();
        List<UserInfo> userInfos = response.getAppointmentUser().getUsers();
        if (!userInfos.isEmpty()) {
            int count = userInfos.size();
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lv_appointment_user.getLayoutParams();
            rlp.width = mUserCoverSize * count;
            LogUtils.e("width", "" + rlp.width);
            lv_appointment_user.setLayoutParams(rlp);
        }
        if (userInfos.size() == 0) {
            tv_appointment_count.setText("当前无人排队");
        } else {
            tv_appointment_count.setText("排队" + userInfos.size() + "人");
        }
        waitUserAdaper.addAll(userInfos);
    }

    @Override
    public void handleNewVideoCallEvent(NewVideoCallEvent event) {
        // Asks the presenter whether the owner's house may take the new caller; canSendVideo below
        // performs the switch.
        presenter.checkIfCanVideo(event, MYApplication.getInstance().getOwnBoxInfo().getHouseId());
    }

    @Override
    public void canSendVideo(NewVideoCallEvent event) {
        // The flag and the new user must be set before hanging up, because onLeaveChannel reads
        // them to decide between restarting with newChatUser and finishing the activity.
        requestNewCall = true;
        newChatUser = event.getUserInfo();
        onBackPressed();
    }

    @Override
    public void noPermissionSendVideo(String errMsg) {
        // Dialog with cancel and renew buttons; renew runs the "house" permission check, and
        // checkPermisionSuccess answers that operation type by renewing the owner's house.
        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(errMsg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismissAllowingStateLoss();
            }
        });
        params.setRightBtnName("续费");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismissAllowingStateLoss();
                checkPermision("house", false);
            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public void showNormalDialog(String msg) {
        // Dialog pointing to identity verification; the verify button opens that screen with
        // request code 8786, whose result onActivityResult consumes.
        idDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idDialog.dismissAllowingStateLoss();
            }
        });
        params.setRightBtnName("去认证");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToIdentityAuthenticationForResult(MuVideoCallFragment.this, 8786, "PersonalInfoFragment", null);
                idDialog.dismissAllowingStateLoss();
            }
        });
        idDialog.setDialogParams(params);
        idDialog.show(getChildFragmentManager(), "MyTipDialog");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 8786 is consumed with no action, so the call simply continues;
        // every other code goes to the base class.
        switch (requestCode) {
            case 8786:
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {
        // Closes the waiting dialog before showing the recharge prompt.
        dismissWaitingDialog();
        showDialog(msg);
    }

    private void showDialog(String msg) {
        // Recharge prompt whose right button opens the U-coin purchase screen; the dialog is kept
        // in uTipDialog so its own button listeners can dismiss it.
        uTipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uTipDialog.dismiss();
            }
        });

        params.setRightBtnName("去充值");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToBuyU(getActivity());
                uTipDialog.dismiss();
            }
        });
        uTipDialog.setDialogParams(params);
        uTipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public void handleLeaveWordsEvent(LeaveWordsEvent event) {
        // Opens the quick-reply popup addressed to the event's user.
        showSelectWindow(event.getUserInfo());
    }

    @Override
    public void handleHeadsetPlugEvent(HeadsetPlugEvent event) {
        LogUtils.e("Video", "handleHeadsetPlugEvent");
    }

    void setupChannel() {
        // Joins the channel named in the arguments, using the vendor key as the key and an empty
        // info string. The local uid is random below |(int) currentTimeMillis|, and the cast keeps
        // only the low 32 bits, e.g. a cast value of -1000 gives a uid from 0 to 999.
        channelId = getArguments().getString(EXTRA_CHANNEL_ID);
        int code = rtcEngine.joinChannel(vendorKey, channelId, "", new Random().nextInt(Math.abs((int) System.currentTimeMillis())));
        LogUtils.e("setupChannel", "joinChannel" + code);
    }

    void setupRtcEngine() {
        LogUtils.e("TAG","setupRtcEngine start");
        vendorKey = getArguments().getString(EXTRA_VENDOR_KEY);
        ((MYApplication) getActivity().getApplication()).setRtcEngine(vendorKey);
        rtcEngine = ((MYApplication) getActivity().getApplication()).getRtcEngine();
        rtcEngine.setVideoProfile(44);
        LogUtils.e("setLogFile",getActivity().getApplicationContext().getExternalFilesDir(null).toString());
         // The engine's log goes to agorasdk.log in the app's external files directory.
         rtcEngine.setLogFile(getActivity().getApplicationContext().getExternalFilesDir(null)+"/agorasdk.log");
        rtcEngine.setPreferHeadset(true);
        ((MYApplication) getActivity().getApplication()).setEngineEventHandlerActivity((MuVideoCallActivity) getActivity());
        LogUtils.e("TAG","setupRtcEngine enableVideo before");
        rtcEngine.enableVideo();
        // Local and remote audio start muted, so nothing is heard until onUserJoined unmutes all
        // streams.
        rtcEngine.muteLocalAudioStream(true);
        rtcEngine.muteAllRemoteAudioStreams(true);
        rtcEngine.setEnableSpeakerphone(true);
        LogUtils.e("TAG","setupRtcEngine enableVideo after");
        // The enhancer is created here but only started the first time the beauty button is
        // pressed.
        yuvEnhancer = new AgoraYuvEnhancer(getActivity());
        LogUtils.e("TAG","setupRtcEngine end");
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The owner plays the ringing sound and asks the server to open the call for the owner's
        // house; the reply goes to requestVideoCallReturn. The other side reports a passive
        // connection. Any exception, such as one from missing box info, ends the call with a
        // message.
        try {
            isOwner = getArguments().getBoolean(EXTRA_IS_OWNER, false);
            LogUtils.e("onJoinChannelSuccess", "isOwner" + isOwner);
            if (isOwner) {
                MediaPlayerHelper.getInstance(MYApplication.getInstance()).play();
                LogUtils.e("onJoinChannelSuccess", "requsetVideoCall");
                presenter.requestVideoCall(MYApplication.getInstance().getOwnBoxInfo().getHouseId(), chatUser.getBaseUserInfo().getUid());
            } else {
                LogUtils.e("onJoinChannelSuccess", "notifyServerConnnectVideoCallSuccess");
                presenter.notifyServerConnnectVideoCallSuccess(chatUser.getBaseUserInfo().getUid(), TYPE_VIDEO_PASSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRefuseVideo("视频已结束");
        }
    }

    /**
     * Billing data for handleOverTime; it is null until the server replies and is reset on a user
     * switch, and handleOverTime does nothing while it is null.
     */
    private RequestVideoCallResponse mRequestVideoCallResponse;

    @Override
    public void requestVideoCallReturn(RequestVideoCallResponse response) {
        mRequestVideoCallResponse = response;
        // A non-zero error code ends the call and shows the server's message.
        if (mRequestVideoCallResponse.getErrCode() != 0) {
            onRefuseVideo(response.getErrMsg());

        }
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    /**
     * Builds the local preview once; it is rebuilt only after onLeaveChannel clears mLocalView for
     * a switch. Before the remote user appears, the preview fills the screen and dragging is off;
     * onFirstRemoteVideoDecoded shrinks it to the corner and turns dragging on.
     */
    void ensureLocalViewIsCreated() {
        if (mLocalView == null) {
            if (localViewContainer == null) {
                localViewContainer = (FrameLayout) findViewById(R.id.user_local_view);
            }

            localViewContainer.removeAllViews();
            content_view.setOnTouchListener(null);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) localViewContainer.getLayoutParams();
            rlp.bottomMargin = 0;
            rlp.rightMargin = 0;
            rlp.width = SystemUtil.getScreenWidth(getActivity());
            rlp.height = SystemUtil.getScreenHeight(getActivity());
            localViewContainer.setLayoutParams(rlp);

            SurfaceView surface = RtcEngine.CreateRendererView(getActivity().getApplicationContext());
            // Drawing the preview on top keeps it visible over the full-screen remote surface once
            // it is shrunk.
            surface.setZOrderOnTop(true);
            surface.setZOrderMediaOverlay(true);
            mLocalView = surface;
            localViewContainer.addView(surface, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            rtcEngine.enableVideo();
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView));
        }
    }

    public View findViewById(int viewId) {
        // Looks views up in the whole activity, not only in this fragment's view, so every id used
        // here must be in the activity's current hierarchy.
        return getActivity().findViewById(viewId);
    }

    void initViews() {
        // All clickable views share one listener that routes by view id through onUserInteraction.
        // The queue list scrolls horizontally, and the remote container stays hidden until the
        // first remote frame.
        rl_op = findViewById(R.id.rl_op);
        ll_tip = findViewById(R.id.ll_tip);
        content_view = findViewById(R.id.content_view);

        ll_beauty = findViewById(R.id.ll_beauty);
        ll_beauty.setVisibility(View.GONE);
        sb_beauty = (SeekBar) findViewById(R.id.sb_beauty);
        sb_beauty.setOnSeekBarChangeListener(this);
        tv_beauty_complish = findViewById(R.id.tv_beauty_complish);
        tv_beauty_complish.setOnClickListener(getViewClickListener());

        rl_cover = findViewById(R.id.rl_cover);
        content_view.setOnClickListener(getViewClickListener());

        findViewById(R.id.iv_appointment_shrink).setOnClickListener(getViewClickListener());
        iv_beauty = (ImageView) findViewById(R.id.iv_beauty);
        iv_beauty.setOnClickListener(getViewClickListener());

        tv_tip_msg = (TextView) findViewById(R.id.tv_tip_msg);

        ll_appointment_expand = findViewById(R.id.ll_appointment_expand);
        rl_appointment_users = findViewById(R.id.rl_appointment_users);
        lv_appointment_user = (RecyclerView) findViewById(R.id.lv_appointment_user);
        waitUserAdaper = new WaitUserAdaper();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_appointment_user.setLayoutManager(linearLayoutManager);
        lv_appointment_user.setAdapter(waitUserAdaper);
        waitUserAdaper.setRecyclerItemClickListener(this);
        tv_appointment_count = (TextView) findViewById(R.id.tv_appointment_count);

        iv_camera_switch = (ImageView) findViewById(R.id.iv_camera_switch);
        iv_camera_switch.setOnClickListener(getViewClickListener());
        iv_appointment_expand = (ImageView) findViewById(R.id.iv_appointment_expand);
        ll_appointment_expand.setOnClickListener(getViewClickListener());
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        tv_name = (TextView) findViewById(R.id.tv_name);

        findViewById(R.id.action_hung_up).setOnClickListener(getViewClickListener());

        mDuration = (TextView) findViewById(R.id.stat_time);
        mByteCounts = (TextView) findViewById(R.id.stat_bytes);

        mCameraSwitcher = findViewById(R.id.wrapper_action_camera_switcher);

        mRemoteUserContainer = (FrameLayout) findViewById(R.id.user_remote_views);
        setRemoteUserViewVisibility(false);
    }

    /**
     * Single listener shared by every clickable view; getViewClickListener hands out this same
     * instance, so the beauty handler can detach and reattach it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onUserInteraction(view);
        }
    };

    public View.OnClickListener getViewClickListener() {
        return onClickListener;
    }

    void setRemoteUserViewVisibility(boolean visible) {
        if (visible) {
            mRemoteUserContainer.setVisibility(View.VISIBLE);
        } else {
            mRemoteUserContainer.setVisibility(View.GONE);
        }
    }

    void removeBackgroundOfCallingWrapper() {
    }

    void setupTime() {
        // The Timer thread fires every second after a one-second delay and hands the work to the
        // UI thread, so time and the views change only there; nothing runs once the activity is
        // gone or finishing.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            time++;
                            // From one hour on, the clock shows hours, e.g. 3725 s reads 1:02:05;
                            // below that, 125 s reads 02:05.
                            if (time >= 3600) {
                                mDuration.setText(String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60));
                            } else {
                                mDuration.setText(String.format("%02d:%02d", time % 3600 / 60, time % 60));
                            }
                            // The tip bar is hidden after ten seconds; handleOverTime may show it
                            // again for billing notices.
                            if (time == 10) {
                                ll_tip.setVisibility(View.GONE);
                            }
                            // The checks run on every tick in this order: monitoring report,
                            // no-answer cutoff, then overtime billing.
                            handleMonitor();
                            handleNoOneResponse();
                            handleOverTime();
                        }
                    });
                }
            }
        };
        timer = new Timer();
        timer.schedule(task, 1000L, 1000L);
    }

    private void handleOverTime() {
        //可通话总时长 = 剩余视频时长 + 当前U币余额可支付的超时时长
        if (mRequestVideoCallResponse == null || mRequestVideoCallResponse.getVideoCall() == null)
            return;
        // Total allowed time is the free balance plus the whole minutes the coin balance can pay
        // for. Example: balance 600 s, 25 coins and a fee of 10 per minute give 25/10 = 2 minutes
        // by integer division, so the maximum is 720 s. At 540 s the tip announces the fee, at 600
        // s it hides, at 660 s the low-balance dialog appears, from 661 s it counts down 59, 58
        // and so on, and at 720 s the call ends. The equality checks each fire on a single tick.
        long balanceVideoTime = mRequestVideoCallResponse.getVideoCall().getBalanceVideoTime();
        int balanceUcoinCount = mRequestVideoCallResponse.getVideoCall().getBalanceCurrentUcoin();
        int overTimeFee = mRequestVideoCallResponse.getVideoCall().getVideoOvertimeFees();

        long maxVideoTime = balanceVideoTime + balanceUcoinCount / overTimeFee * 60;
        if (time + 60 == maxVideoTime) {
            showUcoinNotEnoughDialog("您的余额已不足,视频将会在1min之后自动挂断,请及时充值。");
        }
        if (time + 60 == balanceVideoTime) {
            ll_tip.setVisibility(View.VISIBLE);
            String msg = " 1min后，视频通话将按照" + overTimeFee + "U币/分收费";
            tv_tip_msg.setText(msg);
        }
        if (balanceVideoTime == time) {
            ll_tip.setVisibility(View.GONE);
        }
        // This check comes after the hide check, so in the final minute the countdown tip wins
        // over a hide on the same tick.
        if (time + 60 > maxVideoTime) {
            ll_tip.setVisibility(View.VISIBLE);
            tv_tip_msg.setText("倒计时" + (maxVideoTime - time));
        }
        if (time == maxVideoTime) {
            onRefuseVideo("您的时间已经全部用完");
        }
    }

    @Override
    public void showUcoinNotEnoughDialog(String msg) {
        // Also reached from handleOverTime one minute before the paid time runs out; the waiting
        // dialog is closed after this one is shown.
        ucoinNotEnoughDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ucoinNotEnoughDialog.dismiss();
            }
        });

        params.setRightBtnName("去充值");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToBuyU(getActivity());
                ucoinNotEnoughDialog.dismiss();
            }
        });
        ucoinNotEnoughDialog.setDialogParams(params);
        ucoinNotEnoughDialog.show(getChildFragmentManager(), "MyTipDialog");
        dismissWaitingDialog();
    }

    private void handleNoOneResponse() {
        // The clock starts in onUserJoined, so the call ends 30 seconds after the remote user
        // joins if no remote video frame has been decoded by then.
        if (time == 30 && !inVideoCalling) {
            onRefuseVideo("对方无人应答!");
        }
    }

    private void handleMonitor() {
        // Reports every 300 seconds of the clock; time is 1 on the first tick, so the first report
        // comes at 300 s, then at 600 s and so on.
        if (time % 300 == 0) {
            presenter.monitorVideo(chatUser.getBaseUserInfo().getUid(), getType());
        }
    }

    @Override
    public void handleRefreshUcoinEvent(RefeshUcoinEvent event) {
        // Refreshes the coin balance; loadUcoinCountSuccess writes it into the stored call
        // response, so the next handleOverTime tick recomputes the maximum time.
        presenter.loadUcoinCount();
    }

    @Override
    public void loadUcoinCountSuccess(UResponse response) {
        try {
            // A balance that is not a whole number, or a call response not yet received, raises an
            // exception that is only printed, and the old balance stays in place.
            Integer integer = Integer.parseInt(response.getU().getBalanceU());
            mRequestVideoCallResponse.getVideoCall().setBalanceCurrentUcoin(integer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getType() {
        String type;
        // "0" for the owner and "1" otherwise, based on the isOwner field set at join time.
        if (isOwner) {
            type = TYPE_VIDEO_INITIATIVE;
        } else {
            type = TYPE_VIDEO_PASSIVE;
        }
        return type;
    }

    void updateRemoteUserViews(int type) {
        // There is nothing to rebind while the container is missing or empty; otherwise its first
        // child is bound again to the uid stored in the container's tag.
        if (mRemoteUserContainer == null || mRemoteUserContainer.getChildCount() <= 0) return;

        SurfaceView surfaceView = (SurfaceView) mRemoteUserContainer.getChildAt(0);
        if (surfaceView != null) {
            int uid = (Integer) mRemoteUserContainer.getTag();
            rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    private void videoCall() {
        // Video path of init: hides the voice background and shows the camera switch and the
        // full-screen local preview. Local video goes out while local audio and all remote video
        // stay muted until onUserJoined. The channel is joined only when no remote view exists
        // yet, and any remote view is rebound 500 ms later.
        mCallingType = CALLING_TYPE_VIDEO;
        mCameraSwitcher.setVisibility(View.VISIBLE);

        removeBackgroundOfCallingWrapper();

        findViewById(R.id.user_local_voice_bg).setVisibility(View.GONE);

        ensureLocalViewIsCreated();

        rtcEngine.enableVideo();
        rtcEngine.muteLocalVideoStream(false);
        rtcEngine.muteLocalAudioStream(true);
        rtcEngine.muteAllRemoteVideoStreams(true);

        if (mRemoteUserContainer.getChildCount() == 0) {
            setupChannel();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateRemoteUserViews(CALLING_TYPE_VIDEO);
            }
        }, 500L);
    }

    public void onUserInteraction(View view) {
        // Handles every click routed through the shared listener, dispatching on the view id; ids
        // not listed are ignored.
        switch (view.getId()) {
            case R.id.action_hung_up:
                onBackPressed();
                break;
            case R.id.iv_camera_switch:
                rtcEngine.switchCamera();
                break;
            case R.id.ll_appointment_expand:
                rl_appointment_users.setVisibility(View.VISIBLE);
                ll_appointment_expand.setVisibility(View.GONE);
                break;
            case R.id.iv_appointment_shrink:
                rl_appointment_users.setVisibility(View.GONE);
                ll_appointment_expand.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_beauty:
                // 美颜
                if (!enhancerStart) {
                    yuvEnhancer.StartPreProcess();
                    enhancerStart = true;
                }
                // Entering beauty mode detaches tap and drag handling from content_view and hides
                // the overlays. It then saves the preview's dragged offset into translationX and
                // translationY and expands the preview to full screen with no offset.
                content_view.setOnClickListener(null);
                content_view.setOnTouchListener(null);
                rl_op.setVisibility(View.GONE);
                ll_tip.setVisibility(View.GONE);
                ll_appointment_expand.setVisibility(View.GONE);
                rl_appointment_users.setVisibility(View.GONE);
                rl_cover.setVisibility(View.GONE);
                ll_beauty.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) localViewContainer.getLayoutParams();
                translationX = localViewContainer.getTranslationX();
                translationY = localViewContainer.getTranslationY();
                localViewContainer.setTranslationX(0);
                localViewContainer.setTranslationY(0);

                rlp.bottomMargin = 0;
                rlp.rightMargin = 0;
                rlp.width = SystemUtil.getScreenWidth(getActivity());
                rlp.height = SystemUtil.getScreenHeight(getActivity());
                localViewContainer.setLayoutParams(rlp);
                break;
            case R.id.tv_beauty_complish:
                // Leaving beauty mode shows the overlays again (the queue button only for the
                // owner). It puts the preview back at its corner size with 10 dp right and 105 dp
                // bottom margins, restores the saved drag offset and reattaches tap and drag
                // handling.
                rl_op.setVisibility(View.VISIBLE);
                ll_tip.setVisibility(View.VISIBLE);
                if (isOwner) {
                    ll_appointment_expand.setVisibility(View.VISIBLE);
                }
                rl_cover.setVisibility(View.VISIBLE);
                ll_beauty.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rlp1 = (RelativeLayout.LayoutParams) localViewContainer.getLayoutParams();
                rlp1.rightMargin = DisplayUtil.dip2px(getActivity(), 10);
                rlp1.width = mLocalViewWidth;
                rlp1.height = mLocalViewHeight;
                rlp1.bottomMargin = DisplayUtil.dip2px(getActivity(), 105);
                rlp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                localViewContainer.setTranslationX(translationX);
                localViewContainer.setTranslationY(translationY);
                localViewContainer.setLayoutParams(rlp1);
                content_view.setOnTouchListener(this);
                content_view.setOnClickListener(getViewClickListener());
                break;
            case R.id.content_view:
                // A tap on the call area toggles the control bar.
                if (rl_op.getVisibility() == View.VISIBLE) {
                    rl_op.setVisibility(View.GONE);
                } else {
                    rl_op.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void onBackPressed() {
        // run() is called directly, so leaveChannel runs on the caller's thread before the
        // keep-screen-on flag is cleared. A non-zero return finishes the activity here; on a zero
        // return this method does not finish, and onLeaveChannel finishes or restarts instead.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int ret = rtcEngine.leaveChannel();
                LogUtils.e("Video", "rtcEngine.leaveChannel()" + ret);
                if (ret != 0) {
                    getActivity().finish();
                }
            }
        }).run();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onConnectionLost() {
        // Posts the hang-up to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    /**
     * 根据两次统计之间的收发字节数刷新网速显示
     */
    public void onUpdateSessionStats(final IRtcEngineEventHandler.RtcStats stats) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The rate covers the bytes sent and received since the previous callback.
                    // Example: last totals of 102400 bytes at duration 10 and now 307200 at
                    // duration 12 give 204800/1024 = 200, divided by 12-10+1 = 3, which shows
                    // 66KB/s. The +1 avoids division by zero when the duration has not moved.
                    int rx = stats.txBytes + stats.rxBytes - mLastTxBytes - mLastRxBytes;
                    mByteCounts.setText(rx / 1024 / (stats.totalDuration - mLastDuration + 1) + "KB/s");
                    mLastRxBytes = stats.rxBytes;
                    mLastTxBytes = stats.txBytes;
                    mLastDuration = stats.totalDuration;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 接收到远端User发送的第一帧视频数据，可以更新本地View
     */
    public synchronized void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, int elapsed) {
        LogUtils.e("onFirstRemoteVideoDecoded", " uid: " + uid + ", width: " + width + ", height: " + height);
        // Set before the UI work, so the no-answer cutoff and the hang-up reports treat the call
        // as connected from this point.
        inVideoCalling = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The remote surface is replaced rather than added to, and the uid is kept in the
                // tag for updateRemoteUserViews.
                if (mRemoteUserContainer.getChildCount() > 0) {
                    mRemoteUserContainer.removeAllViews();
                }

                mRemoteUserContainer.setTag(uid);
                final SurfaceView surface = RtcEngine.CreateRendererView(getActivity().getApplicationContext());
                mRemoteUserContainer.addView(surface, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                rtcEngine.enableVideo();
                int successCode = rtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                // A negative result from setupRemoteVideo gets one retry after 500 ms on the same
                // surface.
                if (successCode < 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                            surface.invalidate();
                        }
                    }, 500L);
                }

                // The local preview is raised again and shrunk to the bottom-right corner, and
                // drag handling is turned on now that the remote video fills the screen.
                mLocalView.setZOrderOnTop(true);
                mLocalView.setZOrderMediaOverlay(true);

                content_view.setOnTouchListener(MuVideoCallFragment.this);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) localViewContainer.getLayoutParams();
                rlp.rightMargin = DisplayUtil.dip2px(getActivity(), 10);
                rlp.width = mLocalViewWidth;
                rlp.height = mLocalViewHeight;
                rlp.bottomMargin = DisplayUtil.dip2px(getActivity(), 105);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                localViewContainer.setLayoutParams(rlp);

                TextView appNotification = (TextView) findViewById(R.id.app_notification);
                appNotification.setVisibility(View.GONE);
                setRemoteUserViewVisibility(true);
            }
        });
    }

    public synchronized void onUserJoined(final int uid, int elapsed) {
        LogUtils.e("onUserJoined", "uid:" + uid);
        // Stops the ringing sound and starts the call clock. Unless a view with id |uid| is
        // already in the remote container, all local and remote audio and video are unmuted on the
        // UI thread and the remote container is shown.
        MediaPlayerHelper.getInstance(MYApplication.getInstance()).stop();

        setupTime();

        View remoteViewContainer = mRemoteUserContainer.findViewById(Math.abs(uid));
        if (remoteViewContainer == null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rtcEngine.muteLocalVideoStream(false);
                    rtcEngine.muteLocalAudioStream(false);
                    rtcEngine.muteAllRemoteAudioStreams(false);
                    rtcEngine.muteAllRemoteVideoStreams(false);

                    TextView appNotification = (TextView) findViewById(R.id.app_notification);
                    appNotification.setVisibility(View.GONE);
                    setRemoteUserViewVisibility(true);
                }
            });
        }
    }

    public void onUserOffline(int uid) {
        // Ends the call with a "peer hung up" message unless the activity is finishing or the
        // views are already released.
        if (getActivity().isFinishing() || mRemoteUserContainer == null) return;

        onRefuseVideo("对方已挂断");
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        // Reports the call outcome: the non-owner always sends a hang-up with the engine's total
        // duration, while the owner sends a hang-up if remote video was seen and a refusal
        // otherwise. Then it either restarts for a queued user or finishes the activity; any
        // exception is only printed.
        LogUtils.e("Video", "onLeaveChannel time" + stats.totalDuration);
        try {
            String type;
            if (isOwner) {
                type = TYPE_VIDEO_INITIATIVE;
            } else {
                type = TYPE_VIDEO_PASSIVE;
            }
            if (!isOwner) {
                presenter.hungUpVideo(chatUser.getBaseUserInfo().getUid(), type, stats.totalDuration);
            } else {
                if (inVideoCalling) {
                    LogUtils.e("Video", "onLeaveChannel hungUpVideo");
                    presenter.hungUpVideo(chatUser.getBaseUserInfo().getUid(), type, stats.totalDuration);
                } else {
                    presenter.refuseVideoCall(chatUser.getBaseUserInfo().getUid(), type);
                }
            }
            if (userDialog != null) {
                userDialog.dismissAllowingStateLoss();
                userDialog = null;
            }

            // Switch to the queued user: the flag is cleared first, chatUser is replaced and
            // mLocalView is dropped so init rebuilds the preview. On the UI thread the remote view
            // is removed, the clock, call flag and billing response are reset, and init rejoins
            // the same channel id from the arguments.
            if (requestNewCall) {
                requestNewCall = false;
                chatUser = newChatUser;
                mLocalView = null;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRemoteUserContainer.removeAllViews();
                        if (mRemoteUserContainer.getChildCount() == 0) {
                            setRemoteUserViewVisibility(false);
                            TextView appNotification = (TextView) findViewById(R.id.app_notification);
                            appNotification.setVisibility(View.VISIBLE);
                            appNotification.setText(R.string.room_prepare);
                        }
                        ll_appointment_expand.setVisibility(View.GONE);
                        rl_appointment_users.setVisibility(View.GONE);

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }

                        time = 0;
                        inVideoCalling = false;
                        mRequestVideoCallResponse = null;
                        // Shows 00:00 for the reset clock.
                        mDuration.setText(String.format("%02d:%02d", time % 3600 / 60, time % 60));
                        init();
                    }
                });
            } else {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onUserMuteVideo(final int uid, final boolean muted) {
        // Shows the voice placeholder inside the remote view with id |uid| for voice calls, or for
        // video calls whose remote video is muted; does nothing when no such view exists.
        if (getActivity().isFinishing() || mRemoteUserContainer == null) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View remoteViewContainer = mRemoteUserContainer.findViewById(Math.abs(uid));
                if (remoteViewContainer == null) {
                    return;
                }
                remoteViewContainer.findViewById(R.id.remote_user_voice_container).setVisibility((CALLING_TYPE_VOICE == mCallingType || (CALLING_TYPE_VIDEO == mCallingType && muted)) ? View.VISIBLE : View.GONE);
                remoteViewContainer.invalidate();
            }
        });
    }

    public synchronized void onError(int err) {
        LogUtils.e("Video", "err" + err);
        // Branches on the engine error code. Some codes end the call with a message, 101 shows a
        // single non-cancelable dialog whose confirm opens the login screen and leaves the
        // channel, and 104 only shows the network notice. Codes from 1001 up not matched earlier
        // are reported with the user's uid, or an empty uid when no user is logged in, and end the
        // call; other codes are only logged.
        if (getActivity().isFinishing()) return;

        if (16 == err) {
            //            RtcEngine initialize failed!
            onRefuseVideo("初始化视频功能失败");
        } else if (101 == err) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog == null) {
                        alertDialog = new AlertDialog.Builder(getActivity())
                                .setCancelable(false)
                                .setMessage(getString(R.string.error_101))
                                .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(intent);
                                        rtcEngine.leaveChannel();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create();
                        alertDialog.show();
                    }
                }
            });
        } else if (104 == err) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView appNotification = (TextView) findViewById(R.id.app_notification);
                    appNotification.setText("网络连接失败，请检查");
                    appNotification.setVisibility(View.VISIBLE);
                }
            });
        } else if (1018 == err) {
            onRefuseVideo("音频模块初始化失败,请检查是否被其他应用占用");
        } else if (1501 == err) {
            onRefuseVideo("请在设置中打开摄像头使用权限");
        } else if (err >= 1001) {
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            if (loginUser != null) {
                presenter.commitException(loginUser.getUid(), err);
            } else {
                presenter.commitException("", err);
            }
            onRefuseVideo("请检查是否已允许音视频权限,错误码:" + err);
        }
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        // Formats a byte count with binary (1024, KiB and so on) or SI (1000, kB and so on) units.
        // The exponent is the floor of the log in that base, e.g. 1536 in binary gives exp 1,
        // prefix "Ki" and "1.5 KiB"; 1500 in SI gives "1.5 kB"; counts below the unit print as
        // plain bytes such as "999 B".
        int unit = si ? 1000 : 1024;
        String s;
        if (bytes < unit) {
            s = bytes + " B";
        } else {
            int exp = (int) (Math.log(bytes) / Math.log(unit));
            String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
            s = String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
        }
        return s;
    }

    @Override
    public void onDestroy() {
        // Tears down the call: unregisters the event handler, stops the ringing sound and releases
        // the views. It reports a hang-up with duration 0 if remote video was seen, otherwise a
        // refusal, and posts RefreshBoxEvent only in the first case. It then cancels the clock,
        // dismisses open dialogs (errors there are only printed) and drops the engine reference.
        super.onDestroy();
        ((MYApplication) getActivity().getApplication()).setEngineEventHandlerActivity(null);

        MediaPlayerHelper.getInstance(MYApplication.getInstance()).stop();
        if (localViewContainer != null) {
            localViewContainer.removeAllViews();
            localViewContainer = null;
        }

        if (mRemoteUserContainer != null) {
            mRemoteUserContainer.removeAllViews();
            mRemoteUserContainer = null;
        }
        if (mLocalView != null) {
            mLocalView = null;
        }

        if (inVideoCalling) {
            LogUtils.e("Video", "onDestroy hungUpVideo");
            presenter.hungUpVideo(chatUser.getBaseUserInfo().getUid(), getType(), 0);
        } else {
            LogUtils.e("Video", "onDestroy refuseVideoCall");
            presenter.refuseVideoCall(chatUser.getBaseUserInfo().getUid(), getType());
        }
        if (inVideoCalling) {
            EventBus.getDefault().post(new RefreshBoxEvent());
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            if (idDialog != null) {
                idDialog.dismissAllowingStateLoss();
                idDialog = null;
            }
            if (ucoinNotEnoughDialog != null) {
                ucoinNotEnoughDialog.dismissAllowingStateLoss();
                ucoinNotEnoughDialog = null;
            }

            if (userDialog != null) {
                userDialog.dismissAllowingStateLoss();
                userDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rtcEngine = null;
    }

    public void onRefuseVideo(final String message) {
        // Common exit for errors, timeouts and billing: shows the message as a toast and hangs up,
        // both on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivity(), message);
                LogUtils.e("cmd", "invoke onRefuseVideo onBackPressed");
                onBackPressed();
            }
        });

    }

    @Override
    public void recyclerItemClick(int position) {
        // Opens the profile dialog for the queued user at the tapped position.
        showUserDialog(waitUserAdaper.getItem(position));
    }

    VideoUserDialog userDialog;

    private void showUserDialog(UserInfo userInfo) {
        // The user is passed under the "agrs_user" key, and the dialog is kept in userDialog so
        // onLeaveChannel and onDestroy can dismiss it.
        userDialog = new VideoUserDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("agrs_user", userInfo);
        userDialog.setArguments(bundle);
        userDialog.show(getChildFragmentManager(), "VideoUserDialog");
    }

    /**
     * Drag state for the local preview: downX and downY hold the last pointer position, plusDx and
     * plusDy the translation accumulated across drags, and flag marks a gesture that started
     * inside the preview.
     */
    float downX;
    float downY;
    private float plusDx;
    private float plusDy;
    boolean flag = false;

    /**
     * Drag offset saved when beauty mode opens and restored when it closes.
     */
    private float translationX, translationY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Drags the local preview over content_view; a press counts only if it lands inside the
        // preview's visible rectangle.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                flag = false;
                //获取到手指处的横坐标和纵坐标

                int[] viewLocation = new int[2];
                localViewContainer.getLocationInWindow(viewLocation);
                Rect localR = new Rect();
                localViewContainer.getGlobalVisibleRect(localR);
                downX = event.getX();
                downY = event.getY();
                Log.e("ACTION_DOWN", "" + localR.right + localR.bottom + "   downX:" + downX + "  downY:" + downY);
                if (localR.contains((int) downX, (int) downY)) {
                    Log.e("contains", "true");
                    flag = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (flag) {
                    // Each move adds the distance since the previous event to the running offset,
                    // e.g. a move from (900,1500) to (880,1450) shifts the preview by -20 and -50
                    // px. The reference point then moves to the new position.
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    Log.e("ACTION_MOVE", "dx:" + dx + "dy:" + dy);
                    Rect localRM = new Rect();
                    localViewContainer.getGlobalVisibleRect(localRM);
                    int top = localRM.top;
                    int left = localRM.left;
                    int bottom = localRM.bottom;
                    int right = localRM.right;
                    LogUtils.e("ACTION_MOVE", "top" + top + "left" + left + "right:" + right + "bottom" + bottom);

                    plusDx = plusDx + dx;
                    plusDy = plusDy + dy;

                    localViewContainer.setTranslationX(plusDx);
                    localViewContainer.setTranslationY(plusDy);
                    downX = event.getX();
                    downY = event.getY();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Returning true on release after a drag consumes the event, so the click listener
                // does not also toggle the control bar; other gestures fall through as clicks.
                if (flag) {
                    return true;
                }
                break;
        }
        return false;
    }

    PopupWindow popupWindow;

    /**
     * 弹出留言选择窗口，选中后发送给该用户
     */
    protected void showSelectWindow(final UserInfo userInfo) {
        // Each of the three phrases closes the popup and sends its text to the user; cancel only
        // closes it.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.view_string_select, null, false);
        final TextView tv_word_1 = (TextView) content.findViewById(R.id.tv_word_1);
        tv_word_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sendMsg(userInfo, tv_word_1.getText().toString());
            }
        });
        final TextView tv_word_2 = (TextView) content.findViewById(R.id.tv_word_2);
        tv_word_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sendMsg(userInfo, tv_word_2.getText().toString());
            }
        });
        final TextView tv_word_3 = (TextView) content.findViewById(R.id.tv_word_3);
        tv_word_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sendMsg(userInfo, tv_word_3.getText().toString());
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        // The window is dimmed to 0.2 while the popup shows, and the dismiss listener restores
        // full opacity.
        changeBackground(0.2f);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        // A white background is set on the popup before it is shown at the bottom of the window.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void sendMsg(UserInfo userInfo, String msg) {
        // Sends a text message over Easemob chat; the recipient id, also used as the conversation
        // id, is the lower-case MD5 hex of the user's uid. The sender's uid, nickname, avatar and
        // gender travel as message attributes. The message is added to the local conversation
        // before sending, and the result callbacks toast on the UI thread.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        TextMessageBody txtBody = new TextMessageBody(msg);
        message.addBody(txtBody);
        String md5Uid = SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase();
        message.setReceipt(md5Uid);
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        message.setAttribute("uid", loginUser.getUid());
        message.setAttribute("nick_name", loginUser.getName());
        message.setAttribute("headphoto", loginUser.getAvatar());
        message.setAttribute("gender", loginUser.getGender());
        EMConversation conversation = EMChatManager.getInstance().getConversation(md5Uid);
        conversation.addMessage(message);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getActivity().getApplicationContext(), "消息已发送");
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getActivity().getApplicationContext(), "消息发送失败,请重试");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    private void changeBackground(float value) {
        // Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = value;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Created in setupRtcEngine, started from the beauty button and tuned by the SeekBar.
     */
    private AgoraYuvEnhancer yuvEnhancer = null;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The SeekBar position is scaled by a tenth, e.g. 7 becomes a lightening factor of 0.7.
        float value = progress / 10.0f;
        yuvEnhancer.SetLighteningFactor(value);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Only the "house" operation is handled here, by renewing the owner's house.
        if (operationType.equals("house")) {
            presenter.renew(MYApplication.getInstance().getOwnBoxInfo().getHouseId());
        }
    }

    @Override
    public void onRenewSuccess(EditBoxResponse response) {
        // Shows a success toast and closes the waiting dialog.
        ToastUtil.showToast(getActivity(), "续费成功");
        dismissWaitingDialog();
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // Builds the permission request from the operation type and the logged-in user's token.
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return request;
    }

    @Override
    public void onGetChargeSelectSuccess(String content, String channel) {

    }

    @Override
    public void onGetChargeSelectError(String errorMsg) {

    }

    @Override
    public void onGetAlipayWithhold(String showContext) {

    }

    @Override
    public void onGetChargeSuccess(ChargeResponse response) {

    }

    @Override
    public String getVipCode() {
        return null;
    }

    public static MuVideoCallFragment getInstance(int type, UserInfo userInfo, boolean isOwner, String channelId, String vendorKey) {
        // Creates the fragment with all five arguments. onViewCreated and the methods it calls use
        // getArguments() without a null check, so the fragment needs these arguments set before it
        // is shown.
        MuVideoCallFragment muVideoCallFragment = new MuVideoCallFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_CALLING_TYPE, type);
        args.putSerializable(EXTRA_KEY_CHAT_USER, userInfo);
        args.putBoolean(EXTRA_IS_OWNER, isOwner);
        args.putString(EXTRA_CHANNEL_ID, channelId);
        args.putString(EXTRA_VENDOR_KEY, vendorKey);
        muVideoCallFragment.setArguments(args);
        return muVideoCallFragment;
    }
}
