package com.peltaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.peltaza.v.MainTabGroup;
import com.selmetix.base.activity.PrivacyDialogActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.home.fragment.HomeFiveFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The app's start from the launcher, and the route from the splash screen to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static String server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /**
     * Robolectric makes a new Application for every test of the JVM, while ARouter keeps the first
     * one it was given: hand it this test's (destroy works in debug mode only).
     */
    @Before
    public void bindARouterToThisTestsApplication() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherOpensSplashWhichAsksForPrivacyConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // The consent page opens through its ARouter route, so ARouter.init found the route tables.
        waitForStartedActivity(app, PrivacyDialogActivity.class);
    }

    @Test
    public void storedLoginGoesThroughSplashAndItsRouteToMainActivityWithFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        // A returning account on this phone: complete profile, stored as the login stores it, tag
        // page already shown once.
        UserRepo.getInstance().store(app, JSON.parseObject(completeAccount("13800000001"), UserInfo.class));
        SpUtils.INSTANCE.put("select_tag_showed", true);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent main = waitForStartedActivity(app, MainActivity.class);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        MainTabGroup tabs = activity.findViewById(R.id.mMainTabGroup);
        ViewPager2 pager = activity.findViewById(R.id.mMainPager);
        assertNotNull(tabs);
        assertEquals(5, pager.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        assertTrue(shown instanceof HomeFiveFragment);
    }

    /** Runs the main looper until the app starts the given activity (network answers arrive off it). */
    private static Intent waitForStartedActivity(Application app, Class<?> activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getSimpleName() + " was not started");
    }

    /** Logs in with the stand-in's SMS code and fills the registration wizard's fields; returns the user's JSON. */
    private static String completeAccount(String phone) throws Exception {
        post("sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        return JSON.parseObject(post("user/save", token, "gender=" + enc("女") + "&birthday=1994-05-01&abode="
                + enc("北京-朝阳") + "&marital_status=" + enc("未婚") + "&education=" + enc("本科")
                + "&annual_income=" + enc("20-30万") + "&name=" + enc("小雨") + "&avatar=" + enc(server + "img/me.png")))
                .getString("items");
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

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
