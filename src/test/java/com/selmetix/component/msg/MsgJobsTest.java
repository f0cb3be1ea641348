package com.selmetix.component.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.NeteaseIMUtil;
import com.netease.nim.uikit.business.session.dialog.ReceiveFlowerDialog;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.mu.msg.CustomAttachParser;
import com.netease.nim.uikit.mu.msg.attachment.CautionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment;
import com.netease.nim.uikit.mu.https.presenter.MessagePresenter2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.peltaza.Jobs;
import com.peltaza.MainActivity;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.Router;
import com.selmetix.base.activity.BuyYuePackageActivity;
import com.selmetix.app_dialog.ItemCheckableDialog;
import com.selmetix.app_dialog.wheel.core.WheelPicker;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.msg.activity.AddFriendDialogActivity;
import com.selmetix.component.msg.activity.ChatActivity;
import com.selmetix.component.msg.activity.CompleteDataDialogActivity;
import com.selmetix.component.msg.activity.FriendsActivity;
import com.selmetix.component.msg.activity.GiftDialogActivity;
import com.selmetix.component.msg.activity.GroupChatActivity;
import com.selmetix.component.msg.activity.GroupChatMemberActivity;
import com.selmetix.component.msg.activity.GuanZhuActivity;
import com.selmetix.component.msg.activity.InputWeChatDialogActivity;
import com.selmetix.component.msg.activity.LaiFangActivity;
import com.selmetix.component.msg.activity.MsgSettingsActivity;
import com.selmetix.component.msg.activity.NewHiDialogActivity;
import com.selmetix.component.msg.activity.QuestionDetailActivity;
import com.selmetix.component.msg.activity.ReportActivity;
import com.selmetix.component.msg.activity.RobotServiceActivity;
import com.selmetix.component.msg.activity.bottle.DriftBottleActivity;
import com.selmetix.component.msg.activity.bottle.GetBottleDialog;
import com.selmetix.component.msg.layout.GetRobotMsgListLayout;
import com.selmetix.component.msg.layout.SendRobotQuestionLayout;
import com.selmetix.component.msg.v.impl.FriendsRequestFragment;
import com.selmetix.component.msg.v.impl.MyFriendsFragment;
import com.selmetix.component.user.activity.UbCoinActivity;
import com.selmetix.component.user.activity.UbCoinDialog;
import com.selmetix.component.user.activity.VipCenterActivity;
import com.selmetix.component.msg.activity.MoreQuestionTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import rx.Subscription;

/**
 * The messages tab, the one-to-one chat and the other msg screens, on the IM stand-in and the backend stand-in.
 */
public class MsgJobsTest extends Jobs {

    private static final String PEER = "10002";
    private static final String PEER_NAME = "陈思琪";

    private String token;

    /** A logged-in account with the IM SDK started and logged in as the app does, and no sessions yet. */
    @Before
    public void logInToIm() {
        token = logIn("男");
        NeteaseIMUtil.initSdk(RuntimeEnvironment.getApplication());
        boolean[] done = new boolean[1];
        NeteaseIMUtil.login(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid(), token,
                new NeteaseIMUtil.OnIMLoginListener() {
                    @Override
                    public void onSuccess() {
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code) {
                    }
                });
        until(() -> done[0]);
        MsgService service = NIMClient.getService(MsgService.class);
        service.queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                for (RecentContact c : result) service.deleteRecentContact(c);
            }
        });
        until(() -> true);
    }

    @Test
    public void messagesTabShowsTheBackendHeaderAndAnIncomingSession() {
        receive(PEER, "你好呀");

        RecyclerView list = openMessagesTab().requireView().findViewById(R.id.recycler_view);
        // The header's top-news row comes from /msg/top_news, the session row's name from /user/index.
        until(() -> hasText(list, "最近访客") && hasText(list, PEER_NAME));
        assertTrue(hasText(list, "你好呀"));
        assertTrue(hasText(list, "客服小红娘"));
    }

    @Test
    public void chatRouteOpensTheChatWhereATextGoesOut() {
        Activity activity = openChat(PEER);
        TextView title = activity.findViewById(R.id.message_title);
        until(() -> PEER_NAME.contentEquals(title.getText()));

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("周末一起喝咖啡吗");
        tap(activity.findViewById(R.id.buttonSendMessage));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        until(() -> hasText(list, "周末一起喝咖啡吗"));
        assertEquals("", input.getText().toString());

        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(PEER, SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals("周末一起喝咖啡吗", recent.getContent());
        assertEquals(MsgStatusEnum.success, recent.getMsgStatus());
    }

    /**
     * "New" holds sessions where only the peer wrote, "reply" those where the peer answered me: a tap on a tab
     * shows just its sessions. The unread counts follow the same split.
     */
    @Test
    public void newAndReplyTabsSplitSessionsByWhoWrote() {
        receive("10003", "在吗");
        NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage("10004", SessionTypeEnum.P2P, "你好"), false);
        receive("10004", "你好呀");
        receive("10004", "最近忙吗");
        MsgListFragment tab = openMessagesTab();
        View view = tab.requireView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        until(() -> hasText(list, "王雅婷") && hasText(list, "赵欣然"));
        assertArrayEquals(new int[]{3, 1, 2}, new MessagePresenter2(tab).refreshMessages());

        tap(view.findViewById(R.id.mReplyTab));
        until(() -> hasText(list, "赵欣然") && !hasText(list, "王雅婷"));
        tap(view.findViewById(R.id.mNewTab));
        until(() -> hasText(list, "王雅婷") && !hasText(list, "赵欣然"));
    }

    /** A tab with no session of its kind says so and goes back to the tab before, rows and all. */
    @Test
    public void anEmptyTabFallsBackToThePreviousTab() {
        receive("10005", "在吗");
        View view = openMessagesTab().requireView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        until(() -> hasText(list, "张浩然"));

        tap(view.findViewById(R.id.mReplyTab));
        until(() -> "暂无符合筛选条件的消息".equals(toastText()));
        assertEquals(R.id.mAllTab, ((RadioGroup) view.findViewById(R.id.mTabLayout)).getCheckedRadioButtonId());
        assertTrue(hasText(list, "张浩然"));
    }

    /**
     * The bottle screen shows today's scoops and topic; a scoop opens the picked bottle (whose 举报 opens the report
     * screen) and uses one up on the server, and the screen's count follows each scoop.
     */
    @Test
    public void scoopingADriftBottleOpensItAndUsesUpAScoop() {
        String thrower = newAccount(newPhone());
        call("POST", "msg/throw/drift_bottle", thrower, "content=" + enc("愿你被温柔以待"));
        call("POST", "msg/throw/drift_bottle", thrower, "content=" + enc("今天也要开心"));
        Activity bottles = open("/msg/activity_drift_bottle");
        assertTrue(bottles instanceof DriftBottleActivity);
        TextView num = bottles.findViewById(R.id.tv_num);
        until(() -> "3/3".contentEquals(num.getText()));
        assertEquals("说说你的心事", ((TextView) bottles.findViewById(R.id.tv_topic)).getText().toString());

        tap(bottles.findViewById(R.id.rl_2));
        Intent picked = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, picked.getIntExtra("num", -1));
        assertTrue(picked.getStringExtra("item").contains("愿你被温柔以待"));
        TextView report = build(GetBottleDialog.class, picked).findViewById(R.id.tv_report);
        assertTrue("举报".contentEquals(report.getText()) && report.isShown() && report.getHeight() > 0);
        tap(report);
        waitForStarted(ReportActivity.class);
        assertEquals(2, JSON.parseObject(call("POST", "msg/drift_bottle", token, "")).getJSONObject("items").getIntValue("num"));
        assertEquals("2/3", num.getText().toString());
        tap(bottles.findViewById(R.id.rl_2));
        until(() -> "1/3".contentEquals(num.getText()));
    }

    /** A scooped bottle whose thrower has one tag shows that tag, and no empty ones. */
    @Test
    public void scoopedBottleShowsTheThrowersOnlyTag() {
        String thrower = newAccount(newPhone());
        call("POST", "user/hobby/tags/save", thrower, "tid=101");
        call("POST", "msg/throw/drift_bottle", thrower, "content=" + enc("愿你被温柔以待"));
        Activity bottles = open("/msg/activity_drift_bottle");
        until(() -> "3/3".contentEquals(((TextView) bottles.findViewById(R.id.tv_num)).getText()));
        tap(bottles.findViewById(R.id.rl_2));
        Intent picked = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String title = JSON.parseObject(picked.getStringExtra("item")).getJSONArray("tags").getString(0);
        Activity bottle = build(GetBottleDialog.class, picked);
        TextView tag = bottle.findViewById(R.id.tvTag);
        assertTrue(tag.isShown());
        assertEquals(title, tag.getText().toString());
        assertFalse(bottle.findViewById(R.id.tvTag2).isShown());
    }

    /** The "I like" list opened by its deep link shows the user I liked; a tap opens the profile. */
    @Test
    public void likedUsersListOpensFromItsLinkAndLeadsToTheProfile() {
        call("POST", "user/like_new", token, "uid=10001");
        Activity liked = follow("mu://app/message/like", GuanZhuActivity.class);
        RecyclerView list = waitFor(() -> findList(liked.findViewById(android.R.id.content)));

        until(() -> hasText(list, "林晓雨"));

        tap(rowOf(findText(list, "林晓雨")));
        Intent profile = waitForStarted(com.selmetix.component.home.activity.UserDetailActivity.class);
        assertTrue(profile.getStringExtra("extra_key_json").contains("10001"));
    }

    /** 看过我, opened by its link, lists a new visitor who gave no height among the others. */
    @Test
    public void visitorsListOpensFromItsLinkAndShowsANewVisitor() {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("许小禾"));
        call("GET", "user/cache/detail?uid=" + UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid(), her, null);
        Activity visitors = follow("mu://app/message/visited", LaiFangActivity.class);
        RecyclerView list = waitFor(() -> findList(visitors.findViewById(android.R.id.content)));
        until(() -> hasText(list, "许小禾"));
    }

    /**
     * Anti-harassment settings (from the tab's settings button): a non-member's touch on a filter opens the VIP
     * centre and leaves it off; the submit saves the settings on the server and closes the screen.
     */
    @Test
    public void harassmentFiltersNeedMembershipAndTheSubmitSavesTheSettings() {
        View tab = openMessagesTab().requireView();
        tap(tab.findViewById(R.id.mSetButton));
        MsgSettingsActivity settings = build(MsgSettingsActivity.class, waitForStarted(MsgSettingsActivity.class));
        Switch avatar = settings.findViewById(R.id.sw_avatar);
        until(() -> settings.findViewById(R.id.tv_submit).isShown());

        avatar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent vip = waitForStarted(VipCenterActivity.class);
        assertEquals(2, vip.getIntExtra("openPage", -1));
        assertFalse(avatar.isChecked());

        assertFalse(JSON.parseObject(call("GET", "user/chat/limit", token, null)).getJSONObject("items").getBooleanValue("hasSet"));
        tap(settings.findViewById(R.id.tv_submit));
        until(settings::isFinishing);
        assertTrue(JSON.parseObject(call("GET", "user/chat/limit", token, null)).getJSONObject("items").getBooleanValue("hasSet"));
    }

    /** A gold member's 认证情况 (anti-harassment settings): the dialog's 确定, found by its word, puts the ticked item on the row. */
    @Test
    public void authFilterTickedInItsDialogShowsOnTheRow() {
        UserInfo me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication());
        me.getUser().setMember_fees_status(1); // paid, set by the test
        UserRepo.getInstance().store(RuntimeEnvironment.getApplication(), me);
        tap(openMessagesTab().requireView().findViewById(R.id.mSetButton));
        MsgSettingsActivity settings = build(MsgSettingsActivity.class, waitForStarted(MsgSettingsActivity.class));
        until(() -> settings.findViewById(R.id.tv_submit).isShown());
        tap(settings.findViewById(R.id.rl_auth));
        View dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemCheckableDialog ? ShadowDialog.getLatestDialog() : null)
                .getWindow().getDecorView();
        tap(findText(dialog, "学历认证"));
        TextView ok = findText(dialog, "确定");
        assertTrue(ok.getWidth() > 0 && ok.getHeight() > 0);
        tap(ok);
        assertEquals("学历", ((TextView) settings.findViewById(R.id.tv_auth_content)).getText().toString());
    }

    /** A member's age range (anti-harassment settings) from 25 with the maximum left on its 不限 row is saved as "25", from 25 on. */
    @Test
    public void ageRangeWithTheMaximumLeftOnItsHintIsSavedFromTheMinimum() {
        UserInfo me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication());
        me.getUser().setNormal_member_fees_status(1); // paid, set by the test
        UserRepo.getInstance().store(RuntimeEnvironment.getApplication(), me);
        tap(openMessagesTab().requireView().findViewById(R.id.mSetButton));
        MsgSettingsActivity settings = build(MsgSettingsActivity.class, waitForStarted(MsgSettingsActivity.class));
        until(() -> settings.findViewById(R.id.tv_submit).isShown());
        tap(settings.findViewById(R.id.rl_age));
        Dialog ages = waitFor(ShadowDialog::getLatestDialog);
        ((WheelPicker) ages.findViewById(R.id.mLeftPicker)).setSelectedItemPosition(8, false); // 25 (after the 不限 row)
        tap(ages.findViewById(R.id.mConfirmButton));
        assertEquals("25", ((TextView) settings.findViewById(R.id.tv_age_content)).getText().toString());
        tap(settings.findViewById(R.id.tv_submit));
        until(settings::isFinishing);
        assertEquals("25", JSON.parseObject(call("GET", "user/chat/limit", token, null)).getJSONObject("items").getString("age"));
    }

    /** The messages tab offers today's greeting: the dialog shows four of the users and greets them all at one tap. */
    @Test
    public void greetingDialogFromTheTabSaysHiToTheOfferedUsers() {
        openMessagesTab();
        NewHiDialogActivity hi = build(NewHiDialogActivity.class, waitForStarted(NewHiDialogActivity.class));
        RecyclerView users = hi.findViewById(R.id.rv);
        assertEquals(4, users.getAdapter().getItemCount());

        tap(hi.findViewById(R.id.tv_hi));
        until(() -> "发送成功".equals(toastText()));
        assertTrue(hi.isFinishing());
    }

    /** A peer's request to swap WeChat IDs shows in the chat; agreeing gets the peer's ID from the server into the chat. */
    @Test
    public void wechatSwapRequestInTheChatIsAgreedAndThePeersIdShows() {
        call("POST", "user/save", token, "wechat=azhe_1990");
        storeOwner(token);
        ExchangeWeChatReceivedtAttachment.ExchangeReceived ask = new ExchangeWeChatReceivedtAttachment.ExchangeReceived();
        ask.setEnabled(true);
        receive(PEER, "[交换微信]", new ExchangeWeChatReceivedtAttachment(ask));
        Activity chat = openChat(PEER);
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        TextView agree = waitFor(() -> (TextView) list.findViewById(R.id.tv_agree));
        until(() -> "同意".contentEquals(agree.getText()));

        tap(agree);
        until(() -> hasText(list, "你已同意了对方的交换微信申请"));
        TextView peersId = list.findViewById(R.id.tv_wechat);
        assertEquals("siqi_c", peersId.getText().toString());
        assertEquals("siqi_c", JSON.parseObject(call("GET", "user/new_wechat?uid=" + PEER, token, null)).getString("items"));
    }

    /** With notifications off, the tab's bar asks to turn them on, and its button opens the app's notification settings. */
    @Test
    public void notificationsOffBarOpensTheAppsNotificationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        View tab = openMessagesTab().requireView();
        TextView prompt = tab.findViewById(R.id.tv_des);
        assertEquals("打开通知，有消息和配对时，立即通知你！", prompt.getText().toString());
        assertTrue(prompt.isShown());

        tap(tab.findViewById(R.id.tv_toset));
        Intent settings = waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if ("android.settings.APP_NOTIFICATION_SETTINGS".equals(next.getAction())) return next;
            }
            return null;
        });
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /** A chat tip that asks for a fuller profile opens the profile-tasks sheet with the server's progress and tasks. */
    @Test
    public void completeProfileTipInTheChatOpensTheProfileTasks() {
        CautionAttachment.Data tip = new CautionAttachment.Data();
        tip.setContent("完善资料后更容易获得回复");
        tip.setLink_text("去完善");
        RouteBean route = new RouteBean();
        route.setPath("mu://app/message/perfectInfo");
        tip.setRoute(route);
        receive(PEER, "", new CautionAttachment(tip));
        RecyclerView list = openChat(PEER).findViewById(R.id.recyclerview);
        until(() -> hasText(list, "去完善"));

        tap(findText(list, "去完善"));
        CompleteDataDialogActivity tasks = build(CompleteDataDialogActivity.class, waitForStarted(CompleteDataDialogActivity.class));
        int progress = JSON.parseObject(call("GET", "user/info/progress", token, null)).getJSONObject("items").getIntValue("progress");
        TextView percent = tasks.findViewById(R.id.tv_num);
        until(() -> (progress + "%").contentEquals(percent.getText()));
        RecyclerView taskList = tasks.findViewById(R.id.rv);
        until(() -> hasText(taskList, "完成基本资料"));
    }

    /** A notice in the chat with neither a label nor a link reads 立即查看, and a tap on it leaves the chat as it is. */
    @Test
    public void noticeWithoutALinkShowsItsDefaultLabelAndATapKeepsTheChat() {
        receive(PEER, "", new CustomAttachParser().parse("{\"type\":8,\"data\":{\"msg\":\"你的资料已通过审核\"}}"));
        RecyclerView list = openChat(PEER).findViewById(R.id.recyclerview);
        until(() -> hasText(list, "你的资料已通过审核 立即查看"));

        tap(rowOf(findText(list, "你的资料已通过审核")).findViewById(R.id.ll_text_content));
        assertTrue(hasText(list, "你的资料已通过审核 立即查看"));
    }

    /** The chat's gift button opens the gift dialog; giving with no U-coins ends at the U-coin page. */
    @Test
    public void giftButtonInTheChatEndsAtTheUCoinPromptUnpaid() {
        Activity chat = openChat(PEER);
        tap(chat.findViewById(R.id.mOpGiftButton));
        GiftDialogActivity gifts = build(GiftDialogActivity.class, waitForStarted(GiftDialogActivity.class));
        until(() -> ((ViewPager) gifts.findViewById(R.id.view_pager)).getAdapter() != null);

        tap(gifts.findViewById(R.id.tv_give));
        waitForStarted(UbCoinActivity.class);
    }

    /** The chat's add-friend button opens the dialog with the gift's price; with no U-coins the request ends at the U-coin page. */
    @Test
    public void addFriendButtonInTheChatAsksForTheGiftsPrice() {
        // The server's configs (the add-friend gift among them), as the main screen keeps them.
        ConfigRepo.getInstance().store(RuntimeEnvironment.getApplication(),
                JSON.parseObject(call("GET", "configs", null, null)).getJSONObject("items").toJavaObject(ConfigRepo.Config.class));
        Activity chat = openChat(PEER);
        tap(chat.findViewById(R.id.mOpAddFriendButton));
        AddFriendDialogActivity add = build(AddFriendDialogActivity.class, waitForStarted(AddFriendDialogActivity.class));
        assertEquals("20U币", ((TextView) add.findViewById(R.id.tv_u)).getText().toString());

        tap(add.findViewById(R.id.btn_open));
        waitForStarted(UbCoinActivity.class);
        assertTrue(add.isFinishing());
        assertFalse(call("GET", "user/friend/apply_list?cate=1", token, null).contains(PEER));
    }

    /** The chat's WeChat button sends the swap request into the chat while the two have not swapped. */
    @Test
    public void wechatButtonInTheChatSendsTheSwapRequest() {
        call("POST", "user/save", token, "wechat=azhe_1990");
        storeOwner(token);
        Activity chat = openChat(PEER);
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        int rows = list.getAdapter().getItemCount();
        tap(chat.findViewById(R.id.mOpWxButton));

        MsgService service = NIMClient.getService(MsgService.class);
        until(() -> service.queryRecentContact(PEER, SessionTypeEnum.P2P) != null);
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        assertEquals("您已向对方发送微信交换申请，请耐心等待", service.queryRecentContact(PEER, SessionTypeEnum.P2P).getContent());
    }

    /** A flower from the peer is taken with 收下: the server takes it, the dialog about the sender shows and the row reads 已收下. */
    @Test
    public void flowerInTheChatIsTakenAndTheSenderShows() {
        String me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid();
        receive(PEER, "", flowerTo(me));
        RecyclerView list = openChat(PEER).findViewById(R.id.recyclerview);
        until(() -> hasText(list, "送你一朵小花") && hasText(list, "收下"));

        tap(list.findViewById(R.id.bt_reciver));
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveFlowerDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        TextView sender = dialog.findViewById(R.id.tv_name);
        assertEquals("[" + PEER_NAME + "] 很想认识你", sender.getText().toString());
        until(() -> hasText(list, "已收下"));
    }

    /** Unread messages count on the messages tab of the main screen, opened by the app's messages link. */
    @Test
    public void unreadMessagesShowTheirCountOnTheMessagesTab() {
        receive(PEER, "在吗");
        receive(PEER, "周末有空吗");
        receive("10003", "你好");
        SpUtils.INSTANCE.put("select_tag_showed", true);
        ShadowChoreographer.setPaused(true); // the main screen's endless animations run as the clock moves on
        Activity main = follow("mu://app/message", MainActivity.class);

        TextView badge = main.findViewById(R.id.mChatMainTab).findViewById(R.id.mMtBadge);
        until(() -> "3".contentEquals(badge.getText()) && badge.isShown());
    }

    /** The robot (opened by its link) answers a typed question from the FAQ, once its history and menu are in. */
    @Test
    public void robotServiceAnswersATypedQuestion() {
        Activity robot = openRobot();
        RecyclerView list = robot.findViewById(R.id.rv);
        EditText question = robot.findViewById(R.id.et_question);
        question.setText("如何上传照片");
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until(() -> hasText(list, "在“我的-相册”中点击加号上传照片。"));
        assertTrue(hasText(list, "如何上传照片"));
        assertEquals("", question.getText().toString());
    }

    /** 在线客服's first visit shows its question menu when the (empty) history comes back after it, as it did on a phone. */
    @Test
    public void robotServiceShowsItsMenuOnAFirstVisit() throws Exception {
        CompletableFuture<Object> menuIn = new CompletableFuture<>();
        Subscription menu = RxBus.getInstance().toObservable(SendRobotQuestionLayout.SendQuestionEvent.class).subscribe(menuIn::complete);
        Field cached = ProviderModule.class.getDeclaredField("mRetrofit");
        cached.setAccessible(true);
        Retrofit app = ProviderModule.getInstance().getRetrofit();
        cached.set(ProviderModule.getInstance(), app.newBuilder().client(((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(c -> {
            okhttp3.Response answer = c.proceed(c.request());
            if (c.request().url().encodedPath().equals("/robot/list")) menuIn.completeOnTimeout(null, 10, TimeUnit.SECONDS).join();
            return answer;
        }).build()).build());
        try {
            assertTrue(hasText(openRobot().findViewById(R.id.rv), "如何开通会员？"));
        } finally {
            cached.set(ProviderModule.getInstance(), app);
            menu.unsubscribe();
        }
    }

    /** 在线客服, opened by its link, once its history and its question menu have come back. */
    private static Activity openRobot() {
        int[] in = new int[2];
        Subscription history = RxBus.getInstance().toObservable(GetRobotMsgListLayout.GetRobotMsgListEvent.class).subscribe(e -> in[0]++);
        Subscription menu = RxBus.getInstance().toObservable(SendRobotQuestionLayout.SendQuestionEvent.class).subscribe(e -> in[1]++);
        Activity robot = follow("mu://app/message/robot", RobotServiceActivity.class);
        until(() -> in[0] == 1 && in[1] == 1);
        history.unsubscribe();
        menu.unsubscribe();
        return robot;
    }

    /** A group made on the server opens by its link as a team chat, where a text goes out to the group. */
    @Test
    public void groupChatOpensFromItsLinkAndATextGoesOut() {
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10002"))
                .getJSONObject("items").getString("tid");
        RouteBean link = new RouteBean();
        link.setPath("mu://app/message/chat_group");
        link.setData("{\"tid\":\"" + tid + "\"}");
        assertTrue(Router.route(RuntimeEnvironment.getApplication(), link));
        Activity forward = build(GroupChatActivity.class, waitForStarted(GroupChatActivity.class));
        assertTrue(forward.isFinishing());
        Intent team = waitForStarted(MessageActivity.class);
        assertEquals(SessionTypeEnum.Team, team.getSerializableExtra(MessageFragment.EXTRA_TYPE));
        Activity chat = build(MessageActivity.class, team);
        TextView title = chat.findViewById(R.id.message_title);
        until(() -> "周末徒步群".contentEquals(title.getText()));

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("周六早上八点集合");
        tap(chat.findViewById(R.id.buttonSendMessage));
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        until(() -> hasText(list, "周六早上八点集合"));
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team);
        assertEquals("周六早上八点集合", recent.getContent());
    }

    /** 群设置's 消息提醒 are the member's own and kept: switched off, the reopened 群设置 shows them off; switched on, on. */
    @Test
    public void groupRemindersSwitchedOffAndOnAreKeptOnReopening() {
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10002"))
                .getJSONObject("items").getString("tid");
        tap(openGroupSettings(tid).findViewById(R.id.cb_group_notice));
        until(() -> "关闭消息提醒".equals(toastText()));
        Activity reopened = openGroupSettings(tid);
        assertTrue(reopened.findViewById(R.id.cb_group_notice).isActivated() && reopened.findViewById(R.id.iv_msg_tag).isShown());

        tap(reopened.findViewById(R.id.cb_group_notice));
        until(() -> "开启消息提醒".equals(toastText()));
        assertFalse(openGroupSettings(tid).findViewById(R.id.cb_group_notice).isActivated());
    }

    /** In 群成员 (群设置's member row), a man's avatar gives the signed-in man the code's toast; a woman's opens her page. */
    @Test
    public void sameSexMembersAvatarInGroupMembersGivesTheToast() {
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10005"))
                .getJSONObject("items").getString("tid");
        tap(openGroupSettings(tid).findViewById(R.id.rl_all_preson));
        RecyclerView members = findList(build(GroupChatMemberActivity.class, waitForStarted(GroupChatMemberActivity.class))
                .findViewById(android.R.id.content));
        until(() -> hasText(members, "张浩然") && hasText(members, "林晓雨"));

        tap(rowOf(findText(members, "张浩然")).findViewById(R.id.cv_header_two));
        until(() -> "无法查看同性用户主页".equals(toastText()));
        tap(rowOf(findText(members, "林晓雨")).findViewById(R.id.cv_header_two));
        waitForStarted(com.selmetix.component.home.activity.UserDetailActivity.class);
    }

    /**
     * The owner's typed group name and notice in 群设置 stay as typed when the screen comes back from the album, with
     * the group's details read again (a member left meanwhile).
     */
    @Test
    public void typedGroupNameAndNoticeOutlastAVisitToTheAlbum() throws Exception {
        String member = newAccount(newPhone());
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10002," + uidOf(member)))
                .getJSONObject("items").getString("tid");
        Activity settings = openGroupSettings(tid);
        RecyclerView members = settings.findViewById(R.id.rlv_persons);
        until(() -> members.getAdapter().getItemCount() == 4);
        EditText name = settings.findViewById(R.id.et_title_name);
        EditText notice = settings.findViewById(R.id.et_content);
        name.setText("周末登山群");
        notice.setText("周六早上八点集合");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(settings.findViewById(R.id.civ_header));
        pickerTimeFromBoot();
        tap(findText(waitFor(ShadowDialog::getLatestDialog).getWindow().getDecorView(), "从相册选择"));
        cover(settings);
        pickPicture();
        call("POST", "group/exit_group", member, "tid=" + tid);
        back(settings);
        until(() -> members.getAdapter().getItemCount() == 3);
        assertEquals("周末登山群", name.getText().toString());
        assertEquals("周六早上八点集合", notice.getText().toString());
    }

    /** 群设置 left by its back arrow right after coming back to it, before the member count that it asks for again has come, closes. */
    @Test
    public void groupSettingsLeftBeforeTheMemberCountComesClose() {
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10002"))
                .getJSONObject("items").getString("tid");
        Activity settings = openGroupSettings(tid);
        cover(settings);
        back(settings);
        tap(settings.findViewById(R.id.iv_left_arrow));
        closeFinished(settings);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isDestroyed());
    }

    /** The owner dissolves the group in 群设置 and backs out before the server's answer: the group still leaves the conversations. */
    @Test
    public void aGroupDissolvedAsItsSettingsAreLeftLeavesTheConversations() {
        String tid = JSON.parseObject(call("POST", "group/create", token, "name=" + enc("周末徒步群") + "&uids=10001,10002"))
                .getJSONObject("items").getString("tid");
        MsgService service = NIMClient.getService(MsgService.class);
        service.saveMessageToLocal(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "周六早上八点集合"), true);
        assertNotNull(service.queryRecentContact(tid, SessionTypeEnum.Team));
        Activity settings = openGroupSettings(tid);
        tap(settings.findViewById(R.id.btn_delete));
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.mConfirmButton));
        settings.finish(); // back twice: the loading closes, then 群设置
        closeFinished(settings);

        until(() -> service.queryRecentContact(tid, SessionTypeEnum.Team) == null);
        assertFalse(call("GET", "group/my_list", token, null).contains("周末徒步群"));
    }

    /**
     * The love butler's card about a recommended user comes into the chat: agreeing without a WeChat ID on the
     * profile asks for one, and refusing shows the server's answer on the card.
     */
    @Test
    public void loveButlerCardAsksForWechatOnAgreeAndRecordsARefusal() {
        MsgAttachment card = new CustomAttachParser().parse("{\"type\":35,\"data\":{\"msg\":\"红娘为你牵线\",\"user\":"
                + "{\"id\":7,\"name\":\"林晓雨\",\"gender\":\"女\",\"age\":31,\"recommend\":\"她也喜欢旅行和摄影\",\"type\":1,\"status\":0}}}");
        receive(PEER, "", card);
        RecyclerView list = openChat(PEER).findViewById(R.id.recyclerview);
        until(() -> hasText(list, "她也喜欢旅行和摄影"));

        tap(list.findViewById(R.id.lb_agree_button));
        waitForStarted(InputWeChatDialogActivity.class);
        tap(list.findViewById(R.id.lb_refuse_button));
        TextView result = list.findViewById(R.id.lb_result_view);
        until(() -> "已拒绝".contentEquals(result.getText()) && result.isShown());
        assertFalse(list.findViewById(R.id.lb_agree_button).isShown());
    }

    /** A user is reported with a reason from the list, a description and a photo picked as evidence; the server takes it. */
    @Test
    public void reportWithAReasonAndAPhotoIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity report = open("/msg/report__activity", "{\"uid\":\"" + PEER + "\"}");
        View root = report.findViewById(android.R.id.content);
        tap(report.findViewById(R.id.rl_report));
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.mConfirmButton));
        assertEquals("色情低俗", ((TextView) report.findViewById(R.id.tv_report)).getText().toString());
        ((EditText) report.findViewById(R.id.et_content)).setText("资料照片是网上盗用的");

        tap(findText(root, "提交"));
        until(() -> "请上传图片或者视频".equals(toastText()));
        tap(((RecyclerView) report.findViewById(R.id.rv_photos)).getChildAt(0).findViewById(R.id.iv));
        pickerTimeFromBoot();
        tap(findText(waitFor(ShadowDialog::getLatestDialog).getWindow().getDecorView(), "从相册中选择图片"));
        pickPicture();
        until(() -> ((RecyclerView) report.findViewById(R.id.rv_photos)).getAdapter().getItemCount() == 2);
        tap(findText(root, "提交"));
        until(() -> "我们已收到您的举报".equals(toastText()));
        assertTrue(report.isFinishing());
    }

    /**
     * A friend request shows as a badge on the tab's friends button, which opens the requests page; agreeing makes
     * the two friends on the server and in the header's count.
     */
    @Test
    public void friendRequestFromTheTabIsAgreedAndCounted() {
        String asker = newAccount(newPhone());
        call("POST", "user/save", asker, "name=" + enc("晓风") + "&gender=" + enc("女"));
        String me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid();
        call("POST", "user/friend/add", asker, "uid=" + me);
        View tab = openMessagesTab().requireView();
        View badge = tab.findViewById(R.id.mFriendsBadge);
        until(() -> Integer.valueOf(1).equals(badge.getTag()) && badge.isShown());

        tap(tab.findViewById(R.id.mFriendsButton));
        FriendsActivity friends = build(FriendsActivity.class, waitForStarted(FriendsActivity.class));
        assertEquals(1, ((ViewPager) friends.findViewById(R.id.view_pager)).getCurrentItem());
        TextView requestCount = friends.findViewById(R.id.tv_friend_request_count);
        until(() -> "1".contentEquals(requestCount.getText()));
        RecyclerView requests = pageList(friends, FriendsRequestFragment.class);
        until(() -> hasText(requests, "晓风"));

        TextView agree = findText(requests, "同意");
        assertTrue(agree.getWidth() > 0 && agree.getHeight() > 0);
        tap(agree);
        TextView friendCount = friends.findViewById(R.id.tv_my_friends_count);
        until(() -> "1".contentEquals(friendCount.getText()) && "0".contentEquals(requestCount.getText()));
        assertTrue(call("GET", "user/friend/list", token, null).contains("晓风"));
    }

    /** A friend's row on the tab's 我的好友 page reads the time that the server gives with the friend. */
    @Test
    public void friendRowShowsTheFriendsTime() {
        String asker = newAccount(newPhone());
        call("POST", "user/save", asker, "name=" + enc("晓风") + "&gender=" + enc("女"));
        String me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid();
        call("POST", "user/friend/add", asker, "uid=" + me);
        call("POST", "user/friend/agree", token, "uid=" + uidOf(asker));
        long created = JSON.parseObject(call("GET", "user/friend/list", token, null)).getJSONArray("items").getJSONObject(0).getLongValue("created");
        tap(openMessagesTab().requireView().findViewById(R.id.mFriendsButton));
        FriendsActivity friends = build(FriendsActivity.class, waitForStarted(FriendsActivity.class));
        RecyclerView list = pageList(friends, MyFriendsFragment.class);
        until(() -> hasText(list, "晓风"));

        TextView time = rowOf(findText(list, "晓风")).findViewById(R.id.tv_time);
        until(() -> DateUtil.getDynamicTime(System.currentTimeMillis(), created * 1000).contentEquals(time.getText()));
    }

    // ---- what is special to the msg part ----

    private static MsgListFragment openMessagesTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/msg/msg__fragment").navigation();
        assertTrue(tab instanceof MsgListFragment);
        show(tab);
        return (MsgListFragment) tab;
    }

    /** 群设置 of a group, opened by its route (no screen of the app links it), once the group's details have come. */
    private static Activity openGroupSettings(String tid) {
        Activity settings = open("/msg/activity_set_group_chat", "{\"tid\":\"" + tid + "\",\"number\":\"3\"}");
        TextView name = settings.findViewById(R.id.et_title_name);
        until(() -> "周末徒步群".contentEquals(name.getText()));
        return settings;
    }

    /** What the system does to an activity that another one covers: it is paused and stopped. */
    private static void cover(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
    }

    /** The system's part once an activity has finished: it is paused, stopped and destroyed. */
    private static void closeFinished(Activity activity) {
        cover(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /** The list of the friends screen's page that the given fragment class shows, once its view is made. */
    private static RecyclerView pageList(FriendsActivity friends, Class<? extends Fragment> page) {
        return waitFor(() -> {
            for (Fragment f : friends.getSupportFragmentManager().getFragments())
                if (page.isInstance(f) && f.getView() != null) return findList(f.getView());
            return null;
        });
    }

    /** The uid of the account that the token belongs to. */
    private static String uidOf(String token) {
        return JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items").getJSONObject("user").getString("uid");
    }

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The first RecyclerView under view. */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Plays PictureSelector's part: the picker (system UI here) hands the listener that the app gave it the picked
     * picture, with a small image file in the app's cache.
     */
    private static void pickPicture() throws Exception {
        waitForStarted(PictureSelectorSupporterActivity.class);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "PICK_" + System.nanoTime() + ".png");
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(90, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getPath(), "image/png");
        media.setRealPath(picked.getPath()); // the picker's results carry the file's own path beside its content URI
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /**
     * The picker ignores a call within 600 ms of its last one by SystemClock, which Robolectric starts again near 0 in
     * each test while the picker's last time stays from the test before; on a phone the clock counts from boot.
     */
    private static void pickerTimeFromBoot() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1_000_000);
    }

    /** A flower sent to the user, as its custom message carries it. */
    private static MsgAttachment flowerTo(String uid) {
        return new CustomAttachParser().parse("{\"type\":40,\"data\":{\"record_id\":\"" + System.nanoTime()
                + "\",\"to_uid\":\"" + uid + "\",\"text\":\"送你一朵小花\"}}");
    }

    /** The chat with a user, opened by the app's chat route. */
    private static Activity openChat(String uid) {
        Activity forward = open("/msg/activity_chat", "{\"uid\":\"" + uid + "\"}");
        assertTrue(forward instanceof ChatActivity);
        return build(MessageActivity.class, waitForStarted(MessageActivity.class));
    }

    private static void receive(String peer, String text) {
        receive(peer, text, null);
    }

    /** Keeps a message from the peer as the IM service does when it comes in: text, or a custom one with its attachment. */
    private static void receive(String peer, String content, MsgAttachment attachment) {
        IMMessage message = attachment == null ? MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, content)
                : MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, content, attachment);
        message.setFromAccount(peer);
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /** Whether a row of the list shows the text; the list is scrolled through row by row, as a user would. */
    static boolean hasText(RecyclerView list, String text) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            if (findText(list, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** With a second chat open over the first, 收下 in the chat on screen takes the flower there alone: one dialog, its sender's. */
    @Test
    public void flowerInTheTopOfTwoChatsIsTakenByThatChatAlone() {
        Activity below = openChat(PEER);
        cover(below);
        String me = UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid();
        receive("10003", "", flowerTo(me));
        RecyclerView list = openChat("10003").findViewById(R.id.recyclerview);
        until(() -> hasText(list, "收下"));

        tap(list.findViewById(R.id.bt_reciver));
        until(() -> hasText(list, "已收下"));
        List<Dialog> taken = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ReceiveFlowerDialog) taken.add(d);
        assertEquals(1, taken.size());
        assertEquals("[王雅婷] 很想认识你", ((TextView) taken.get(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** With a second chat open over the first, 没用 on a help answer opened over it goes out in that chat alone. */
    @Test
    public void uselessOnAHelpAnswerGoesOutInTheTopOfTwoChatsAlone() {
        Activity below = openChat(PEER);
        cover(below);
        Activity top = openChat("10001");
        H5Param.by(C.Api.getQuestionDetailUrl(1)).jump("/msg/more_question_detail_activity");
        WebView page = nextOver(top).findViewById(R.id.webView);

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mu://app/answer/useless");
        MsgService service = NIMClient.getService(MsgService.class);
        until(() -> service.queryRecentContact("10001", SessionTypeEnum.P2P) != null);
        assertEquals("没用", service.queryRecentContact("10001", SessionTypeEnum.P2P).getContent());
        assertEquals(null, service.queryRecentContact(PEER, SessionTypeEnum.P2P));
    }

    /**
     * 约TA in a chat with no 牵线 left opens the date packages with the default one priced; the package picked, its
     * U-coin exchange ends at the U-coin top-up, unpaid.
     */
    @Test
    public void yueTaWithNoMatchLeftOpensTheDatePackagesAndThePickedOneStaysUnpaid() {
        Activity chat = openChat(PEER);
        tap(chat.findViewById(R.id.mOpYueTaButton));
        BuyYuePackageActivity buy = build(BuyYuePackageActivity.class, waitForStarted(BuyYuePackageActivity.class));
        RecyclerView pkgs = buy.findViewById(R.id.rv_pkg);
        TextView rmb = buy.findViewById(R.id.tv_pay_rmb);
        until(() -> hasText(pkgs, "牵线5次") && "支付￥268".contentEquals(rmb.getText()));
        TextView count = buy.findViewById(R.id.tv_qianxian_count);
        until(() -> "我的牵线次数：0次".contentEquals(count.getText()));

        tap(rowOf(findText(pkgs, "牵线1次")));
        assertEquals("支付￥99", rmb.getText().toString());
        assertEquals("990U币 兑换", ((TextView) buy.findViewById(R.id.tv_pay_ucoin)).getText().toString());
        tap(buy.findViewById(R.id.ll_pay_ucoin));
        waitForStarted(UbCoinDialog.class);
        assertEquals("U币不足，请充值", toastText());
    }

    /**
     * The FAQ card's 更多问题 row opens the question groups, each under its name with all its questions; a question
     * opens its answer page over the tap-outside area, loaded from the server (the WebView loads nothing here).
     */
    @Test
    public void moreQuestionsOfTheFaqCardShowEachGroupAndAQuestionOpensItsAnswer() {
        MsgAttachment card = new CustomAttachParser().parse("{\"type\":25,\"data\":{\"questions\":"
                + "[{\"id\":1,\"question\":\"如何修改资料？\"},{\"question\":\"更多问题\",\"more\":true}]}}");
        receive(PEER, "", card);
        RecyclerView chat = openChat(PEER).findViewById(R.id.recyclerview);
        until(() -> hasText(chat, "更多问题"));
        View more = findText(chat, "更多问题");
        while (!(more.getParent() instanceof RecyclerView)) more = (View) more.getParent();
        tap(more);
        RecyclerView groups = build(MoreQuestionTypeActivity.class, waitForStarted(MoreQuestionTypeActivity.class)).findViewById(R.id.rv_questions);
        until(() -> findText(groups, "资料与账号") != null && findText(groups, "会员与支付") != null);
        // both questions of a group, its list as tall as its rows
        until(() -> findText(groups, "如何修改资料？") != null && findText(groups, "如何上传照片？") != null);

        tap((View) findText(groups, "如何上传照片？").getParent());
        Activity answer = build(QuestionDetailActivity.class, waitForStarted(QuestionDetailActivity.class));
        View page = answer.findViewById(R.id.webContent);
        assertTrue(page.getHeight() > 0 && answer.findViewById(R.id.mOutClick).getHeight() > 0);
        String url = shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(call("GET", url.substring(url.indexOf("app/")), null, null).contains("在“我的-相册”中点击加号上传照片。"));
    }
}
