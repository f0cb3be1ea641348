package com.selmetix.component.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.Jobs;
import com.peltaza.base.custom.helper.DomainHelper;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.login.activity.ShuntActivity;
import com.selmetix.component.settings.activity.BlackListActivity;
import com.selmetix.component.settings.activity.ChangePhoneActivity;
import com.selmetix.component.settings.activity.ChangePhoneFaceAuthActivity;
import com.selmetix.view.PhoneInputView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The settings part's lists, opened through their routes, against the backend stand-in. */
public class SettingsTest extends Jobs {

    private String token;

    /** Logged in as the login stores it. */
    @Before
    public void logIn() {
        token = newAccount(newPhone());
        storeOwner(token);
    }

    @Test
    public void blacklistShowsTheBlockedUser() throws Exception {
        call("POST", "user/black", token, "uid=10001");
        JSONObject blocked = JSON.parseObject(call("GET", "user/blacklist", token, null))
                .getJSONArray("items").getJSONObject(0).getJSONObject("user");

        Activity list = open("/settings/black_list_activity");
        PullToRefreshRecyclerView prv = waitFor(() -> list.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        TextView name = waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.tv_name) : null);
        assertEquals(blocked.getString("name"), name.getText().toString());
    }

    @Test
    public void personalisedRecommendationSwitchIsSavedOnTheServerAndLocally() throws Exception {
        Activity selfdom = open("/settings/selfdom_activity");
        CompoundButton toggle = waitFor(() -> selfdom.findViewById(R.id.iv_selfdom_switch));
        // Shown from the stored user: the server's new account has them off (personalized 1).
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        waitFor(() -> JSON.parseObject(call("GET", "user/owner")).getJSONObject("items")
                .getJSONObject("ext").getIntValue("personalized") == 0 ? Boolean.TRUE : null);
        assertEquals(0, UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getExt().getPersonalized());
    }

    /** Hide, online reminders and auto hi are saved on the server and in the stored user. */
    @Test
    public void settingsSwitchesAreSavedOnTheServer() throws Exception {
        Activity settings = open("/settings/settings_activity");
        CompoundButton hide = settings.findViewById(R.id.iv_tranceless);
        CompoundButton remind = settings.findViewById(R.id.iv_close_online_push);
        CompoundButton hello = settings.findViewById(R.id.iv_close_auto_sendmessage);
        // A new account: visible, online reminders on (the switch closes them), auto hi off.
        assertFalse(hide.isChecked() || remind.isChecked() || hello.isChecked());

        tap(hide);
        waitFor(() -> owner().getJSONObject("configure").getIntValue("visit_invisible") == 1
                && UserRepo.getInstance().get(settings).getConfigure().getVisit_invisible() == 1 ? Boolean.TRUE : null);
        tap(remind);
        waitFor(() -> owner().getJSONObject("configure").getIntValue("online_remind") == 0
                && UserRepo.getInstance().get(settings).getConfigure().getOnline_remind() == 0 ? Boolean.TRUE : null);
        tap(hello);
        waitFor(() -> "已开启".equals(toastText()) ? Boolean.TRUE : null);
        assertEquals("1", owner().getJSONObject("ext").getString("say_hello_switch"));
        assertEquals("1", UserRepo.getInstance().get(settings).getExt().getSay_hello_switch());
    }

    /** A notification switch shows the server's setting and saves the change. */
    @Test
    public void notificationSwitchIsSavedOnTheServer() throws Exception {
        Activity screen = open("/settings/msg_notification");
        RecyclerView list = screen.findViewById(R.id.mListView);
        // "评论" (comments on my trends) is on by the server's default.
        CompoundButton comments = waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView title = row.findViewById(R.id.tv_sub_title);
                CompoundButton on = row.findViewById(R.id.iv_switch);
                if (title != null && "评论".contentEquals(title.getText()) && on.isChecked()) return on;
            }
            return null;
        });
        tap(comments);
        waitFor(() -> json("munotice/setting").getJSONObject("items").getIntValue("dynamic_reply") == 2 ? Boolean.TRUE : null);
        assertFalse(comments.isChecked());
    }

    /** The "not interested" list shows the user, and a long press takes them off it. */
    @Test
    public void notInterestedUserIsListedAndTakenOff() throws Exception {
        call("POST", "user/interest", token, "target_uid=10002");
        undoFromList("/settings/no_interest_activity", "user/interests");
    }

    /** The online-reminder list shows the user, and a long press ends the reminder. */
    @Test
    public void onlineReminderIsListedAndEnded() throws Exception {
        call("POST", "user/online/remind/add", token, "to_uid=10003");
        undoFromList("/settings/online_push", "user/online/remind/users");
    }

    /** Feedback with a type from the server's list is accepted and the screen closes. */
    @Test
    public void feedbackIsSentWithTheChosenType() throws Exception {
        String firstType = json("user/feedback/type").getJSONArray("items").getJSONObject(0).getString("name");
        Activity feedback = open("/settings/feedback_activity");
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望可以按城市筛选");
        // Sending without a type is refused by the app.
        tap(feedback.findViewById(R.id.btn_do));
        waitFor(() -> "请选择反馈类型".equals(toastText()) ? Boolean.TRUE : null);

        tap(feedback.findViewById(R.id.rl_choose));
        Dialog wheel = waitFor(SettingsTest::showingDialog);
        tap(wheel.findViewById(R.id.mConfirmButton));
        assertEquals(firstType, ((TextView) feedback.findViewById(R.id.tv_type)).getText().toString());
        tap(feedback.findViewById(R.id.btn_do));
        waitFor(() -> "我们已收到您的反馈".equals(toastText()) ? Boolean.TRUE : null);
        assertTrue(feedback.isFinishing());
    }

    /** Closing the account with a reason logs out, and the server ends the session. */
    @Test
    public void closingTheAccountLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity close = open("/settings/close_account_activity");
        tap(close.findViewById(R.id.rb_reason_1));
        tap(close.findViewById(R.id.tv_confirm));
        tap(waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton));

        waitForStarted(ShuntActivity.class);
        assertEquals("资料关闭成功", toastText());
        assertNull(UserRepo.getInstance().get(app));
        assertEquals(403, json("user/owner").getIntValue("err"));
    }

    /** Logging out from settings clears the stored login and opens the welcome screen. */
    @Test
    public void logoutClearsTheLoginAndOpensTheWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = open("/settings/settings_activity");
        tap(settings.findViewById(R.id.rl_logout));
        tap(waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton));

        waitForStarted(ShuntActivity.class);
        assertNull(UserRepo.getInstance().get(app));
        assertEquals("", PrefsUtil.getString(app, "pref_key_user_token", ""));
    }

    /** Changing the phone asks for the real name first, then a face check, which never passes here. */
    @Test
    public void changePhoneNeedsTheRealNameAndAFaceCheckThatFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity tip = open("/settings/change_phone_tip_activity");
        tap(tip.findViewById(R.id.mSubmitButton));
        assertTrue(((TextView) waitFor(SettingsTest::showingDialog).findViewById(R.id.mContentView))
                .getText().toString().contains("请先完成实名认证"));
        ShadowDialog.getLatestDialog().dismiss();

        call("POST", "user/verify/id_card_name", token, "name=%E5%BC%A0%E4%B8%89&i_d=110101199001011234");
        UserRepo.getInstance().store(app, owner().toJavaObject(UserInfo.class));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        tap(tip.findViewById(R.id.mSubmitButton));
        Activity face = build(ChangePhoneFaceAuthActivity.class, waitForStarted(ChangePhoneFaceAuthActivity.class));
        waitFor(() -> face.isFinishing() ? Boolean.TRUE : null);
        assertEquals("face verification is not available", toastText());
        assertFalse(tip.isFinishing());
    }

    /** Past the face check (it can't pass here, so its result is handed back), a new phone gets a code and replaces the old. */
    @Test
    public void changePhoneAfterTheFaceCheckSendsACodeAndChangesThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        call("POST", "user/verify/id_card_name", token, "name=%E5%BC%A0%E4%B8%89&i_d=110101199001011234");
        UserRepo.getInstance().store(app, owner().toJavaObject(UserInfo.class));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Activity tip = open("/settings/change_phone_tip_activity");
        tap(tip.findViewById(R.id.mSubmitButton));
        Intent face = waitForStarted(ChangePhoneFaceAuthActivity.class);
        shadowOf(tip).receiveResult(face, Activity.RESULT_OK, new Intent().putExtra("TAG", owner().getJSONObject("user").getString("uid")));

        Activity change = build(ChangePhoneActivity.class, waitForStarted(ChangePhoneActivity.class));
        String phone = newPhone();
        ((PhoneInputView) change.findViewById(R.id.layout_phone_input)).getText().append(phone);
        tap(change.findViewById(R.id.layout_countdown));
        waitFor(() -> "发送验证码成功".equals(toastText()) ? Boolean.TRUE : null);
        ((EditText) change.findViewById(R.id.et_code)).setText(StubServer.smsCode(phone));
        tap(change.findViewById(R.id.tv_ok));
        waitFor(() -> "更换手机号成功".equals(toastText()) ? Boolean.TRUE : null);
        assertEquals(phone, owner().getJSONObject("user").getString("phone"));
    }

    /** The 注销 web page, opened from the close-account screen, logs out through its mu://app/user/logout link. */
    @Test
    public void logoutLinkOfTheCancellationPageLogsOut() throws Exception {
        Activity close = open("/settings/close_account_activity");
        tap(close.findViewById(R.id.tv_right));
        WebView web = next().findViewById(R.id.webView);
        assertEquals(DomainHelper.getDefault().getH5() + "/app/logoutIndex", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mu://app/user/logout"));

        waitForStarted(ShuntActivity.class);
        assertNull(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()));
    }

    /** About us and the anti-fraud guide open as H5 pages from settings, the agreements from the login's links. */
    @Test
    public void aboutAntiFraudAndAgreementPagesOpenAsH5Pages() {
        String h5 = DomainHelper.getDefault().getH5();
        Activity settings = open("/settings/settings_activity");
        tap(settings.findViewById(R.id.rl_aboutus));
        Activity about = next();
        assertEquals(h5 + "/app/about?version=" + AppUtil.getAppVersionName(about) + "&zt=1", loaded(about));
        assertNotNull(findText(about.getWindow().getDecorView(), "关于我们"));
        tap(settings.findViewById(R.id.rl_cheat));
        assertEquals(h5 + "/app/trickedReport", loaded(next()));

        TextView agree = open("/login/getcode_activity").findViewById(R.id.tv_agree);
        Spanned text = (Spanned) agree.getText();
        int privacy = text.toString().indexOf("《隐私政策》");
        text.getSpans(privacy, privacy + 1, ClickableSpan.class)[0].onClick(agree);
        Activity policy = next();
        assertTrue(loaded(policy).startsWith(h5 + "/app/platformAgreement?type=1&os=android"));
        assertNotNull(findText(policy.getWindow().getDecorView(), "隐私政策"));
    }

    /** Settings, opened from the me tab's 设置, show 黑名单 as a row with a size, and a tap on it opens the blacklist. */
    @Test
    public void blacklistRowOfSettingsFromTheMeTabShowsAndOpensTheList() {
        View tab = show((Fragment) ARouter.getInstance().build("/user/fragment_user").navigation());
        tap(waitFor(() -> tab.findViewById(R.id.ll_set)));
        TextView row = findText(next().getWindow().getDecorView(), "黑名单");
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        tap(row);
        waitForStarted(BlackListActivity.class);
    }

    /** The URL that the page's WebView loaded; the WebView (it loads nothing here) reports it finished, and the page titles itself. */
    private static String loaded(Activity page) {
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        return url;
    }

    /** Lists the server's one user on a settings list; long press, the menu and the confirm take them off. */
    private void undoFromList(String route, String serverList) throws Exception {
        String name = json(serverList).getJSONArray("items").getJSONObject(0).getJSONObject("user").getString("name");
        Activity list = open(route);
        PullToRefreshRecyclerView prv = waitFor(() -> list.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        View row = waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del_black));
        tap(waitFor(SettingsTest::showingDialog).findViewById(R.id.mConfirmButton));

        waitFor(() -> json(serverList).getJSONArray("items").isEmpty() ? Boolean.TRUE : null);
        waitFor(() -> rows.getAdapter().getItemCount() == 0 ? Boolean.TRUE : null);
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
        return call(method, path, token, null);
    }
}
