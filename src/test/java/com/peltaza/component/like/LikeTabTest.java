package com.peltaza.component.like;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.peltaza.component.like.fragment.LikeMeTabFragment;
import com.peltaza.component.like.fragment.MutualAttractionFragment;
import com.peltaza.component.like.fragment.NewLikeMeListFragment;
import com.peltaza.component.like.fragment.RecentlyVisitedFragment;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/**
 * The like tab ("who visited me", "who liked me", mutual likes) on the backend stand-in. A new account is liked by
 * two seed users and visited by three; it is not a member, so the lists are previews that lead to the VIP offer.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeTabTest {

    private static String server;
    private static int accounts;
    private Application app;
    private String token;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /** A new, logged-in man who agreed to the privacy terms; ARouter is rebound to this test's Application. */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The empty-state hearts animate without end: frames follow the clock, as on a device, not back to back.
        ShadowChoreographer.setPaused(true);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        String phone = "13706000" + String.format("%03d", ++accounts);
        call("sms_code", null, "phone=" + phone);
        token = JSON.parseObject(call("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        call("user/save", token, "gender=" + URLEncoder.encode("男", "UTF-8") + "&name=" + URLEncoder.encode("阿杰", "UTF-8"));
        UserInfo me = JSON.parseObject(call("user/owner", token, "")).getJSONObject("items").toJavaObject(UserInfo.class);
        me.setToken(token);
        UserRepo.getInstance().store(app, me);
    }

    @Test
    public void visitorsPageCountsTheVisitorsAndOffersMembershipOnATap() {
        View page = page(openLikeTab(), RecentlyVisitedFragment.class);
        // The visitors page is the first page; the stand-in has three visitors for a new account.
        waitFor(() -> find(page, "获得特权，查看3个对你感兴趣的人"));
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0 ? list : null);

        list.getChildAt(0).performClick();
        assertEquals("查看谁访问我", vipOffer().getStringExtra("title"));
    }

    @Test
    public void likedMePageShowsTheLikesAndOffersMembershipOnATap() {
        LikeMeTabFragment tab = openLikeTab();
        tab.requireView().findViewById(R.id.tv_right).performClick();
        View page = page(tab, NewLikeMeListFragment.class);
        // Both seed users who liked the new account show as blurred cards, with their intro but no name.
        RecyclerView cards = waitFor(() -> page.findViewById(R.id.rv_all_like));
        waitFor(() -> cards.getChildCount() == 2 ? cards : null);
        assertTrue(cards.getChildAt(0).findViewById(R.id.tv_des).isShown());
        assertFalse(cards.getChildAt(0).findViewById(R.id.tv_name).isShown());
        cards.getChildAt(0).performClick();
        assertEquals("查看谁喜欢我", vipOffer().getStringExtra("title"));
    }

    @Test
    public void mutualPageListsALikedBackUserAndOpensTheProfile() throws Exception {
        call("user/like_new", token, "uid=10001");
        String name = JSON.parseObject(call("user/mutual_list", token, "")).getJSONObject("items")
                .getJSONArray("list").getJSONObject(0).getJSONObject("user").getString("name");
        LikeMeTabFragment tab = openLikeTab();
        tab.requireView().findViewById(R.id.tv_third).performClick();
        View page = page(tab, MutualAttractionFragment.class);
        View shown = waitFor(() -> find(page, name));

        rowOf(shown).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertNotNull(profile);
        assertTrue(profile.getStringExtra("extra_key_json").contains("10001"));
    }

    private static LikeMeTabFragment openLikeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = waitFor(() -> (Fragment) ARouter.getInstance().build("/like/fragment_likes_tab").navigation());
        assertTrue(tab instanceof LikeMeTabFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return (LikeMeTabFragment) tab;
    }

    /** The view of one page of the tab (all three pages are kept created). */
    private static View page(LikeMeTabFragment tab, Class<? extends Fragment> type) {
        return waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
            return null;
        });
    }

    /** The VIP offer that a non-member's tap opens (it stays an offer: nothing is bought). */
    private Intent vipOffer() {
        Intent offer = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertTrue(offer.getStringExtra("extra_key_json").length() > 0);
        return offer;
    }

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the supplier gives a value (network answers arrive off it). */
    private static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T t;
            try {
                t = value.get();
            } catch (RuntimeException e) {
                t = null;
            }
            if (t != null) return t;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static String call(String path, String token, String form) throws Exception {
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
}
