package com.selmetix.component.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.login.LoginTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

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

    private String call(String method, String path) {
        try {
            return LoginTest.call(method, path, token, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
