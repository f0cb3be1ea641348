package com.selmetix.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ARouterUtils;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.home.activity.ChoiceUsersCarefullyActivity;
import com.selmetix.component.home.activity.PrefectureChatListActivity;
import com.selmetix.component.home.activity.PreferencesSetActivity;
import com.selmetix.component.home.activity.SuperLikeDialog;
import com.selmetix.component.home.activity.UserDetailActivity;
import com.selmetix.component.home.fragment.HomeFiveFragment;
import com.selmetix.component.home.fragment.PrefectureListFragment;
import com.selmetix.component.home.fragment.UserDetailFiveFragment;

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
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The home part's screens, opened through their routes as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
        String phone = "13707000" + String.format("%03d", ++accounts);
        call("POST", "sms_code", null, "phone=" + phone);
        token = JSON.parseObject(call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        call("POST", "user/save", token, "gender=" + enc("女") + "&birthday=1994-05-01&abode=" + enc("北京-朝阳")
                + "&marital_status=" + enc("未婚") + "&education=" + enc("本科") + "&annual_income=" + enc("20-30万")
                + "&name=" + enc("小雨") + "&avatar=" + enc(server + "img/me.png"));
        PrefsUtil.setString(app, "pref_key_user_token", token);
        // The login screen keeps the signed-in user; screens read it from UserRepo.
        UserRepo.getInstance().store(app, JSON.parseObject(call("GET", "user/owner", token, null)).getObject("items", UserInfo.class));
    }

    @Test
    public void homeTabShowsARecommendedUserAndLikesIt() throws Exception {
        HomeFiveFragment home = (HomeFiveFragment) show("/home/home_fragment");
        TextView name = waitFor(() -> cardName(home));
        // The top card is one of the first page of recommended ids, whichever detail came first.
        Map<String, String> uidByName = new HashMap<>();
        for (Object uid : JSON.parseObject(call("GET", "user/cache/ids", token, null)).getJSONObject("items").getJSONArray("users")) {
            uidByName.put(detailName(uid.toString()), uid.toString());
        }
        String uid = uidByName.get(name.getText().toString());
        assertNotNull(name.getText() + " is not a recommended user", uid);

        home.binding.mLikeButton.performClick();
        waitFor(() -> get("user/new_likes").contains("\"" + uid + "\"") ? Boolean.TRUE : null);
    }

    @Test
    public void passingTheTopCardRecordsItAndShowsTheNextUser() throws Exception {
        HomeFiveFragment home = (HomeFiveFragment) show("/home/home_fragment");
        String first = waitFor(() -> cardName(home)).getText().toString();
        home.binding.mUnLikeButton.performClick();
        waitFor(() -> get("user/feel_list").contains(first) ? Boolean.TRUE : null);
        waitFor(() -> cardName(home) != null && !first.contentEquals(cardName(home).getText()) ? Boolean.TRUE : null);
    }

    @Test
    public void sendingAFlowerWithoutUCoinsShowsTheServersAnswer() throws Exception {
        HomeFiveFragment home = (HomeFiveFragment) show("/home/home_fragment");
        waitFor(() -> cardName(home));
        SpUtils.INSTANCE.put("isSendFlowerExplain", true);
        home.binding.mSendFlowerButton.performClick();
        // The stand-in answers unpaid: err 1003 with its message, which the flower task shows.
        waitFor(() -> ShadowToast.getLatestToast() == null ? null : findText(ShadowToast.getLatestToast().getView(), "U币不足，请充值"));
    }

    @Test
    public void userDetailRouteShowsTheUserFromTheServer() throws Exception {
        waitFor(() -> route("/home/home_fragment"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouterUtils.Companion.aroute("/home/user_detail_activity", "{\"uid\":\"10005\"}", from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), intent.getComponent().getClassName());
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        UserDetailFiveFragment card = waitFor(() -> activity.getFragment());
        TextView name = waitFor(() -> nameOf(card));
        assertEquals(detailName("10005"), name.getText().toString());
    }

    @Test
    public void prefectureTabListsTheZones() throws Exception {
        PrefectureListFragment tab = (PrefectureListFragment) show("/prefecture/fragment_prefecture_tab");
        JSONArray zones = JSON.parseObject(call("GET", "prefecture/list", token, null)).getJSONObject("items").getJSONArray("list");
        String zone = zones.getJSONObject(0).getJSONObject("prefecture").getString("title");
        waitFor(() -> findText(tab.requireView(), zone));
    }

    @Test
    public void prefectureChatRouteShowsTheZoneFromTheServer() throws Exception {
        waitFor(() -> route("/home/home_fragment"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouterUtils.Companion.aroute("/home/activity_prefecture_chat_list", "{\"id\":1}", from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PrefectureChatListActivity.class.getName(), intent.getComponent().getClassName());
        PrefectureChatListActivity chat = Robolectric.buildActivity(PrefectureChatListActivity.class, intent).setup().get();
        String zone = JSON.parseObject(call("GET", "user/prefecture/chat_top?prefecture_id=1", token, null)).getJSONObject("items").getString("title");
        waitFor(() -> findText(chat.getWindow().getDecorView(), zone));
    }

    @Test
    public void preferenceStepsAreSavedOnTheServer() throws Exception {
        waitFor(() -> route("/home/home_fragment"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/home/activity_preferences_set").navigation(from);
        PreferencesSetActivity steps = Robolectric.buildActivity(PreferencesSetActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView pages = (RecyclerView) ((ViewGroup) steps.findViewById(R.id.mListView)).getChildAt(0);
        // Each step (age, income, marriage) takes its first choice before "next"; the last one closes the screen.
        for (int step = 0; step < 3; step++) {
            int at = step;
            ViewGroup choices = waitFor(() -> pages.findViewHolderForAdapterPosition(at) == null ? null
                    : (ViewGroup) pages.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.mTagLayout));
            choices.getChildAt(0).performClick();
            Thread.sleep(600);
            steps.findViewById(R.id.mNextButton).performClick();
            waitFor(() -> ((ViewPager2) steps.findViewById(R.id.mListView)).getCurrentItem() > at || steps.isFinishing() ? Boolean.TRUE : null);
        }
        assertTrue(steps.isFinishing());
        JSONObject owner = JSON.parseObject(get("user/owner")).getJSONObject("items");
        int age = owner.getJSONObject("user").getIntValue("age");
        JSONObject mate = owner.getJSONObject("mate_ask");
        assertEquals((age - 2) + "~" + (age + 2), mate.getString("age"));
        assertEquals("10~20", mate.getString("annual_income"));
        assertEquals("未婚", mate.getString("marital_status"));
    }

    @Test
    public void curatedPicksListTheServersUsersAndLikeOne() throws Exception {
        HomeFiveFragment home = (HomeFiveFragment) show("/home/home_fragment");
        waitFor(() -> cardName(home));
        Thread.sleep(600);
        home.binding.mChoice.performClick();
        ChoiceUsersCarefullyActivity picks = Robolectric.buildActivity(ChoiceUsersCarefullyActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        JSONObject first = JSON.parseObject(get("user/selected_list?page=1&limit=10")).getJSONObject("items").getJSONArray("list").getJSONObject(0);
        RecyclerView list = picks.findViewById(R.id.recycler);
        View row = waitFor(() -> list.findViewHolderForAdapterPosition(0) == null ? null : list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(first.getString("name"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Thread.sleep(600);
        row.findViewById(R.id.iv_send_love).performClick();
        waitFor(() -> get("user/new_likes").contains("\"" + first.getString("uid") + "\"") ? Boolean.TRUE : null);
    }

    private static Fragment show(String route) throws InterruptedException {
        Fragment fragment = waitFor(() -> (Fragment) route(route));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The app's startup tasks init ARouter off the main thread; navigation waits for them, as the splash screen does. */
    private static Object route(String path) {
        try {
            return ARouter.getInstance().build(path).navigation();
        } catch (InitException e) {
            return null;
        }
    }

    private static TextView cardName(HomeFiveFragment home) {
        UserDetailFiveFragment card = card(home);
        return card == null ? null : nameOf(card);
    }

    private static UserDetailFiveFragment card(HomeFiveFragment home) {
        for (Fragment card : home.getChildFragmentManager().getFragments()) {
            if (card instanceof UserDetailFiveFragment && card.isVisible()) return (UserDetailFiveFragment) card;
        }
        return null;
    }

    private static TextView nameOf(UserDetailFiveFragment card) {
        View view = card.getView();
        TextView name = view == null ? null : view.findViewById(R.id.mNameView);
        return name == null || name.getText().length() == 0 ? null : name;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String detailName(String uid) throws Exception {
        JSONObject items = JSON.parseObject(call("GET", "user/cache/detail?uid=" + uid, token, null)).getJSONObject("items");
        return items.getJSONObject("user").getString("name");
    }

    private String get(String path) {
        try {
            return call("GET", path, token, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
