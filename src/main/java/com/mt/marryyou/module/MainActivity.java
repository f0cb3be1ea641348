package com.mt.marryyou.module;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.HxApi;
import com.mt.marryyou.common.bean.ActiveState;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.common.event.HxCmdEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.hx.applib.controller.HXSDKHelper;
import com.mt.marryyou.hx.db.InviteMessgeDao;
import com.mt.marryyou.hx.utils.ImageUtils;
import com.mt.marryyou.module.gift.activity.GiftAnimationActivity;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.journey.JourneyOpacityFragment;
import com.mt.marryyou.module.love.activity.PublicDynamicActivity;
import com.mt.marryyou.module.love.bean.FreshEvent;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.dialog.OpenPushTipDialog;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.main.event.UnReadChangeEvent;
import com.mt.marryyou.module.main.prsenter.MainPresenter;
import com.mt.marryyou.module.main.view.MainView;
import com.mt.marryyou.module.main.view.impl.MainExploreFragment;
import com.mt.marryyou.module.main.view.impl.MainHuntFragment;
import com.mt.marryyou.module.main.view.impl.MainLoveFragment;
import com.mt.marryyou.module.main.view.impl.MainMineFragment;
import com.mt.marryyou.module.main.view.impl.MainMsgFragment;
import com.mt.marryyou.module.match.EveryDayMatchFragment;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.msg.activity.HiDialogActivity;
import com.mt.marryyou.module.msg.api.HiApi;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.module.register.view.impl.LoginActivity;
import com.mt.marryyou.module.square.bean.CmdCarryInfo;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.bean.VideoInviteInfo;
import com.mt.marryyou.module.square.dialog.VideoInviteDialog;
import com.mt.marryyou.utils.ActivityManager;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUpdateUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.MediaPlayerHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.TextUtil;
import com.umeng.analytics.MobclickAgent;
import com.selmetix.baselib.utils.CollectionUtil;
import com.selmetix.baselib.utils.DisplayUtil;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NotificationsUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主界面
 **/
public class MainActivity extends BaseMvpActivity<MainView, MainPresenter>
        implements MainView,EMEventListener, MainHuntFragment.OnScrollListener {

    private static final String TAG = "MainActivity";

    /**
     * 要切换到的tab
     **/
    public static final String TO_FRAGMENT = "extra_to_fragment";

    /**
     * mine
     **/
    public static final String FRAGMENT_MINE = "MINE";

    /**
     * live
     **/
    public static final String FRAGMENT_LIVE = "LIVE";

    /**
     * 寻他tab
     **/
    public static final String FRAGMENT_XUNTA = "XUNTA";

    public static final String FRAGMENT_DYNAMIC = "DYNAMIC";

    public static final String FRAGMENT_MSG = "MSG";

    /**
     * These are the values of currentTabIndex. Only TAB_MSG is compared, to decide whether
     * refreshUI refreshes the message list.
     */
    private static final int TAB_HUNT = 1;
    private static final int TAB_EXPLOER = 2;
    private static final int TAB_MSG = 3;
    private static final int TAB_MINE = 4;
    private static final int TAB_LOVE = 5;

    @BindView(R.id.tv_main_msg)
    TextView tvMainMsg;
    @BindView(R.id.tv_explore)
    TextView tvExplore;
    @BindView(R.id.tv_main_mine)
    TextView tvMainMine;

    @BindView(R.id.tv_love)
    TextView tvLove;

    @BindView(R.id.tv_hunt)
    TextView tvHunt;

    @BindView(R.id.rl_auth_view)
    RelativeLayout rl_auth_view;

    @BindView(R.id.authView)
    Button authView;


    /**
     * id_number 未通过弹框
     **/
    AlertDialog mIdAlertDialog;

    LoginUser mLoginUser;

    MyTipDialog myTipDialog;
    MyTipDialog inviteDialog;

    private    int mScreenHeight;

    @OnClick({R.id.ll_main_hunt, R.id.ll_main_explore, R.id.rl_main_msg, R.id.ll_main_mine, R.id.ll_main_love})
    public void onViewClick(View view) {
        if (publicTip != null) {
            publicTip.setVisibility(View.GONE);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.ll_main_hunt://主页
                rl_go_top.setVisibility(View.GONE);
                resetBottomBar();
                hideTabs(transaction);
                currentTabIndex = TAB_HUNT;
                ivHunt.setActivated(true);
                tvHunt.setActivated(true);
                if (mainHuntFragment == null) {
                    mainHuntFragment = new MainHuntFragment();
                    transaction.add(R.id.fl_container, mainHuntFragment);
                }
                transaction.show(mainHuntFragment);
                showHunt=true;
                showBottomTab();
                break;
            case R.id.ll_main_explore://约会
                if (!ChannelUtil.isOppo()) {
                    // When ChannelUtil.isOppo() is false, the date tab needs hasAuthFeed() and
                    // then a presenter check with power type "general". This branch shows no
                    // fragment itself, so the commit at the end is empty on this path. Otherwise
                    // toMatch() switches straight away.
                    if (!hasAuthFeed()) {
                        Apply4CertActivity.start(getContext());
                        return;
                    }
                    PermissionRequest requestSec = new PermissionRequest();
                    requestSec.setToken(MYApplication.getInstance().getLoginUser().getToken());
                    requestSec.setPowerType("general");
                    presenter.checkPersonalInfoCompletionByMatch(requestSec);
                    showBottomTab();
                } else {
                    toMatch();
                }
                break;
            case R.id.rl_main_msg://消息
                rl_go_top.setVisibility(View.GONE);
                showHunt=false;
                stopScroll();
                resetBottomBar();
                hideTabs(transaction);
                currentTabIndex = TAB_MSG;
                ivMainMsg.setActivated(true);
                tvMainMsg.setActivated(true);
                if (mainMsgFragment == null) {
                    mainMsgFragment = new MainMsgFragment();
                    transaction.add(R.id.fl_container, mainMsgFragment);
                }
                transaction.show(mainMsgFragment);
                mainMsgFragment.loadMissedCallsCount();
                mainMsgFragment.hasBox();
                mainMsgFragment.refresh();
                mainMsgFragment.checkMsgPopup();
                showBottomTab();
                ifNeedShowHiDialog();
                break;
            case R.id.ll_main_mine://我的
                if (!ChannelUtil.isOppo()) {
                    if (!hasAuthFeed()) {
                        Apply4CertActivity.start(getContext());
                        return;
                    }
                }
                rl_go_top.setVisibility(View.GONE);
                showHunt=false;
                stopScroll();
                // With a login user the mine tab is not switched here, because the presenter check
                // runs first. Without one, the mine fragment is shown directly.
                if (mLoginUser == null) {
                    resetBottomBar();
                    hideTabs(transaction);
                    currentTabIndex = TAB_MINE;
                    ivMainMine.setActivated(true);
                    tvMainMine.setActivated(true);
                    if (mainMineFragment == null) {
                        mainMineFragment = new MainMineFragment();
                        transaction.add(R.id.fl_container, mainMineFragment);
                    }
                    transaction.show(mainMineFragment);
                } else {
                    PermissionRequest request = new PermissionRequest();
                    request.setToken(MYApplication.getInstance().getLoginUser().getToken());
                    request.setPowerType("general");
                    presenter.checkPersonalInfoCompletion(request);
                }
                break;
            case R.id.ll_main_love://动态
                rl_go_top.setVisibility(View.GONE);
                showHunt=false;
                // Tapping the love tab while it is already selected starts the publish flow: the
                // login and certification checks, then a presenter check with power type
                // "dynamics". The first tap only selects the tab, shows the tip once and posts
                // FreshEvent.
                if (ivLove.isActivated()) {
                    if (MYApplication.getInstance().getLoginUser() != null) {
                        if (!hasAuthFeed()) {
                            Apply4CertActivity.start(getContext());
                            return;
                        }
                        publicTip.setVisibility(View.GONE);
                        PermissionRequest request = new PermissionRequest();
                        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
                        request.setPowerType("dynamics");
                        presenter.checkPersonalInfoCompletionDynamic(request);

                    } else {
                        EventBus.getDefault().post(new GotoRegistEvent());
                    }
                } else {
                    ifNeedShowTip();
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.love_btn);
                    animation.setInterpolator(new OvershootInterpolator());
                    ivLove.startAnimation(animation);
                    EventBus.getDefault().post(new FreshEvent());
                }
                resetBottomBar();
                hideTabs(transaction);
                currentTabIndex = TAB_LOVE;
                ivLove.setActivated(true);
                tvLove.setActivated(true);
                if (mainLoveFragment == null) {
                    mainLoveFragment = new MainLoveFragment();
                    transaction.add(R.id.fl_container, mainLoveFragment);
                }
                transaction.show(mainLoveFragment);
                showBottomTab();
                break;
        }
        // The commit allows state loss so a tab switch after onSaveInstanceState does not throw.
        // The early returns above leave the transaction uncommitted, so nothing on screen changes
        // on those paths.
        transaction.commitAllowingStateLoss();
        // This re-applies the go-top button for the hunt list's current scroll, since every tab
        // switch hides it first.
        if(showHunt) {
            onScroll(mainHuntFragment.getScrollY());
        }
    }

    /**
     * 有可打招呼的用户时弹出打招呼页
     */
    private void ifNeedShowHiDialog() {
        HiApi.getInstance().loadUsers(new MYApi.OnLoadListener<HiUsersResponse>() {
            @Override
            public void onSuccess(HiUsersResponse response) {
                // The response arrives later, so nothing is started once the activity is
                // finishing. The hi dialog needs is_chat == 1 and hasAuthFeed().
                if (!ActivityUtil.isFinish(getActivity())) {
                    boolean isChat = response.getItems().getIs_chat() == 1;
                    boolean showTwo = hasAuthFeed();
                    if (isChat && showTwo) {
                        HiDialogActivity.start(getActivity(), response.getItems());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onReceiveGiftsSuccess(GiftsResponse response) {
        ArrayList<Gift> gifts = response.getItems().getGifts();
        // No animation is started when the gift list is empty.
        if (!CollectionUtil.isEmpty(gifts)) {
            GiftAnimationActivity.start(getActivity(), gifts);
        }
    }

    private void checkPushOpened() {
        // Below API 19 no notification check is made and no tip is shown.
        if (Build.VERSION.SDK_INT >= 19) {
            boolean enabled = NotificationsUtils.isNotificationEnabled(this);
            if (!enabled) {
                showOpenPushTipDialog();
            }
        }
    }

    /**
     * 请求所需权限
     */
    private void requestRequiredPermission() {
        // This runs 500 ms after onCreate and is skipped if the activity is finishing by then. It
        // requests storage write and coarse location.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtil.isFinish(getContext())) {
                    AndPermission.with(getContext())
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .start();
                }
            }
        }, 500);
    }

    @BindView(R.id.ll_main)
    View ll_main;

    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.iv_hunt)
    ImageView ivHunt;
    @BindView(R.id.fl_container)
    FrameLayout flContent;

    @BindView(R.id.iv_explore)
    ImageView ivExplore;
    @BindView(R.id.iv_main_msg)
    ImageView ivMainMsg;
    @BindView(R.id.iv_main_mine)
    ImageView ivMainMine;

    @BindView(R.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;

    @BindView(R.id.fl_main_hunt)
    FrameLayout fl_main_hunt;

    ImageView iv_bg;


    @BindView(R.id.unread_msg_number)
    TextView unreadLabel;


    @BindView(R.id.ll_main_love)
    LinearLayout llMainlove;
    @BindView(R.id.ll_main_explore)
    LinearLayout llMainExplore;
    @BindView(R.id.ll_main_msg)
    LinearLayout llMainMsg;
    @BindView(R.id.ll_main_hunt)
    LinearLayout llMainHunt;
    @BindView(R.id.ll_main_mine)
    LinearLayout llMainMine;

    @BindView(R.id.love_pubic_tip)
    RelativeLayout publicTip;

    @BindView(R.id.rl_go_top)
    RelativeLayout rl_go_top;

    private void showAuthenticationRequired() {
        // The tabs and the bottom bar are hidden. The button replaces this screen with the login
        // screen.
        rl_auth_view.setVisibility(View.VISIBLE);
        ll_bottom_bar.setVisibility(View.GONE);
        flContent.setVisibility(View.GONE);
        authView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToLogin(MainActivity.this);
                finish();

            }
        });
    }

    private void tokenLogin() {
        try {
            if (mLoginUser != null) {
                final String hxUsername = MYApplication.getInstance().getHxUsername();
                String jpushAliasValue = readPreference("preference_key_jpush_alias");
                // The alias is written to preferences only when the callback reports code 0, so a
                // failed call is tried again on the next resume.
                if (!hxUsername.equals(jpushAliasValue)) {
                    JPushInterface.setAlias(getApplicationContext(), hxUsername, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            if (i == 0) {
                                writePreference("preference_key_jpush_alias", hxUsername);
                            }
                        }
                    });
                }
                int codeVest = 1;
                presenter.tokenLogin(MYApplication.getInstance().getLoginUser().getToken(), codeVest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的信息完整了
     */
    @Override
    public void toMine() {
        showHunt=false;
        rl_go_top.setVisibility(View.GONE);
        dismissWaitingDialog();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        resetBottomBar();
        hideTabs(transaction);
        currentTabIndex = TAB_MINE;
        ivMainMine.setActivated(true);
        tvMainMine.setActivated(true);
        // A mine fragment that already exists was only hidden, so it is told to reload the
        // personal info. A new one is added instead.
        if (mainMineFragment == null) {
            mainMineFragment = new MainMineFragment();
            transaction.add(R.id.fl_container, mainMineFragment);
        } else {
            mainMineFragment.loadPersonalInfo(true,1);
        }
        transaction.show(mainMineFragment).commitAllowingStateLoss();
    }

    private void init() {
        // Without a known TO_FRAGMENT the hunt tab is shown. The connection listener is added once
        // here and removed in onDestroy.
        String toFragment = getIntent().getStringExtra(TO_FRAGMENT);
        if (FRAGMENT_MINE.equals(toFragment)) {
            toMine();
        } else if (FRAGMENT_XUNTA.equals(toFragment)) {
            onViewClick(llMainHunt);
        } else if (FRAGMENT_DYNAMIC.equals(toFragment)) {
            onViewClick(llMainlove);
        } else if (FRAGMENT_LIVE.equals(toFragment)) {
            toLive(getSupportFragmentManager().beginTransaction(),true);
        } else if (FRAGMENT_MSG.equals(toFragment)) {
            onViewClick(findViewById(R.id.rl_main_msg));
        } else {
            onViewClick(llMainHunt);
        }
        connectionListener = new MyConnectionListener();
        EMChatManager.getInstance().addConnectionListener(connectionListener);

    }

    private EveryDayMatchFragment everyDayMatchFragment;


    private void toLive(FragmentTransaction transaction,boolean needComimit) {
        dismissWaitingDialog();
        stopScroll();
        showHunt=false;
        rl_go_top.setVisibility(View.GONE);
        resetBottomBar();
        hideTabs(transaction);
        currentTabIndex = TAB_EXPLOER;
        ivExplore.setActivated(true);
        tvExplore.setActivated(true);
        if (everyDayMatchFragment == null) {
            everyDayMatchFragment = new EveryDayMatchFragment();
            transaction.add(R.id.fl_container, everyDayMatchFragment);
        }
        transaction.show(everyDayMatchFragment);
        transaction.commitAllowingStateLoss();
        if(showHunt) {
            onScroll(mainHuntFragment.getScrollY());
        }
    }

    @Override
    public void toUploadIdCard() {
        IdNumberAuthActivity.start(this);
    }

    private void stopScroll() {
        if (mainHuntFragment != null) {
            mainHuntFragment.stopScroll();
        }
    }


    /**设置所有页面不显示**/
    private void hideTabs(FragmentTransaction transaction) {
        // Every created fragment is hidden before the target is shown, so only one tab is visible.
        // The null checks cover tabs not opened yet.
        if (mainHuntFragment != null) {
            transaction.hide(mainHuntFragment);
        }
        if (mainLoveFragment != null) {
            transaction.hide(mainLoveFragment);
        }
        if (everyDayMatchFragment != null) {
            transaction.hide(everyDayMatchFragment);
        }
        if (mainMsgFragment != null) {
            transaction.hide(mainMsgFragment);
        }
        if (mainMineFragment != null) {
            transaction.hide(mainMineFragment);
        }
    }

    /**重置底部按钮状态**/
    private void resetBottomBar() {
        // The activated state drives the tab icon and text selectors. Every tab is cleared before
        // the selected one is set.
        ivHunt.setActivated(false);
        ivExplore.setActivated(false);
        ivMainMsg.setActivated(false);
        ivMainMine.setActivated(false);
        ivLove.setActivated(false);

        tvHunt.setActivated(false);
        tvExplore.setActivated(false);
        tvMainMsg.setActivated(false);
        tvMainMine.setActivated(false);
        tvLove.setActivated(false);

    }

    /**重新获取fragment对象，主要用于activity意外销毁、重建时使用**/
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each field is filled only while it is still null. A fragment the FragmentManager
        // re-attaches after recreation is then reused, and hideTabs and show() act on it instead
        // of a second copy being added.
        if (mainHuntFragment == null
                && fragment instanceof MainHuntFragment) {
            mainHuntFragment = (MainHuntFragment) fragment;
        }
        if (everyDayMatchFragment == null && fragment instanceof EveryDayMatchFragment) {
            everyDayMatchFragment = (EveryDayMatchFragment) fragment;
        }
        if (mainMsgFragment == null
                && fragment instanceof MainMsgFragment) {
            mainMsgFragment = (MainMsgFragment) fragment;
        }
        if (mainMineFragment == null
                && fragment instanceof MainMineFragment) {
            mainMineFragment = (MainMineFragment) fragment;
        }
    }


    /**
     * EventBus calls onEventMainThread methods on the main thread, whatever thread posted the
     * event.
     */
    public void onEventMainThread(UnReadChangeEvent event) {
        refreshUI();
    }

    public void onEventMainThread(HxCmdEvent event) {
        executeHxCmdMsg(event.getMessage());
    }


    public void onEventMainThread(CloseActivityEvent event) {
        // The guard means a second close or logout event does not call finish() again.
        if (!this.isFinishing()) {
            finish();
        }
    }


    public void onEventMainThread(LogoutEvent event) {
        if (!this.isFinishing()) {
            finish();
        }
    }

    /**
     * 环信消息事件
     */
    @Override
    public void onEvent(final EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage: {
                EMMessage message = (EMMessage) event.getData();
                parseMessage(message);
                HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                ImageUtils.saveImageMessage(message, true);
                refreshUI();
                break;
            }
            case EventOfflineMessage: {
                // A null or empty list is skipped. The UI is refreshed once after all messages are
                // stored, not once per message.
                List<EMMessage> messages = (List<EMMessage>) event.getData();
                if (messages != null && !messages.isEmpty()) {
                    for (EMMessage message : messages) {
                        parseMessage(message);
                        ImageUtils.saveImageMessage(message, true);
                    }
                }
                refreshUI();
                break;
            }
            case EventConversationListChanged:
                refreshUI();
                break;
            case EventNewCMDMessage:
                // Commands run on the UI thread because they can open dialogs. They are dropped
                // once the activity is finishing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            EMMessage message = (EMMessage) event.getData();
                            executeHxCmdMsg(message);
                        }
                    }
                });
                break;
            case EventDeliveryAck: {
                EMMessage data = (EMMessage) event.getData();
                break;
            }
            case EventReadAck: {
                EMMessage data = (EMMessage) event.getData();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 发送方不在本地联系人中时保存其资料
     */
    private void parseMessage(EMMessage message) {
        Log.e("parseMessage", "start");
        // Only a message from a sender not yet stored creates a contact. The save runs after all
        // three attributes are read, so a missing attribute throws EaseMobException and skips the
        // save, and a later message from that sender tries again.
        if (ContactDao.getInstance().findByHxUid(message.getFrom()) == null) {
            Contact contact = new Contact();
            contact.setMsgFrom(message.getFrom());
            Log.e("parseMessage", "ing");
            try {
                String name = message.getStringAttribute("nick_name");
                contact.setName(name);
                String avatar = message.getStringAttribute("headphoto");
                contact.setAvatar(avatar);
                String uid = message.getStringAttribute("uid");
                contact.setUid(uid);
                ContactDao.getInstance().save(contact);
            } catch (EaseMobException e) {
                e.printStackTrace();
            }
            Log.e("parseMessage", "end");
        }
    }

    /**
     * This runs on the UI thread, so chat callbacks can call it. The message list is refreshed
     * only while the message tab is current, but the badge is always updated.
     */
    private void refreshUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnreadLabel(null);
                if (currentTabIndex == TAB_MSG && mainMsgFragment != null) {
                    mainMsgFragment.refresh();
                }
            }
        });
    }

    public static final int REQUEST_CODE_PAYMENT = 1;

    public static final int REQUEST_CODE_ALERT_WINDOW = 2135;

    private void executeHxCmdMsg(EMMessage message) {
        CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
        String action = cmdMsgBody.action;
        if ("logout".equals(action)) {
            handleLogout(message);
        } else if ("system".equals(action)) {
            handleSystemAction(message);
        } else if ("video_link".equals(action)) {
            // 视频邀请不在此处理
        } else if ("video_refuse".equals(action)) {
            // This dismisses the invite dialog and stops the ringtone, then drops the next queued
            // video invite from the application queue.
            handleVideoRefuseAction();
            if (MYApplication.getInstance().hasNextVideoInviteInfo()) {
                MYApplication.getInstance().removeVideoInvite(MYApplication.getInstance().nextVideoInviteInfo());
            }
        } else if("invitation".equals(action)) {
            LogUtils.e("MainA","AppNotification.ACTION_INVITE_BOX");
        }
    }

    private void handleInviteBoxAction(EMMessage message) {
        try {
            String alert = message.getStringAttribute("alert");
            String sendUid = message.getStringAttribute("invitation_uid");
            String houseId = message.getStringAttribute("house_id");
            InviteBoxBean bean = new InviteBoxBean();
            bean.setContent(alert);
            bean.setHouseId(houseId);
            bean.setSendUid(sendUid);
            MYApplication.getInstance().addInviteBoxBean(bean);
            if(!isDialogShow(inviteDialog)) {
                showInviteDialog(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleVideoRefuseAction() {
        if (videoInviteDialog != null) {
            videoInviteDialog.dismissAllowingStateLoss();
            videoInviteDialog = null;
        }
        MediaPlayerHelper.getInstance(MYApplication.getInstance()).stop();
    }

    private void ifNeedShowTip() {
        String loveTipShow = readPreference("love_tip_public", "");
        if (MYApplication.getInstance().getLoginUser() != null && TextUtils.isEmpty(loveTipShow)) {
            // This centers the 120dp tip over the love tab. For example, left 432 and width 216
            // give center 540. At density 3 the tip is 360 px wide, so translateX is 540 - 180 =
            // 360. Writing "show" keeps the tip from appearing again while that preference
            // remains. It is shown only to a logged-in user.
            int left = llMainlove.getLeft();
            int width = llMainlove.getWidth();
            float centerX = left + width / 2f;
            float srcCenterX = DisplayUtil.dip2px(this, 120) / 2f;
            float translateX = centerX - srcCenterX;
            publicTip.setTranslationX(translateX);
            publicTip.setVisibility(View.VISIBLE);
            writePreference("love_tip_public", "show");
        } else {
            publicTip.setVisibility(View.GONE);
        }

    }

    /**
     * 当前是否显示寻他页
     **/
    private boolean showHunt;

    public boolean isDialogShow(DialogFragment dialog) {
        return inviteDialog!=null&&inviteDialog.getDialog()!=null&&inviteDialog.getDialog().isShowing();
    }

    private void handleInviteVideoAction(EMMessage message) {
        VideoInviteInfo inviteInfo = buildVideoInvite(message);
        MYApplication.getInstance().addVideoInvite(inviteInfo);
        if (MYApplication.getInstance().hasNextVideoInviteInfo()) {
            showVideoInviteDialog(inviteInfo);
        }
    }


    private VideoInviteInfo buildVideoInvite(EMMessage message) {
        // This returns null if any attribute is missing. The sender's uid becomes the channel id.
        VideoInviteInfo info = null;
        try {
            String alert = message.getStringAttribute("alert");
            String cover = message.getStringAttribute("headphoto");
            String name = message.getStringAttribute("nick_name");
            String uid = message.getStringAttribute("uid");
            info = new VideoInviteInfo();
            info.setContent(alert);
            info.setCover(cover);
            info.setName(name);
            info.setChannelId(uid);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

    /**
     * 视频邀请对话框
     **/
    private VideoInviteDialog videoInviteDialog;

    private void showVideoInviteDialog(VideoInviteInfo inviteInfo) {
        showVideoInviteDialog(inviteInfo, true);
    }

    /**
     * The ringtone starts before the dialog. If showing fails, the ringtone is stopped again so it
     * does not keep playing. Any earlier invite dialog is dismissed, so at most one is on screen.
     */
    private void showVideoInviteDialog(VideoInviteInfo inviteInfo, boolean needSound) {
        try {
            if (needSound) {
                MediaPlayerHelper.getInstance(MYApplication.getInstance()).play();
            }
            if (videoInviteDialog != null) {
                videoInviteDialog.dismiss();
            }
            videoInviteDialog = new VideoInviteDialog();
            Bundle args = new Bundle();
            args.putSerializable("args_invite_info", inviteInfo);
            videoInviteDialog.setArguments(args);
            videoInviteDialog.show(getSupportFragmentManager(), "VideoInviteDialog");
        } catch (Exception e) {
            e.printStackTrace();
            MediaPlayerHelper.getInstance(MYApplication.getInstance()).stop();
        }


    }


    private void handleSystemAction(EMMessage message) {
        try {
            String alert = message.getStringAttribute("alert");
            String type = message.getStringAttribute("type");
            // Only type "1" offers the VIP page, and not while the hunt page's activity dialog is
            // showing.
            if ("1".equals(type) && (mainHuntFragment == null || !mainHuntFragment.isHuoDongDialogShowing())) {
                showToPayPageDialog(alert);
            }
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
    }

    private void handleLogout(EMMessage message) {
        String alert = "您的账号已被移除";
        try {
            alert = message.getStringAttribute("alert");
            // This falls back to the default text when the attribute is present but empty. A
            // missing attribute throws and keeps the default set above.
            if (TextUtils.isEmpty(alert)) {
                alert = "您的账号已被移除";
            }
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
        showConflictDialog(alert);
    }

    public boolean isToPayDialogShowing() {
        boolean visible = false;
        if (myTipDialog != null) {
            LogUtils.e(TAG, "myTipDialog.isVisible()" + myTipDialog.isVisible());
            visible = myTipDialog.isVisible();
        }

        return visible;
    }

    private void showToPayPageDialog(String alert) {
        // Only the first call creates and shows the dialog. While myTipDialog is set, later calls
        // do nothing.
        if (myTipDialog == null) {
            myTipDialog = new MyTipDialog();
            myTipDialog.show(getSupportFragmentManager(), "MyTipDialog");
            DialogParams params = new DialogParams();
            params.setMsg(alert);
            params.setLeftBtnName("取消");
            params.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myTipDialog.dismiss();
                }
            });
            params.setRightBtnName("确定");
            params.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myTipDialog.dismiss();
                    Navigetor.navigateToVipService(MainActivity.this);
                }
            });
            myTipDialog.setDialogParams(params);
        }
    }


    private int currentTabIndex;
    // 账号在别处登录
    public boolean isConflict = false;
    // 账号被移除
    private boolean isCurrentAccountRemoved = false;
    /**
     * ----------------------------fragment tabs------------------------------------
     */
    // 未读消息textview
    private TextView unreadAddressLabel;

    private MainHuntFragment mainHuntFragment;
    private MainLoveFragment mainLoveFragment;
    private MainMsgFragment mainMsgFragment;
    private MainExploreFragment mainPrefectureFragment;

    private MainMineFragment mainMineFragment;

    private JourneyOpacityFragment mH5Fragment;

    private AlertDialog.Builder conflictBuilder;
    private AlertDialog.Builder accountRemovedBuilder;
    private boolean isConflictDialogShow;
    private boolean isAccountRemovedDialogShow;
    /**
     * 推送带来的邀请
     **/
    public static final String EXTRA_JPUSH_INVITE_KEY = "extra_jpush_invite_key";

    public static final String EXTRA_JPUSH_VIDEO_INVITE_KEY = "extra_jpush_video_invite_key";
    private MyTipDialog conflictTipDialog;
    private AlertDialog conflictDialog;

    public static final int REQUEST_CODE_PUBLIC_DYNAMIC=7777;

    /**
     * 当前账号是否已被移除
     */
    public boolean getCurrentAccountRemoved() {
        return isCurrentAccountRemoved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiPushClient.clearNotification(this);
        // 判断当前账号是否已经被移除
        if (savedInstanceState != null && savedInstanceState.getBoolean("account_removed", false)) {
            // Restored after the account was removed: the chat session is logged out and
            // StartActivity takes over. The return skips setContentView and ButterKnife binding,
            // so no view field is set on this path.
            DemoHXSDKHelper.getInstance().logout(true, null);
            finish();
            startActivity(new Intent(this, StartActivityBackup.class));
            return;
        }  else if(savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            // 判断账号是否在其他设备登录
            finish();
            // Same early exit after a conflict login. No chat logout is needed here, because
            // showConflictDialog logs out before it sets isConflict.
            startActivity(new Intent(this, StartActivityBackup.class));
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // "0", the default, selects the normal tab icons, and any other value selects the special
        // ones. The love tab icon is not changed here.
        if(readPreference("special_day","0").equals("0")){
            ivHunt.setImageResource(R.drawable.main_hunt_tab_image_selector);
            ivExplore.setImageResource(R.drawable.main_square_tab_image_selector);
            ivMainMsg.setImageResource(R.drawable.main_msg_tab_image_selector);
            ivMainMine.setImageResource(R.drawable.main_mine_tab_image_selector);
        }else{
            ivHunt.setImageResource(R.drawable.main_hunt_tab_special_image_selector);
            ivExplore.setImageResource(R.drawable.main_square_tab_special_image_selector);
            ivMainMsg.setImageResource(R.drawable.main_msg_tab_special_image_selector);
            ivMainMine.setImageResource(R.drawable.main_mine_tab_special_image_selector);
        }

        // This is posted before register(), so only subscribers already registered receive it, not
        // this instance.
        EventBus.getDefault().post(new FinishActivityEvent());
        EventBus.getDefault().register(this);

        mScreenHeight = SystemUtil.getScreenHeight(this);
        inviteMessgeDao = new InviteMessgeDao(this);

        // The conflict extra takes precedence over account_removed. Each dialog is skipped while
        // its own flag says it is already shown.
        Log.e("Main","onCreate start--conflict:" + getIntent().getBooleanExtra("conflict", false) + "--isConflictDialogShow:" + isConflictDialogShow);
        // 判断账号是否在其他设备登录
        if (getIntent().getBooleanExtra("conflict", false) && !isConflictDialogShow) {
            showConflictDialog("同一帐号已在其他设备登录");
        }
        // 判断当前账号是否已经被移除
        else if (getIntent().getBooleanExtra("account_removed", false) && !isAccountRemovedDialogShow) {
            showAccountRemovedDialog();
        }


        mLoginUser = MYApplication.getInstance().getLoginUser();
        if (mLoginUser != null) {
            // If the chat session is not logged in yet, it logs in with the stored chat
            // credentials. Otherwise it loads the cached groups and conversations.
            if (!DemoHXSDKHelper.getInstance().isLogined()) {
                HxApi.login(MYApplication.getInstance().getHxUsername(), MYApplication.getInstance().getHxPwd());
            } else {
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            }
        }

        init();

        AppUpdateUtil.checkUpdate(this, MYApplication.getInstance().getChannelName());
        // An invite carried in the launch intent is shown at once, without being added to the
        // application queue first.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_JPUSH_INVITE_KEY)) {
            InviteBoxBean bean = (InviteBoxBean) getIntent().getSerializableExtra(EXTRA_JPUSH_INVITE_KEY);
            showInviteDialog(bean);
        }
        if (getIntent() != null && getIntent().hasExtra(EXTRA_JPUSH_VIDEO_INVITE_KEY)) {
            LogUtils.e(TAG, "getIntent().hasExtra(EXTRA_JPUSH_VIDEO_INVITE_KEY)");
            VideoInviteInfo bean = (VideoInviteInfo) getIntent().getSerializableExtra(EXTRA_JPUSH_VIDEO_INVITE_KEY);
            // 对话框在onResume里弹出
            MYApplication.getInstance().addVideoInvite(bean);
        }
        checkPushOpened();

        requestRequiredPermission();
    }

    private void preloadGif() {
        final ImageView svga_iv = (ImageView) findViewById(R.id.svga_iv);
        Glide.with(getActivity())
                .asGif()
                .load(R.drawable.match)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        boolean isFromMemoryCache = dataSource == DataSource.MEMORY_CACHE;
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        System.out.println("gif width:" + width + "  height:" + height + "  isFromMemoryCache:" + isFromMemoryCache);

                        System.out.println("view width:" + svga_iv.getWidth() + "  height:" + svga_iv.getHeight());
                        // The animation plays once.
                        resource.setLoopCount(1);
                        return false;
                    }
                })
                .into(svga_iv);
    }

    private void showInviteDialog(final InviteBoxBean bean) {
        // Only one invite dialog exists at a time, so the previous one is dismissed. Both buttons
        // remove the bean from the application queue. Accepting also asks the presenter to join,
        // and onJoinInviteSuccess then shows the next queued invite.
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
        inviteDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(bean.getContent());
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
                MYApplication.getInstance().removeInviteBoxBean(bean);
            }
        });
        params.setRightBtnName("即刻加入");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.joinInvite(bean);
                MYApplication.getInstance().removeInviteBoxBean(bean);
            }
        });
        inviteDialog.setDialogParams(params);
        inviteDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }

    private void showOpenPushTipDialog() {
        // At most one tip dialog is shown, because an earlier one is dismissed first.
        dismissOpenPushTipDialogIfNeeded();
        mOpenPushTipDialog = new OpenPushTipDialog();
        mOpenPushTipDialog.show(getSupportFragmentManager(),"OpenPushTipDialog");
    }


    private void dismissOpenPushTipDialogIfNeeded(){
        if (mOpenPushTipDialog != null) {
            mOpenPushTipDialog.dismissAllowingStateLoss();
        }
    }

    public void reShowInviteBoxDialogIfHasNext() {
        boolean hasNext = MYApplication.getInstance().hasNextInviteBoxBean();
        if (hasNext) {
            showInviteDialog(MYApplication.getInstance().nextInviteBoxBean());
        }
    }


    OpenPushTipDialog mOpenPushTipDialog;

    private void reShowInviteVideoDialogIfHasNext() {
        boolean hasNext = MYApplication.getInstance().hasNextVideoInviteInfo();
        if (hasNext) {
            showVideoInviteDialog(MYApplication.getInstance().nextVideoInviteInfo());
        } else {
            handleVideoRefuseAction();
        }
    }

    @Override
    public void onJoinInviteSuccess(InviteBoxBean bean) {
        ToastUtil.showToast(this, "恭喜报名成功");
        // The next queued invite is shown only after a successful join, and only while an invite
        // dialog was set.
        if (inviteDialog != null) {
            inviteDialog.dismiss();
            reShowInviteBoxDialogIfHasNext();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate reads these two flags after a recreation and sends the user back to
        // StartActivity instead of rebuilding the tabs.
        outState.putBoolean("account_removed", isCurrentAccountRemoved);
        outState.putBoolean("isConflict", isConflict);
    }

    private void showConflictDialog(String msg) {
        // A conflict dialog that is already shown is dismissed and rebuilt with the new message.
        // The chat session is logged out before the dialog appears. isConflict is set only after
        // show() succeeds. The dialog cannot be cancelled, so the only way on is the confirm
        // button, which logs out the app and restarts at StartActivity.
        if (isConflictDialogShow && conflictTipDialog != null) {
            conflictTipDialog.dismissAllowingStateLoss();
        }
        isConflictDialogShow = true;
        DemoHXSDKHelper.getInstance().logout(false, null);
        if (!this.isFinishing()) {
            try {
                if (conflictTipDialog == null) {
                    conflictTipDialog = new MyTipDialog();
                }

                conflictTipDialog.setCancelable(false);
                DialogParams params = new DialogParams();
                params.setMsg(msg);
                params.setConfirmButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MYApplication.getInstance().logout();
                        conflictTipDialog.dismiss();
                        conflictBuilder = null;
                        isConflictDialogShow = false;
                        startActivity(new Intent(MainActivity.this, StartActivityBackup.class));
                        finish();
                    }
                });
                conflictTipDialog.setDialogParams(params);


                conflictTipDialog.show(getSupportFragmentManager(), "MyTipDialog");


                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }

        }
    }

    /**
     * 账号被移除的dialog
     */
    private void showAccountRemovedDialog() {
        Log.e("Dialog", "showAccountRemovedDialog start");
        // Both the chat session and the app login are cleared before the dialog shows.
        // isCurrentAccountRemoved is set only after show() succeeds. The confirm button opens
        // LoginActivity and finishes this activity.
        isAccountRemovedDialogShow = true;
        DemoHXSDKHelper.getInstance().logout(true, null);
        MYApplication.getInstance().logout();
        String st5 = "移除通知";
        if (!this.isFinishing()) {
            try {
                if (accountRemovedBuilder == null)
                    accountRemovedBuilder = new AlertDialog.Builder(this);
                accountRemovedBuilder.setTitle(st5);
                accountRemovedBuilder.setMessage("此用户已被移除");
                accountRemovedBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        accountRemovedBuilder = null;
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                        Log.e("Dialog", "showAccountRemovedDialog finish");
                    }
                });
                accountRemovedBuilder.setCancelable(false);
                accountRemovedBuilder.create().show();
                isCurrentAccountRemoved = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color userRemovedBuilder error" + e.getMessage());
                Log.e("Dialog", "showAccountRemovedDialog exception");
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 动态置顶提示框，一周最多显示一次
     **/
    private void showDynamicTopTipDialog() {
        String milliTime = PrefsUtil.getString(this, "config", "pref_key_dynamic_top_interval_week", "");
        if (TextUtil.isBlank(milliTime)) {
            AppDialogHelper.showDynamicTopDialog(this);
        } else {
            // A stored value that is not a number makes Long.parseLong throw.
            long time = Long.parseLong(milliTime);
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which is one week and still fits in an
            // int.
            if (new Date().getTime() - time > 7 * 24 * 60 * 60 * 1000) {
                AppDialogHelper.showDynamicTopDialog(this);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes every getIntent() below read the new extras instead of the ones from
        // launch.
        setIntent(intent);

        mLoginUser = MYApplication.getInstance().getLoginUser();

        Log.e("Dialog", "onNewIntent start--conflict:" + getIntent().getBooleanExtra("conflict", false) + "--isConflictDialogShow:" + isConflictDialogShow);

        // 判断账号是否在其他设备登录
        if (getIntent().getBooleanExtra("conflict", false)) {
            Log.d("Main onNewIntent", "showConflictDialog");
            showConflictDialog("同一帐号已在其他设备登录");
        }
        // 判断当前账号是否已经被移除
        else if (getIntent().getBooleanExtra("account_removed", false) && !isAccountRemovedDialogShow) {
            Log.d("Main onNewIntent", "showAccountRemovedDialog");
            showAccountRemovedDialog();
        }

        String action = getIntent().getStringExtra("action");
        CmdCarryInfo cmd_carry_info = (CmdCarryInfo) getIntent().getSerializableExtra("cmd_carry_info");
        if (cmd_carry_info != null) {
            String alert = cmd_carry_info.getContent();
            if ("logout".equals(action)) {
                // This is the same fallback for a logout carried in the intent. It uses a
                // different default text.
                if (TextUtils.isEmpty(alert)) {
                    alert = "您的账号已被管理员注销";
                }
                showConflictDialog(alert);
                // A logout command returns here, so any tab switch or invite extras in the same
                // intent are ignored.
                return;
            } else if ("video_link".equals(action)) {
                if (MYApplication.getInstance().hasNextVideoInviteInfo()) {
                    VideoInviteInfo inviteInfo = MYApplication.getInstance().nextVideoInviteInfo();
                    showVideoInviteDialog(inviteInfo);
                }
            }
        }

        // Unlike init(), a missing or unknown TO_FRAGMENT keeps the current tab.
        String toFragment = getIntent().getStringExtra(MainActivity.TO_FRAGMENT);
        if (MainActivity.FRAGMENT_MINE.equals(toFragment)) {
            toMine();
        } else if (MainActivity.FRAGMENT_XUNTA.equals(toFragment)) {
            onViewClick(llMainHunt);
        } else if (MainActivity.FRAGMENT_DYNAMIC.equals(toFragment)) {
            onViewClick(llMainlove);
        } else if (MainActivity.FRAGMENT_LIVE.equals(toFragment)) {
            toLive(getSupportFragmentManager().beginTransaction(),true);
        } else if (MainActivity.FRAGMENT_MSG.equals(toFragment)) {
            onViewClick(findViewById(R.id.rl_main_msg));
        }
        Log.e("Dialog", "onNewIntent end");

        if (getIntent().hasExtra(EXTRA_JPUSH_INVITE_KEY)) {
            InviteBoxBean bean = (InviteBoxBean) getIntent().getSerializableExtra(EXTRA_JPUSH_INVITE_KEY);
            MYApplication.getInstance().addInviteBoxBean(bean);
            if (MYApplication.getInstance().hasNextInviteBoxBean()) {
                showInviteDialog(bean);
            }
        }


        if (getIntent().hasExtra(EXTRA_JPUSH_VIDEO_INVITE_KEY)) {
            VideoInviteInfo bean = (VideoInviteInfo) getIntent().getSerializableExtra(EXTRA_JPUSH_VIDEO_INVITE_KEY);
            MYApplication.getInstance().addVideoInvite(bean);
            if (MYApplication.getInstance().hasNextVideoInviteInfo()) {
                // Video invites carried in the intent are shown without the ringtone.
                showVideoInviteDialog(bean, false);
            }
        }

    }

    @Override
    public void setTitle() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        HXSDKHelper.getInstance().getNotifier().reset();
        // While a conflict or an account removal is pending, the unread badge and the activity
        // count are not refreshed.
        if (!isConflict && !isCurrentAccountRemoved) {
            hasNewActive();
            updateUnreadLabel(null);
            EMChatManager.getInstance().activityResumed();

        }
        DemoHXSDKHelper sdkHelper = (DemoHXSDKHelper) DemoHXSDKHelper.getInstance();
        sdkHelper.pushActivity(this);
        // The listener is registered here and unregistered in onStop, so chat events are handled
        // only while the activity is started.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventNewMessage,
                EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventReadAck,
                EMNotifierEvent.Event.EventNewCMDMessage});
        EMChat.getInstance().setAppInited();

        // This runs on every resume. The push alias is set again only when it differs from the
        // stored value.
        tokenLogin();

        ActivityManager.getInstance().pushActivity(this);

        reShowInviteBoxDialogIfHasNext();
        reShowInviteVideoDialogIfHasNext();
    }

    private InviteMessgeDao inviteMessgeDao;


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        // The listener is unregistered before super.onStop(), matching the registration in
        // onResume. popActivity matches pushActivity there.
        EMChatManager.getInstance().unregisterEventListener(this);
        DemoHXSDKHelper sdkHelper = (DemoHXSDKHelper) DemoHXSDKHelper.getInstance();
        sdkHelper.popActivity(this);
        super.onStop();
    }


    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("Main", "onDestroy");
        ActivityManager.getInstance().popActivity(this);
        try {
            dismissOpenPushTipDialogIfNeeded();

            // A pending video invite is refused before its dialog is dismissed below.
            if(videoInviteDialog!=null) {
                LogUtils.e("onDestroy","refuseVideoCall");
                videoInviteDialog.refuseVideoCall();
            }
            if (conflictBuilder != null) {
                conflictBuilder.create().dismiss();
                conflictBuilder = null;
            }
            if (inviteDialog != null) {
                inviteDialog.dismissAllowingStateLoss();
                inviteDialog = null;
            }
            if (videoInviteDialog != null) {
                videoInviteDialog.dismissAllowingStateLoss();
                videoInviteDialog = null;
            }

            if (conflictTipDialog != null) {
                conflictTipDialog.dismissAllowingStateLoss();
                conflictTipDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This removes the listener added in init().
        if (connectionListener != null) {
            EMChatManager.getInstance().removeConnectionListener(connectionListener);
        }

        if (mainHuntFragment != null) {
            mainHuntFragment = null;
        }

        if (mainMineFragment != null) {
            mainMineFragment = null;
        }
        if (mainMsgFragment != null) {
            mainMsgFragment = null;
        }

        EventBus.getDefault().unregister(this);
        AppUpdateUtil.resetUpdateListener();
    }

    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); //调用双击退出函数
        }
        return false;
    }

    private void exitBy2Click() {
        // isExit is static, so all instances share the two-press window. A second Back press
        // within 2000 ms sends the user to the home screen, and this activity is not finished.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.showToast(this, "再按一次退出程序");
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    public Bitmap cacheCurrentScreen() {
        View root = getWindow().getDecorView().findViewById(android.R.id.content);
        root.setDrawingCacheEnabled(true);
        Bitmap drawingCache = root.getDrawingCache();
        // The cache is copied into a new ARGB_8888 bitmap before the view's cache is released, so
        // the returned bitmap does not depend on the released one.
        Bitmap currentBitmap = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(drawingCache, 0, 0, paint);
        root.setDrawingCacheEnabled(false);
        return currentBitmap;
    }


    private MyConnectionListener connectionListener = null;

    /**
     * 自定义连接监听
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            LogUtils.e(TAG, "已连接到聊天服务器");
            boolean groupSynced = HXSDKHelper.getInstance().isGroupsSyncedWithServer();
            boolean contactSynced = HXSDKHelper.getInstance().isContactsSyncedWithServer();

            // in case group and contact were already synced, we supposed to notify sdk we are ready to receive the events
            if (groupSynced && contactSynced) {
                new Thread() {
                    @Override
                    public void run() {
                        HXSDKHelper.getInstance().notifyForRecevingEvents();
                    }
                }.start();
            } else {
                // Otherwise only the blacklist is fetched, and only while it is not yet synced.
                if (!HXSDKHelper.getInstance().isBlackListSyncedWithServer()) {
                    asyncFetchBlackListFromServer();
                }
            }

            // The view is touched through runOnUiThread because this is a connection callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mainMsgFragment != null && mainMsgFragment.getErrorItem() != null) {
                        mainMsgFragment.getErrorItem().setVisibility(View.GONE);
                    }
                }
            });

        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (error == -1023) {
                        // 显示帐号已经被移除
                        showAccountRemovedDialog();
                    } else if (error == -1014) {
                        // 显示帐号在其他设备登录
                        Log.d("Main", "onDisconnected");
                        showConflictDialog("同一帐号已在其他设备登录");
                    } else {
                        if (NetUtils.hasNetwork(MainActivity.this))
                            //连接不到聊天服务器
                            LogUtils.e(TAG, "连接不到聊天服务器");
                        else {
                            //当前网络不可用，请检查网络设置
                            ToastUtil.showToast(MainActivity.this, "当前网络不可用，请检查网络设置");
                        }
                    }
                }

            });
        }

    }

    public void refreshSquare(String from) {
    }

    /**
     * 刷新未读消息数
     */
    public void updateUnreadLabel(ActiveState activeState) {
        // With an ActiveState, the badge also shows for pending likes or visits, and the message
        // header is refreshed. With null, only the chat count decides. INVISIBLE keeps the badge's
        // space in the layout.
        int count = getUnreadMsgCountTotal();
        /**更新未读提示及消息页头部**/
        if(activeState!=null) {
            if (count > 0 || activeState.getLikeCount() > 0 || activeState.getVisitCount() > 0) {
                unreadLabel.setVisibility(View.VISIBLE);
            } else {
                unreadLabel.setVisibility(View.INVISIBLE);
            }
            if (mainMsgFragment != null) {
                mainMsgFragment.refreshMsgHeader(activeState);
            }
        }else if (count > 0) {
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            unreadLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 未读消息总数，不计聊天室消息
     **/
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                    chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
            }
        }
        // Chat room messages are left out of the total. For example, 12 unread overall with 5 in
        // chat rooms gives 7. The Hashtable is locked during the loop, so other calls on it wait
        // until the loop ends.
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    static void asyncFetchBlackListFromServer() {

        HXSDKHelper.getInstance().asyncFetchBlackListFromServer(new EMValueCallBack<List<String>>() {

            @Override
            public void onSuccess(List<String> value) {
                // The fetched list is saved to the contact manager. Listeners are told true on
                // success and false on error.
                EMContactManager.getInstance().saveBlackList(value);
                HXSDKHelper.getInstance().notifyBlackListSyncListener(true);
            }

            @Override
            public void onError(int error, String errorMsg) {
                HXSDKHelper.getInstance().notifyBlackListSyncListener(false);
            }

        });
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    /**
     * 回到顶部
     **/
    @OnClick(R.id.rl_go_top)
    public void goTop(View view) {
        if (mainHuntFragment != null) {
            mainHuntFragment.goTop();
        }
    }

    @Override
    public void hasNewActive() {
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        // The request is made only with a non-empty token.
        if (loginUser != null && !TextUtils.isEmpty(loginUser.getToken()))
            presenter.hasNewActive(loginUser.getToken());
    }

    @Override
    public void newActiveSuccess(ActiveState activeState) {
        updateUnreadLabel(activeState);
        /**刷新活动数量**/
        if(activeState!=null) {
            int i = activeState.getAnchor_prepare_count() + activeState.getAnchor_question_count();
            int huodongCount = activeState.getHuodong_count();
            if (mainHuntFragment != null) {
                mainHuntFragment.refreshHuodongCount(huodongCount);
            }
        }
    }


    @Override
    public void updateLogin(LoginResponse loginResponse) {
        if(hasAuthFeed()) {
            IdentityInfo identityInfo = loginResponse.getLoginUser().getBaseUserInfo().getIdentityInfo();
            if (identityInfo != null) {
                Auth auth = identityInfo.getAuth();
                if (auth != null) {
                    // Auth status 0 shows the ID-not-passed dialog, unless one is already showing.
                    // Any other status dismisses and clears it. This is checked only when
                    // hasAuthFeed() is true.
                    if (auth.getAuthStatus() == 0) {
                        if (mIdAlertDialog != null && mIdAlertDialog.isShowing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIdAlertDialog = AppDialogHelper.showIdNotPassDialog(getContext());
                            }
                        });
                    } else {
                        if (mIdAlertDialog != null && mIdAlertDialog.isShowing()) {
                            mIdAlertDialog.dismiss();
                        }
                        mIdAlertDialog = null;
                    }
                }
            }
        }

        // The profile fields below are cached in preferences. Empty values leave the old entry as
        // it was. The three more-info flags are always rewritten, as "1" or "MORE_INFO_NONE".
        writePreference("view_online_status", loginResponse.getLoginUser().getStatus().getView_online_status() + "");
        UserInfo loginUser = loginResponse.getLoginUser();
        MYApplication.getInstance().setOwerUser(loginResponse.getLoginUser());
        int completeMineInfo = loginResponse.getLoginUser().getStatus().getCompleteMineInfo();
        writePreference("pref_key_complete_mine_info", completeMineInfo + "");
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getBirthday())) {
            writePreference("user_birthday", loginUser.getBaseUserInfo().getBirthday());
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getHigh())) {
            writePreference("user_high", loginUser.getBaseUserInfo().getHigh());
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAnnualIncome())) {
            writePreference("user_annual_income", loginUser.getBaseUserInfo().getAnnualIncome());
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAbode())) {
            writePreference("user_abode", loginUser.getBaseUserInfo().getAbode());
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAboutMe())) {
            writePreference("user_about_me", loginUser.getBaseUserInfo().getAboutMe());
        }
        if (!TextUtils.isEmpty(loginUser.getMoreInfo().getFamilyDesc())) {
            writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
        } else {
            writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "MORE_INFO_NONE");
        }
        if (!TextUtils.isEmpty(loginUser.getMoreInfo().getEmotionDesc())) {
            writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
        } else {
            writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "MORE_INFO_NONE");
        }
        if (!TextUtils.isEmpty(loginUser.getMoreInfo().getJobDesc())) {
            writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
        } else {
            writePreference("PROP_KEY_USER_MOREINFO_JOB", "MORE_INFO_NONE");
        }
    }

    /**
     * 切换约会
     */
    @Override
    public void toMatch() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        toLive(transaction,false);
    }

    @Override
    public void toPublicDynamic() {
        startActivityForResult(new Intent(this, PublicDynamicActivity.class),REQUEST_CODE_PUBLIC_DYNAMIC);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void toEditPersonalInfo() {
        dismissWaitingDialog();
        Navigetor.navigateToRequiredPersonalInfoActivity(this, FRAGMENT_MINE);
    }

    @Override
    public void onScroll(int scrollY) {
        // The go-top button appears once the hunt list has scrolled more than one screen height,
        // for example scrollY 2000 on a 1920 px screen. It hides again at or below that height. It
        // acts only while the hunt tab is shown.
        if(showHunt) {
            if (!mainHuntFragment.isVisible() && !showHunt) {
                rl_go_top.setVisibility(View.GONE);
            } else if (scrollY > mScreenHeight) {
                if (rl_go_top.getVisibility() == View.GONE) {
                    rl_go_top.setVisibility(View.VISIBLE);
                }
            } else {
                if (rl_go_top.getVisibility() == View.VISIBLE) {
                    rl_go_top.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public Bitmap getCacheBitmap() {
        ll_main.setDrawingCacheEnabled(true);
        ll_main.buildDrawingCache();
        // 获取当前一屏幕截图
        Bitmap bkg = ll_main.getDrawingCache();
        // 设置用于缩小的尺寸
        float scaleFactor = 8;
        // 最终输出的图像大小
        Bitmap overlay = Bitmap.createBitmap((int) (ll_main.getMeasuredWidth() / scaleFactor), (int) (ll_main.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
        // The canvas is scaled by 1/8, so the full-size cache is drawn into the small bitmap. For
        // example, a 1080 x 1920 layout gives 135 x 240. The int casts truncate, so a width of
        // 1081 also gives 135.
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // 缩放时启用位图过滤
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // 渲染图像到新bitmap中
        canvas.drawBitmap(bkg, 0, 0, paint);
        return overlay;
    }

    /***隐藏底部工具条***/
    public void hideBottomTab() {
        // The bar is hidden only while the mine tab is selected. showBottomTab shows it in every
        // case.
        if (ivMainMine.isActivated()) {
            ll_bottom_bar.setVisibility(View.GONE);
        }
    }

    /***显示底部工具条***/
    public void showBottomTab() {
        ll_bottom_bar.setVisibility(View.VISIBLE);
    }

}
