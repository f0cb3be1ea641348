package com.selmetix.component.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.NeteaseIMUtil;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.mu.https.presenter.MessagePresenter2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.msg.activity.ChatActivity;
import com.selmetix.component.msg.activity.bottle.DriftBottleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/**
 * The messages tab and the one-to-one chat, on the IM stand-in and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {

    private static final String PEER = "10002";
    private static final String PEER_NAME = "陈思琪";

    private static String server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /**
     * A logged-in account that agreed to the privacy terms, with the IM SDK started and logged in as the app does,
     * and no sessions yet. ARouter keeps the context of the first Application of this JVM; each test has a new one.
     */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        String phone = "13900000008";
        post("sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        UserInfo me = JSON.parseObject(post("user/owner", token, "")).getJSONObject("items").toJavaObject(UserInfo.class);
        me.setToken(token);
        UserRepo.getInstance().store(app, me);
        NeteaseIMUtil.initSdk(app);
        boolean[] done = new boolean[1];
        NeteaseIMUtil.login(me.getUser().getUid(), token, new NeteaseIMUtil.OnIMLoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code) {
            }
        });
        waitFor(() -> done[0], "IM login");
        MsgService service = NIMClient.getService(MsgService.class);
        service.queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                for (RecentContact c : result) service.deleteRecentContact(c);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesTabShowsTheBackendHeaderAndAnIncomingSession() {
        receive(PEER, "你好呀");

        RecyclerView list = openMessagesTab().requireView().findViewById(R.id.recycler_view);
        // The header's top-news row comes from /msg/top_news, the session row's name from /user/index.
        waitFor(() -> hasText(list, "最近访客") && hasText(list, PEER_NAME), "header and session row");
        assertTrue(hasText(list, "你好呀"));
        assertTrue(hasText(list, "客服小红娘"));
    }

    @Test
    public void chatRouteOpensTheChatWhereATextGoesOut() {
        ARouter.getInstance().build("/msg/activity_chat")
                .withString("extra_key_json", "{\"uid\":\"" + PEER + "\"}").navigation(app);
        Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), forward.getComponent().getClassName());
        Robolectric.buildActivity(ChatActivity.class, forward).setup();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, chat).setup().get();
        TextView title = activity.findViewById(R.id.message_title);
        waitFor(() -> PEER_NAME.contentEquals(title.getText()), "peer name in the title");

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("周末一起喝咖啡吗");
        activity.findViewById(R.id.buttonSendMessage).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> hasText(list, "周末一起喝咖啡吗"), "sent text in the chat");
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
        waitFor(() -> hasText(list, "王雅婷") && hasText(list, "赵欣然"), "both sessions");
        assertArrayEquals(new int[]{3, 1, 2}, new MessagePresenter2(tab).refreshMessages());

        view.findViewById(R.id.mReplyTab).performClick();
        waitFor(() -> hasText(list, "赵欣然") && !hasText(list, "王雅婷"), "only the answered session");
        view.findViewById(R.id.mNewTab).performClick();
        waitFor(() -> hasText(list, "王雅婷") && !hasText(list, "赵欣然"), "only the new session");
    }

    /** A tab with no session of its kind says so and goes back to the tab before, rows and all. */
    @Test
    public void anEmptyTabFallsBackToThePreviousTab() {
        receive("10005", "在吗");
        View view = openMessagesTab().requireView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        waitFor(() -> hasText(list, "张浩然"), "the session");

        view.findViewById(R.id.mReplyTab).performClick();
        waitFor(() -> "暂无符合筛选条件的消息".equals(toastText()), "the toast");
        assertEquals(R.id.mAllTab, ((RadioGroup) view.findViewById(R.id.mTabLayout)).getCheckedRadioButtonId());
        assertTrue(hasText(list, "张浩然"));
    }

    /** The bottle screen shows today's scoops and topic; a scoop opens the picked bottle and uses one up on the server. */
    @Test
    public void scoopingADriftBottleOpensItAndUsesUpAScoop() throws Exception {
        String other = "13900000018";
        post("sms_code", null, "phone=" + other);
        String thrower = JSON.parseObject(post("login", null, "phone=" + other + "&code=" + StubServer.smsCode(other)))
                .getJSONObject("items").getString("token");
        post("msg/throw/drift_bottle", thrower, "content=" + java.net.URLEncoder.encode("愿你被温柔以待", "UTF-8"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/msg/activity_drift_bottle").navigation(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DriftBottleActivity.class.getName(), intent.getComponent().getClassName());
        DriftBottleActivity bottles = Robolectric.buildActivity(DriftBottleActivity.class, intent).setup().get();
        TextView num = bottles.findViewById(R.id.tv_num);
        waitFor(() -> "3/3".contentEquals(num.getText()), "scoops left");
        assertEquals("说说你的心事", ((TextView) bottles.findViewById(R.id.tv_topic)).getText().toString());

        bottles.findViewById(R.id.rl_2).performClick();
        Intent[] picked = new Intent[1];
        waitFor(() -> (picked[0] = shadowOf(app).getNextStartedActivity()) != null, "the picked bottle");
        assertEquals(2, picked[0].getIntExtra("num", -1));
        assertTrue(picked[0].getStringExtra("item").contains("愿你被温柔以待"));
        String token = UserRepo.getInstance().get(app).getToken();
        assertEquals(2, JSON.parseObject(post("msg/drift_bottle", token, "")).getJSONObject("items").getIntValue("num"));
    }

    private static MsgListFragment openMessagesTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/msg/msg__fragment").navigation();
        assertTrue(tab instanceof MsgListFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return (MsgListFragment) tab;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static void receive(String peer, String text) {
        IMMessage message = MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, text);
        message.setFromAccount(peer);
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /** Whether a row of the list shows the text; the list is scrolled through row by row, as a user would. */
    private static boolean hasText(RecyclerView list, String text) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) {
            list.scrollToPosition(i);
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            if (shows(list, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (network answers arrive off it). */
    private static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static String post(String path, String token, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
