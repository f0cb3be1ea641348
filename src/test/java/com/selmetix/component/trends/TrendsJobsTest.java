package com.selmetix.component.trends;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.trends.adapter.MultipleDynamicHomeAdapter;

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
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The trends jobs, each opened through its route as the app opens it, with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class TrendsJobsTest {

    private static String server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Test
    public void trendsTabShowsTheFeedFromTheServer() throws Exception {
        login("13900000040");
        // The main screen's trends tab opens this route; its first page is the feed.
        Fragment tab = (Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation();
        View root = show(tab);
        // A man sees the women's trends of the feed; the seed has "自己做的红烧肉，第一次就成功了。".
        RecyclerView list = root.findViewById(R.id.recycler);
        waitFor(() -> position(list, "红烧肉") >= 0);
        // The banner and the top rows come first; the trend's row shows its text once scrolled to.
        list.scrollToPosition(position(list, "红烧肉"));
        waitFor(() -> findText(list, "自己做的红烧肉，第一次就成功了。") != null);
    }

    // ---- helpers ----

    /** Logs in with the stand-in's SMS code as a man with a filled profile, and stores the account as the login does. */
    static void login(String phone) throws Exception {
        post("sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        post("user/save", token, "gender=" + enc("男") + "&birthday=1990-03-01&abode=" + enc("北京-朝阳")
                + "&marital_status=" + enc("未婚") + "&education=" + enc("本科") + "&annual_income=" + enc("20-30万")
                + "&name=" + enc("阿哲") + "&avatar=" + enc(server + "img/me.png"));
        post("sms_code", null, "phone=" + phone);
        String info = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getString("items");
        Application app = RuntimeEnvironment.getApplication();
        UserRepo.getInstance().store(app, JSON.parseObject(info, UserInfo.class));
    }

    static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds (server answers arrive off it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Advancing the clock also runs the frames, so lists lay out their rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The adapter position of the first trend whose text contains the given part, or -1. */
    static int position(RecyclerView list, String part) {
        List<DisplayItem> items = ((MultipleDynamicHomeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicsInfo && ((DynamicsInfo) items.get(i)).getDynamics().getContent().contains(part)) {
                return i;
            }
        }
        return -1;
    }

    static TextView findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String post(String path, String token, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
