package com.selmetix.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selmetix.base.activity.TopDayActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** Base's calendar screen for pinning oneself in one's city, opened through its route against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopDayScreenTest {

    @Test
    public void topDayCalendarShowsTheServersQuotaCityAndMonths() throws Exception {
        String server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of the first Application of this JVM; each test has a new one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        String phone = "13722220001";
        call(server, "POST", "sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(call(server, "POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        call(server, "POST", "user/save", token, "gender=" + URLEncoder.encode("女", "UTF-8") + "&abode=" + URLEncoder.encode("浙江-杭州", "UTF-8"));
        PrefsUtil.setString(app, "pref_key_user_token", token);
        UserRepo.getInstance().store(app, JSON.parseObject(call(server, "GET", "user/owner", token, null)).getObject("items", UserInfo.class));

        ARouter.getInstance().build("/base/top_day_activity").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity topDay = Robolectric.buildActivity(TopDayActivity.class, intent).setup().get();
        TextView location = topDay.findViewById(R.id.tv_location);
        long end = System.currentTimeMillis() + 30_000;
        while (location.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals("浙江-杭州", location.getText().toString());
        assertEquals("0", ((TextView) topDay.findViewById(R.id.tv_left_top_day)).getText().toString());
        LocalDate now = LocalDate.now();
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", ((TextView) topDay.findViewById(R.id.tv_cur_year_month)).getText().toString());
        assertEquals(2, ((ViewPager) topDay.findViewById(R.id.viewpager_calendar)).getAdapter().getCount());
    }

    private static String call(String server, String method, String path, String token, String form) throws Exception {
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
}
