package com.peltaza.component.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.peltaza.Jobs;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.component.like.fragment.LikeMeTabFragment;
import com.peltaza.component.like.fragment.MutualAttractionFragment;
import com.peltaza.component.like.fragment.NewLikeMeListFragment;
import com.peltaza.component.like.fragment.RecentlyVisitedFragment;
import com.selmetix.component.user.activity.SelectJobActivity;
import com.selmetix.component.user.activity.VipCenterDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The like tab ("who visited me", "who liked me", mutual likes) on the backend stand-in. A new account is liked by
 * two seed users and visited by three; it is not a member, so the lists are previews that lead to the VIP offer.
 */
public class LikeTabTest extends Jobs {

    private String token;

    /** A new, logged-in man. */
    @Before
    public void logInAMan() {
        // The empty-state hearts animate without end: frames follow the clock, as on a device, not back to back.
        ShadowChoreographer.setPaused(true);
        token = logIn("男");
    }

    @Test
    public void visitorsPageCountsTheVisitorsAndOffersMembershipOnATap() {
        View page = page(openLikeTab(), RecentlyVisitedFragment.class);
        // The visitors page is the first page; the stand-in has three visitors for a new account.
        waitFor(() -> find(page, "获得特权，查看3个对你感兴趣的人"));
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0 ? list : null);

        tap(list.getChildAt(0));
        assertEquals("查看谁访问我", vipOffer().getStringExtra("title"));
    }

    /** Completing the profile is offered above the visitors (the new account's profile lacks items); a tap opens the first missing one. */
    @Test
    public void visitorsPageOffersToCompleteTheProfile() {
        View page = page(openLikeTab(), RecentlyVisitedFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3 ? list : null);
        TextView complete = waitFor(() -> {
            TextView shown = page.findViewById(R.id.btn_upgrade);
            return shown.isShown() && shown.getHeight() > 0 ? shown : null;
        });
        assertEquals("完善资料", complete.getText().toString());

        tap(complete);
        waitForStarted(SelectJobActivity.class);
    }

    /** From the tab (open on 看过我), 谁喜欢我 offers the same completion above its likes; its own 完善资料 opens the first missing item. */
    @Test
    public void likedMePageOffersToCompleteTheProfile() {
        LikeMeTabFragment tab = openLikeTab();
        page(tab, RecentlyVisitedFragment.class);
        tap(tab.requireView().findViewById(R.id.tv_right));
        View page = page(tab, NewLikeMeListFragment.class);
        TextView complete = waitFor(() -> {
            TextView shown = page.findViewById(R.id.btn_upgrade);
            return shown.isShown() && shown.getHeight() > 0 ? shown : null;
        });
        assertEquals("完善资料", complete.getText().toString());

        tap(complete);
        waitForStarted(SelectJobActivity.class);
    }

    /** Opened offline, the page says so; back online, 重新加载 lists the likes and the no-network words go. */
    @Test
    public void likedMePageShowsTheLikesAndOffersMembershipOnATap() {
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        LikeMeTabFragment tab = openLikeTab();
        tap(tab.requireView().findViewById(R.id.tv_right));
        View page = page(tab, NewLikeMeListFragment.class);
        waitFor(() -> find(page, "无网络连接"));
        shadowOf(net).setActiveNetworkInfo(online);
        tap(page.findViewById(R.id.bt_nonet));
        // Both seed users who liked the new account show as blurred cards, with their intro but no name.
        RecyclerView cards = waitFor(() -> page.findViewById(R.id.rv_all_like));
        waitFor(() -> cards.getChildCount() == 2 ? cards : null);
        assertNull(find(page, "无网络连接"));
        assertTrue(cards.getChildAt(0).findViewById(R.id.tv_des).isShown());
        assertFalse(cards.getChildAt(0).findViewById(R.id.tv_name).isShown());
        tap(cards.getChildAt(0));
        assertEquals("查看谁喜欢我", vipOffer().getStringExtra("title"));
    }

    /** A 喜欢我 card's popup shows the SVIP packages under its tab row; its 立即开通 opens the payment, which ends unpaid. */
    @Test
    public void likedMeCardsSvipPopupShowsItsPackagesAndEndsUnpaid() {
        LikeMeTabFragment tab = openLikeTab();
        tap(tab.requireView().findViewById(R.id.tv_right));
        View page = page(tab, NewLikeMeListFragment.class);
        RecyclerView cards = waitFor(() -> page.findViewById(R.id.rv_all_like));
        tap(waitFor(() -> cards.getChildCount() == 2 ? cards.getChildAt(0) : null));
        Activity popup = build(VipCenterDialog.class, vipOffer());
        RecyclerView prices = waitFor(() -> popup.findViewById(R.id.mPriceListView));
        until(() -> prices.isShown() && prices.getChildCount() > 0 && prices.getHeight() > 0);
        View submit = waitFor(() -> find(popup.getWindow().getDecorView(), "立即开通"));
        assertTrue(submit.getHeight() > 0);
        tap(submit);
        Activity pay = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        tap(pay.findViewById(R.id.mPayButton));
        until(pay::isFinishing);
        assertEquals(0, JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items").getJSONObject("user").getIntValue("member_fees_status"));
    }

    @Test
    public void mutualPageListsALikedBackUserAndOpensTheProfile() {
        call("POST", "user/like_new", token, "uid=10001");
        String name = JSON.parseObject(call("POST", "user/mutual_list", token, "")).getJSONObject("items")
                .getJSONArray("list").getJSONObject(0).getJSONObject("user").getString("name");
        LikeMeTabFragment tab = openLikeTab();
        tap(tab.requireView().findViewById(R.id.tv_third));
        View page = page(tab, MutualAttractionFragment.class);
        View shown = waitFor(() -> find(page, name));

        tap(rowOf(shown));
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(profile);
        assertTrue(profile.getStringExtra("extra_key_json").contains("10001"));
    }

    private static LikeMeTabFragment openLikeTab() {
        Fragment tab = waitFor(() -> (Fragment) ARouter.getInstance().build("/like/fragment_likes_tab").navigation());
        assertTrue(tab instanceof LikeMeTabFragment);
        show(tab);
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
    private static Intent vipOffer() {
        Intent offer = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(offer.getStringExtra("extra_key_json").length() > 0);
        return offer;
    }

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown TextView under view whose text contains text. */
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
}
