package com.selmetix.component.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.user.activity.EditNicknameInfoActivity;
import com.selmetix.component.user.v.impl.UserThreeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The user part's screens, opened through their routes as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private static String server;
    private static int accounts;
    private String token;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        String phone = "1380000" + String.format("%04d", ++accounts);
        call("POST", "sms_code", null, "phone=" + phone);
        token = JSON.parseObject(call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        call("POST", "user/save", token, "gender=" + enc("男") + "&birthday=1992-03-01&abode=" + enc("上海-徐汇")
                + "&marital_status=" + enc("未婚") + "&education=" + enc("硕士") + "&annual_income=" + enc("30-50万")
                + "&name=" + enc("阿诚") + "&avatar=" + enc(server + "img/me.png"));
        PrefsUtil.setString(app, "pref_key_user_token", token);
        // The login screen keeps the signed-in user; screens read it from UserRepo.
        UserRepo.getInstance().store(app, JSON.parseObject(call("GET", "user/owner", token, null)).getObject("items", UserInfo.class));
    }

    @Test
    public void meTabShowsMyProfileFromTheServer() throws Exception {
        UserThreeFragment me = (UserThreeFragment) ARouter.getInstance().build("/user/fragment_user").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        String name = JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("name");
        TextView shown = waitFor(() -> {
            TextView t = me.requireView().findViewById(R.id.tv_name);
            return t != null && name.contentEquals(t.getText()) ? t : null;
        });
        assertEquals("阿诚", shown.getText().toString());
    }

    @Test
    public void nicknameEditIsSavedOnTheServer() throws Exception {
        Activity edit = open("/user/activity_edit_nick_name_info");
        assertTrue(edit instanceof EditNicknameInfoActivity);
        EditText input = waitFor(() -> edit.findViewById(R.id.et_wx));
        input.setText("  晓风  ");
        edit.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> edit.isFinishing() ? Boolean.TRUE : null);
        assertEquals("晓风", JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("name"));
    }

    @Test
    public void nicknameOfSpacesIsNotSent() throws Exception {
        Activity edit = open("/user/activity_edit_nick_name_info");
        EditText input = waitFor(() -> edit.findViewById(R.id.et_wx));
        input.setText("   ");
        edit.findViewById(R.id.tv_commit).performClick();
        idle();
        assertFalse(edit.isFinishing());
        assertEquals("阿诚", JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("name"));
    }

    private static Activity open(String route) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(route).navigation(app); // the current test's application
        idle(); // ARouter starts activities from a main-thread post
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper until the supplier gives a value (network answers arrive off it). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T t = value.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static String call(String method, String path, String token, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Token", token);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
