package com.peltaza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;

import cn.zhxu.okhttps.OkHttps;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/**
 * What the job tests share: the backend stand-in, ARouter bound to each test's Application, accounts made through the
 * server's SMS code login, screens started as the app starts them, taps, and polling of the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Jobs {

    protected static String server;
    private static final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private static long lastTap;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /** ARouter keeps the context of the first Application of this JVM; each test has a new one. */
    @Before
    public void routeWithThisApplication() throws Exception {
        System.getProperties().putIfAbsent("jobs.crashHandler", new Object[]{Thread.getDefaultUncaughtExceptionHandler()});
        // The app's double-tap guards keep the last tap's time in statics, which outlive a test: each test begins as a
        // fresh start of the app.
        for (String guard : new String[]{"com.selmetix.base.utils.FastClickUtil", "com.selmetix.aop.runtime.ClickUtils"}) {
            Field last = Class.forName(guard).getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Destroys this test's activities, so that their bus subscriptions don't see later tests' events. */
    @After
    public void destroyBuilt() {
        jvmCrashHandler();
        for (ActivityController<? extends Activity> c : built) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the test's own path
            }
        }
        built.clear();
        // On a device the screens' lifecycle binding cancels their requests as they go; none answers into the next test.
        if (RuntimeEnvironment.getApplication() instanceof App) OkHttps.getHttp().cancelAll();
    }

    /** A phone number that no test of this JVM has used (the server outlives the Robolectric sandboxes). */
    public static String newPhone() {
        int n = Integer.getInteger("jobs.accounts", 0) + 1;
        System.setProperty("jobs.accounts", String.valueOf(n));
        return "1361" + String.format("%07d", n);
    }

    /** A new account, logged in with the server's SMS code; returns its token. */
    public static String newAccount(String phone) {
        call("POST", "sms_code", null, "phone=" + phone);
        return JSON.parseObject(call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
    }

    /**
     * A new account with the wizard's items saved ("男" or "女"), signed in on this device as the login leaves it:
     * privacy consent given, token in the prefs, the /user/owner user in UserRepo.
     */
    public static String logIn(String gender) {
        String token = newAccount(newPhone());
        call("POST", "user/save", token, "gender=" + enc(gender) + "&birthday=" + ("男".equals(gender) ? "1990-03-01" : "1994-05-01")
                + "&abode=" + enc("北京-朝阳") + "&marital_status=" + enc("未婚") + "&education=" + enc("本科")
                + "&annual_income=" + enc("20-30万") + "&name=" + enc("男".equals(gender) ? "阿哲" : "小雨")
                + "&avatar=" + enc(server + "img/me.png"));
        Application app = RuntimeEnvironment.getApplication();
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        PrefsUtil.setString(app, "pref_key_user_token", token);
        storeOwner(token);
        return token;
    }

    /** Keeps the server's /user/owner user in UserRepo, as the login and the me tab do. */
    public static UserInfo storeOwner(String token) {
        UserInfo me = JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items").toJavaObject(UserInfo.class);
        me.setToken(token);
        UserRepo.getInstance().store(RuntimeEnvironment.getApplication(), me);
        return me;
    }

    /** Builds and shows an activity as the system would start it; it is destroyed after the test. */
    public static <A extends Activity> A build(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        built.add(controller);
        A activity = controller.setup().get();
        jvmCrashHandler(); // the main screen starts the crash reporter
        return activity;
    }

    /** Opens a route as the app does and builds the activity that it starts. */
    public static Activity open(String route) {
        return open(route, null);
    }

    /** Opens a route with the JSON extra that the app's ARouterUtils passes. */
    public static Activity open(String route, String json) {
        Postcard card = ARouter.getInstance().build(route);
        if (json != null) card.withString("extra_key_json", json);
        card.navigation();
        return next();
    }

    /** Builds the activity that the app started last. */
    public static Activity next() {
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return build(activityClass(intent), intent);
    }

    /**
     * Builds the activity that the app started last over the screen below, as the system starts it: below is paused, and
     * stopped too unless the new window is translucent (an opaque one hides it); back(below) once the new one has finished.
     */
    public static Activity nextOver(Activity below) {
        Activity above = next();
        ActivityController<?> c = controllerOf(below);
        c.pause();
        TypedArray theme = above.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        if (!theme.getBoolean(0, false)) c.stop();
        theme.recycle();
        return above;
    }

    /** The screen below comes back once the one over it has finished: restarted if it was stopped, and resumed. */
    public static void back(Activity below) {
        ActivityController<?> c = controllerOf(below);
        if (((LifecycleOwner) below).getLifecycle().getCurrentState() == Lifecycle.State.CREATED) c.restart();
        c.resume();
    }

    private static ActivityController<?> controllerOf(Activity activity) {
        return built.stream().filter(b -> b.get() == activity).findFirst().get();
    }

    /** Follows an app link (mu://...) through the app's Router and builds the activity that it starts. */
    public static <A extends Activity> A follow(String link, Class<A> activity) {
        assertTrue(Router.route(RuntimeEnvironment.getApplication(), new RouteBean(link)));
        return build(activity, waitForStarted(activity));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start this activity, skipping the others that it started. */
    public static Intent waitForStarted(Class<? extends Activity> activity) {
        Application app = RuntimeEnvironment.getApplication();
        return waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** Shows a fragment in a plain host activity, as its tab or screen adds it. */
    public static View show(Fragment fragment) {
        FragmentActivity host = build(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /**
     * Taps a view; the app drops a tap within 500 ms of the last one that it took (FastClickUtil, ClickUtils), so taps are
     * spaced from the time the last one was delivered (a touch's click runs when the looper idles after it).
     */
    public static void tap(View view) {
        spaceFromTheLastTap();
        view.performClick();
        lastTap = System.currentTimeMillis();
    }

    /**
     * A finger's tap at the view's centre, through the window's hit test (what lies over the view takes it), once the
     * screen is laid out; spaced as tap() spaces taps.
     */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's tap at the point (x, y) of the window of the view, through its hit test; spaced as tap() spaces taps. */
    public static void touch(View view, float x, float y) {
        spaceFromTheLastTap();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
    }

    /** touch(), once the view is scrolled into sight as a user scrolls to it. */
    public static void scrollInAndTouch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        touch(view);
    }

    private static void spaceFromTheLastTap() {
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The crash reporter that the app starts after the privacy consent sets a JVM-wide handler that exits the JVM (the
     * app's process on a device) on any uncaught exception; here the JVM's own handler prints it and the tests go on.
     */
    static void jvmCrashHandler() {
        Object[] jvm = (Object[]) System.getProperties().get("jobs.crashHandler");
        if (jvm != null) Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) jvm[0]);
    }

    /** Runs the main looper until the supplier gives a value (network answers arrive off it), for 30 s at most. */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            jvmCrashHandler();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T t = value.get();
            if (t != null) return t;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper until the condition holds. */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** The text of the latest toast; the app's toasts carry it in a custom view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = findText(toast.getView(), "");
        return text == null ? null : text.getText().toString();
    }

    /** The first TextView under view whose text contains part. */
    public static TextView findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Calls the backend stand-in as the app's token header does. */
    public static String call(String method, String path, String token, String form) {
        try {
            HttpsURLConnection c = (HttpsURLConnection) new URL(StubServer.start() + path).openConnection();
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
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
