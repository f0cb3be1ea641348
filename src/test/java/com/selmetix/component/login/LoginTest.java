package com.selmetix.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.login.activity.CodeLoginActivity;
import com.selmetix.component.login.activity.GetCodeActivity;
import com.selmetix.component.login.activity.SelectBirthdayActivity;
import com.selmetix.component.login.activity.SelectGenderActivity;
import com.selmetix.view.PhoneCode;
import com.selmetix.view.PhoneInputView;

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
import java.time.Duration;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The SMS code login and the registration wizard, opened through their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** ARouter keeps the context of the first Application of this JVM; each test has a new one. */
    @Before
    public void routeWithThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void rightCodeLogsInStoresTheTokenAndStartsTheWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13911110001";
        Activity getCode = open("/login/getcode_activity");
        PhoneInputView input = waitFor(() -> getCode.findViewById(R.id.layout_phone_input));
        input.getText().append(phone);
        getCode.findViewById(R.id.fl_agree).performClick();
        getCode.findViewById(R.id.tv_get_code).performClick();

        Intent next = waitForStarted(CodeLoginActivity.class);
        Activity codeLogin = Robolectric.buildActivity(CodeLoginActivity.class, next).setup().get();
        PhoneCode code = waitFor(() -> codeLogin.findViewById(R.id.layout_phone_code));
        code.getEditText().setText(StubServer.smsCode(phone));

        // A new account goes on to the wizard's first step once the token is stored.
        waitForStarted(SelectGenderActivity.class);
        String token = PrefsUtil.getString(app, "pref_key_user_token", "");
        assertEquals(token, UserRepo.getInstance().get(app).getToken());
        assertEquals(phone, JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("phone"));
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStoresNoToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13911110002";
        call("POST", "sms_code", null, "phone=" + phone);
        String wrong = String.format("%04d", (Integer.parseInt(StubServer.smsCode(phone)) + 1) % 10000);
        ARouter.getInstance().build("/login/codelogin_activity")
                .withString("extra_key_phone", phone)
                .withString("extra_key_countrycode", "86")
                .navigation();
        Activity codeLogin = Robolectric.buildActivity(CodeLoginActivity.class, waitForStarted(CodeLoginActivity.class)).setup().get();
        assertEquals("已发送至" + phone, ((TextView) codeLogin.findViewById(R.id.tv_phone)).getText().toString());
        PhoneCode code = codeLogin.findViewById(R.id.layout_phone_code);
        code.getEditText().setText(wrong);

        assertEquals("验证码错误", waitFor(LoginTest::toastText));
        assertEquals("", PrefsUtil.getString(app, "pref_key_user_token", ""));
    }

    /** A wizard step: the chosen gender is saved on the server and the next step opens. */
    @Test
    public void genderStepSavesTheChoiceAndOpensTheBirthdayStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13911110003";
        call("POST", "sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        // Stored as the login stores it (UserRepo keeps the token and the /user/owner user).
        UserRepo.getInstance().store(app, JSON.parseObject(call("GET", "user/owner", token, null))
                .getJSONObject("items").toJavaObject(UserInfo.class));

        Activity gender = open("/login/lg_activity_select_gender");
        View commit = waitFor(() -> gender.findViewById(R.id.tv_commit));
        gender.findViewById(R.id.ll_gender_woman).performClick();
        commit.performClick();

        waitForStarted(SelectBirthdayActivity.class);
        assertEquals("女", JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("gender"));
    }

    /** The welcome screen's login: one-click login is not available here, so the SMS code login opens. */
    @Test
    public void welcomeLoginFallsBackToTheCodeLogin() throws Exception {
        Activity welcome = open("/login/start_activity");
        welcome.findViewById(R.id.mSubmitButton).performClick();
        waitForStarted(GetCodeActivity.class);
    }

    /** The welcome list before login: users of /user_city. */
    @Test
    public void startScreenListsTheServersUsers() throws Exception {
        String first = JSON.parseObject(call("GET", "user_city?page=1&limit=20", null, null))
                .getJSONArray("items").getJSONObject(0).getString("name");
        Activity start = open("/login/video_start_activity");
        PullToRefreshRecyclerView prv = waitFor(() -> start.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        TextView name = waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.tv_name) : null);
        assertEquals(first, name.getText().toString());
    }

    public static Activity open(String route) {
        ARouter.getInstance().build(route).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent waitForStarted(Class<? extends Activity> activity) throws InterruptedException {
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

    /** Runs the main looper until the supplier gives a value (network answers arrive off it). */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T t = value.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The app's toasts carry their text in a custom view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    public static String call(String method, String path, String token, String form) throws Exception {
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
    }
}
