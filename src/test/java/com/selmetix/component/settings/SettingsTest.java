package com.selmetix.component.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.login.LoginTest;
import com.selmetix.component.login.activity.ShuntActivity;
import com.selmetix.component.settings.activity.ChangePhoneFaceAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/** The settings part's lists, opened through their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static int accounts;
    private String token;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Logged in as the login stores it; ARouter routes with this test's Application (see LoginTest). */
    @Before
    public void logIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1391112" + String.format("%04d", ++accounts);
        LoginTest.call("POST", "sms_code", null, "phone=" + phone);
        token = JSON.parseObject(LoginTest.call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        UserRepo.getInstance().store(app, JSON.parseObject(LoginTest.call("GET", "user/owner", token, null))
                .getJSONObject("items").toJavaObject(UserInfo.class));
    }

    @After
    public void destroyActivities() {
        LoginTest.destroyBuilt();
    }

    @Test
    public void blacklistShowsTheBlockedUser() throws Exception {
        LoginTest.call("POST", "user/black", token, "uid=10001");
        JSONObject blocked = JSON.parseObject(LoginTest.call("GET", "user/blacklist", token, null))
                .getJSONArray("items").getJSONObject(0).getJSONObject("user");

        Activity list = LoginTest.open("/settings/black_list_activity");
        PullToRefreshRecyclerView prv = LoginTest.waitFor(() -> list.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        TextView name = LoginTest.waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.tv_name) : null);
        assertEquals(blocked.getString("name"), name.getText().toString());
    }

    @Test
    public void personalisedRecommendationSwitchIsSavedOnTheServerAndLocally() throws Exception {
        Activity selfdom = LoginTest.open("/settings/selfdom_activity");
        CompoundButton toggle = LoginTest.waitFor(() -> selfdom.findViewById(R.id.iv_selfdom_switch));
        // Shown from the stored user: the server's new account has them off (personalized 1).
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        LoginTest.waitFor(() -> JSON.parseObject(call("GET", "user/owner")).getJSONObject("items")
                .getJSONObject("ext").getIntValue("personalized") == 0 ? Boolean.TRUE : null);
        assertEquals(0, UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getExt().getPersonalized());
    }

    /** Job 89: hide, online reminders and auto hi are saved on the server and in the stored user. */
    @Test
    public void settingsSwitchesAreSavedOnTheServer() throws Exception {
        Activity settings = LoginTest.open("/settings/settings_activity");
        CompoundButton hide = settings.findViewById(R.id.iv_tranceless);
        CompoundButton remind = settings.findViewById(R.id.iv_close_online_push);
        CompoundButton hello = settings.findViewById(R.id.iv_close_auto_sendmessage);
        // A new account: visible, online reminders on (the switch closes them), auto hi off.
        assertFalse(hide.isChecked() || remind.isChecked() || hello.isChecked());

        hide.performClick();
        LoginTest.waitFor(() -> owner().getJSONObject("configure").getIntValue("visit_invisible") == 1
                && UserRepo.getInstance().get(settings).getConfigure().getVisit_invisible() == 1 ? Boolean.TRUE : null);
        remind.performClick();
        LoginTest.waitFor(() -> owner().getJSONObject("configure").getIntValue("online_remind") == 0
                && UserRepo.getInstance().get(settings).getConfigure().getOnline_remind() == 0 ? Boolean.TRUE : null);
        hello.performClick();
        LoginTest.waitFor(() -> "已开启".equals(LoginTest.toastText()) ? Boolean.TRUE : null);
        assertEquals("1", owner().getJSONObject("ext").getString("say_hello_switch"));
        assertEquals("1", UserRepo.getInstance().get(settings).getExt().getSay_hello_switch());
    }

    /** Job 90: a notification switch shows the server's setting and saves the change. */
    @Test
    public void notificationSwitchIsSavedOnTheServer() throws Exception {
        Activity screen = LoginTest.open("/settings/msg_notification");
        RecyclerView list = screen.findViewById(R.id.mListView);
        // "评论" (comments on my trends) is on by the server's default.
        CompoundButton comments = LoginTest.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView title = row.findViewById(R.id.tv_sub_title);
                CompoundButton on = row.findViewById(R.id.iv_switch);
                if (title != null && "评论".contentEquals(title.getText()) && on.isChecked()) return on;
            }
            return null;
        });
        comments.performClick();
        LoginTest.waitFor(() -> json("munotice/setting").getJSONObject("items").getIntValue("dynamic_reply") == 2 ? Boolean.TRUE : null);
        assertFalse(comments.isChecked());
    }

    /** Job 92: the "not interested" list shows the user, and a long press takes them off it. */
    @Test
    public void notInterestedUserIsListedAndTakenOff() throws Exception {
        LoginTest.call("POST", "user/interest", token, "target_uid=10002");
        undoFromList("/settings/no_interest_activity", "user/interests");
    }

    /** Job 93: the online-reminder list shows the user, and a long press ends the reminder. */
    @Test
    public void onlineReminderIsListedAndEnded() throws Exception {
        LoginTest.call("POST", "user/online/remind/add", token, "to_uid=10003");
        undoFromList("/settings/online_push", "user/online/remind/users");
    }

    /** Job 95: feedback with a type from the server's list is accepted and the screen closes. */
    @Test
    public void feedbackIsSentWithTheChosenType() throws Exception {
        String firstType = json("user/feedback/type").getJSONArray("items").getJSONObject(0).getString("name");
        Activity feedback = LoginTest.open("/settings/feedback_activity");
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望可以按城市筛选");
        // Sending without a type is refused by the app.
        feedback.findViewById(R.id.btn_do).performClick();
        LoginTest.waitFor(() -> "请选择反馈类型".equals(LoginTest.toastText()) ? Boolean.TRUE : null);

        feedback.findViewById(R.id.rl_choose).performClick();
        Dialog wheel = LoginTest.waitFor(SettingsTest::showingDialog);
        wheel.findViewById(R.id.mConfirmButton).performClick();
        assertEquals(firstType, ((TextView) feedback.findViewById(R.id.tv_type)).getText().toString());
        feedback.findViewById(R.id.btn_do).performClick();
        LoginTest.waitFor(() -> "我们已收到您的反馈".equals(LoginTest.toastText()) ? Boolean.TRUE : null);
        assertTrue(feedback.isFinishing());
    }

    /** Job 97: closing the account with a reason logs out, and the server ends the session. */
    @Test
    public void closingTheAccountLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity close = LoginTest.open("/settings/close_account_activity");
        close.findViewById(R.id.rb_reason_1).performClick();
        close.findViewById(R.id.tv_confirm).performClick();
        LoginTest.waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton).performClick();

        LoginTest.waitForStarted(ShuntActivity.class);
        assertEquals("资料关闭成功", LoginTest.toastText());
        assertNull(UserRepo.getInstance().get(app));
        assertEquals(403, json("user/owner").getIntValue("err"));
    }

    /** Job 98: logging out from settings clears the stored login and opens the welcome screen. */
    @Test
    public void logoutClearsTheLoginAndOpensTheWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = LoginTest.open("/settings/settings_activity");
        settings.findViewById(R.id.rl_logout).performClick();
        LoginTest.waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton).performClick();

        LoginTest.waitForStarted(ShuntActivity.class);
        assertNull(UserRepo.getInstance().get(app));
        assertEquals("", PrefsUtil.getString(app, "pref_key_user_token", ""));
    }

    /** Job 96: changing the phone asks for the real name first, then a face check, which never passes here. */
    @Test
    public void changePhoneNeedsTheRealNameAndAFaceCheckThatFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity tip = LoginTest.open("/settings/change_phone_tip_activity");
        tip.findViewById(R.id.mSubmitButton).performClick();
        assertTrue(((TextView) LoginTest.waitFor(SettingsTest::showingDialog).findViewById(R.id.mContentView))
                .getText().toString().contains("请先完成实名认证"));
        ShadowDialog.getLatestDialog().dismiss();

        LoginTest.call("POST", "user/verify/id_card_name", token, "name=%E5%BC%A0%E4%B8%89&i_d=110101199001011234");
        UserRepo.getInstance().store(app, owner().toJavaObject(UserInfo.class));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        tip.findViewById(R.id.mSubmitButton).performClick();
        Activity face = LoginTest.build(ChangePhoneFaceAuthActivity.class, LoginTest.waitForStarted(ChangePhoneFaceAuthActivity.class));
        LoginTest.waitFor(() -> face.isFinishing() ? Boolean.TRUE : null);
        assertEquals("face verification is not available", LoginTest.toastText());
        assertFalse(tip.isFinishing());
    }

    /** Lists the server's one user on a settings list; long press, the menu and the confirm take them off. */
    private void undoFromList(String route, String serverList) throws Exception {
        String name = json(serverList).getJSONArray("items").getJSONObject(0).getJSONObject("user").getString("name");
        Activity list = LoginTest.open(route);
        PullToRefreshRecyclerView prv = LoginTest.waitFor(() -> list.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        View row = LoginTest.waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del_black).performClick();
        LoginTest.waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton).performClick();

        LoginTest.waitFor(() -> json(serverList).getJSONArray("items").isEmpty() ? Boolean.TRUE : null);
        LoginTest.waitFor(() -> rows.getAdapter().getItemCount() == 0 ? Boolean.TRUE : null);
    }

    /** The showing dialog with a confirm button (not the loading dialog). */
    private static Dialog showingDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.mConfirmButton) != null ? d : null;
    }

    private JSONObject owner() {
        return json("user/owner").getJSONObject("items");
    }

    private JSONObject json(String path) {
        return JSON.parseObject(call("GET", path));
    }

    private String call(String method, String path) {
        try {
            return LoginTest.call(method, path, token, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
