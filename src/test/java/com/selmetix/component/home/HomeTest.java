package com.selmetix.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkManagerImpl;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.peltaza.Jobs;
import com.peltaza.MainActivity;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.selmetix.app_dialog.wheel.core.WheelPicker;
import com.selmetix.app_dialog.wheel.custom.WheelAreaPicker;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.base.widget.YRangeSeekBar;
import com.selmetix.component.home.activity.ChoiceUsersCarefullyActivity;
import com.selmetix.component.home.activity.LookWechatActivity;
import com.selmetix.component.home.activity.CityChooseActivity;
import com.selmetix.component.home.activity.PersonalPreferenceActivity;
import com.selmetix.component.home.activity.PrefectureDetailActivity;
import com.selmetix.component.home.activity.PrefectureChatListActivity;
import com.selmetix.component.home.activity.PreferencesSetActivity;
import com.selmetix.component.home.activity.SearchActivity;
import com.selmetix.component.home.activity.SuperLikeDialog;
import com.selmetix.component.home.activity.UnLockDialogActivity;
import com.selmetix.component.home.activity.UserDetailActivity;
import com.selmetix.component.home.dialog.HomeFiveAvatarGuide;
import com.selmetix.component.home.fragment.HomeFiveFragment;
import com.selmetix.component.home.fragment.PreferenceLikeFragment;
import com.selmetix.component.home.fragment.PrefectureListFragment;
import com.selmetix.component.home.fragment.UserDetailFiveFragment;
import com.selmetix.component.msg.activity.InputWeChatDialogActivity;
import com.selmetix.component.user.activity.SendFlowerUbCoinDialog;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;


/** The home part's screens, opened through their routes as the app opens them, against the backend stand-in. */
public class HomeTest extends Jobs {

    private String token;

    @Before
    public void signIn() {
        token = logIn("女");
    }

    @Test
    public void homeTabShowsARecommendedUserAndLikesIt() {
        HomeFiveFragment home = home();
        TextView name = waitFor(() -> cardName(home));
        // The top card is one of the first page of recommended ids (test accounts may share a name: the card's own user).
        String uid = cardUid(home);
        assertTrue(uid + " is not a recommended user", JSON.parseObject(get("user/cache/ids")).getJSONObject("items")
                .getJSONArray("users").contains(uid));
        assertEquals(detailName(uid), name.getText().toString());

        tap(home.binding.mLikeButton);
        until(() -> get("user/new_likes").contains("\"" + uid + "\""));
    }

    @Test
    public void passingTheTopCardRecordsItAndShowsTheNextUser() {
        HomeFiveFragment home = home();
        String first = waitFor(() -> cardName(home)).getText().toString();
        tap(home.binding.mUnLikeButton);
        until(() -> get("user/feel_list").contains(first));
        until(() -> cardName(home) != null && !first.contentEquals(cardName(home).getText()));
    }

    @Test
    public void sendingAFlowerWithoutUCoinsShowsTheServersAnswer() {
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        SpUtils.INSTANCE.put("isSendFlowerExplain", true);
        tap(home.binding.mSendFlowerButton);
        // The stand-in answers unpaid: err 1003 with its message, which the flower task shows.
        until(() -> "U币不足，请充值".equals(toastText()));
    }

    @Test
    public void superLikeWithoutCoinsShowsTheServersAnswer() {
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        tap(card(home).requireView().findViewById(R.id.mSuperLikeButton));
        SuperLikeDialog dialog = build(SuperLikeDialog.class, waitForStarted(SuperLikeDialog.class));
        // The dialog shows once the server's super-like info came: its default note, and (not a member) the coin send.
        EditText note = dialog.findViewById(R.id.et);
        until(() -> dialog.findViewById(R.id.tv_upgrade_ucoin_pay).isShown() && note.getText().length() > 0);
        String info = get("user/super_like/info");
        assertEquals(JSON.parseObject(info).getJSONObject("items").getString("def_msg"), note.getText().toString());
        tap(dialog.findViewById(R.id.tv_upgrade_ucoin_pay));
        until(() -> "U币不足，请充值".equals(toastText()));
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void filteringByAgeAndDistrictShowsOnlyUsersWhoMatch() throws InterruptedException {
        // The main screen keeps the server's configs (the city list's URL among them), as MainPresenter does.
        ConfigRepo.getInstance().store(RuntimeEnvironment.getApplication(),
                JSON.parseObject(get("configs")).getJSONObject("items").toJavaObject(ConfigRepo.Config.class));
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        tap(home.binding.mFilterButton);
        Intent searchIntent = waitForStarted(SearchActivity.class);
        SearchActivity search = build(SearchActivity.class, searchIntent);
        // The filter's first opening lays a guide over the page that points at 居住地: a tap there takes it away.
        touch(search.findViewById(R.id.rl_abode_vip));
        // A finger drags the age bar's thumbs inwards to 28 ~ 35.
        YRangeSeekBar ages = search.findViewById(R.id.age_seek_bar);
        drag(ages, ages.getFromCenterX(), 1, () -> ages.getProgressFrom() < 28);
        drag(ages, ages.getToCenterX(), -1, () -> ages.getProgressTo() > 35);
        assertEquals("28 ~ 35", ((TextView) search.findViewById(R.id.tv_age)).getText().toString());
        tap(search.findViewById(R.id.rl_abode_vip));
        Intent cityIntent = waitForStarted(CityChooseActivity.class);
        CityChooseActivity cities = build(CityChooseActivity.class, cityIntent);
        tap(cities.findViewById(R.id.mAddButton));
        // The region picker opens once the city list came; turning its wheels to 北京-海淀 and confirming adds the district.
        Dialog picker = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelAreaPicker.class) != null ? ShadowDialog.getLatestDialog() : null);
        WheelAreaPicker wheels = find(picker.getWindow().getDecorView(), WheelAreaPicker.class);
        wheels.setSelected("北京", "海淀");
        // 北京 is the wheel's first province, where it stands already: the district wheel is turned by itself.
        WheelPicker districts = picker.findViewById(R.id.mRightPicker);
        for (int i = 0; i < districts.getData().size(); i++) if ("海淀".equals(districts.getData().get(i).getLabel())) districts.setSelectedItemPosition(i, false);
        tap(picker.findViewById(R.id.mConfirmButton));
        assertNotNull(findText(cities.findViewById(R.id.mResultLayout), "北京-海淀"));
        tap(cities.findViewById(R.id.mSaveButton));
        shadowOf(search).receiveResult(cityIntent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("北京-海淀", ((TextView) search.findViewById(R.id.tv_abode_vip)).getText().toString());
        tap(search.findViewById(R.id.tv_confirm));
        shadowOf(home.requireActivity()).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The cards reload with the answer: the seed's men of 28 ~ 35 in 北京-海淀 (two, so the app adds no others yet), none
        // of 孙志强 (30, 北京-东城) or 郑凯文 (41, 北京-海淀).
        until(() -> {
            RecyclerView.Adapter<?> rows = home.binding.mUserList.getAdapter();
            for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
                UserDetailFiveFragment card = card(home, i);
                JSONObject shown = card == null ? null : JSON.parseObject(card.requireArguments().getString("DATA"));
                int age = shown == null ? 0 : shown.getJSONObject("user").getIntValue("age");
                if (age < 28 || age > 35 || !"北京-海淀".equals(shown.getJSONObject("info").getString("abode"))) return false;
            }
            return rows != null && rows.getItemCount() > 0;
        });
    }

    @Test
    public void askingForAWeChatWithoutOneOpensTheInputAndSavesIt() {
        UserDetailActivity detail = start("/home/user_detail_activity", "{\"uid\":\"10005\"}", UserDetailActivity.class);
        UserDetailFiveFragment card = waitFor(detail::getFragment);
        waitFor(() -> nameOf(card));
        // The signed-in user has no WeChat ID yet, so the ask opens the input first.
        tap(card.requireView().findViewById(R.id.btn_look_wechat));
        InputWeChatDialogActivity input = build(InputWeChatDialogActivity.class, waitForStarted(InputWeChatDialogActivity.class));
        ((EditText) input.findViewById(R.id.et_wx)).setText("xiaoyu_2026");
        tap(input.findViewById(R.id.tv_ok));
        until(() -> "成功添加微信号".equals(toastText()));
        assertEquals("xiaoyu_2026", JSON.parseObject(get("user/owner")).getJSONObject("items").getJSONObject("info").getString("wechat"));
    }

    /** A profile's flower without U-coins opens the top-up: its line reads the default package's price, then the tapped one's, which 立即充值 asks. */
    @Test
    public void flowerTopUpsLineReadsTheChosenPackage() {
        SpUtils.INSTANCE.put("isSendFlowerExplain", true);
        SpUtils.INSTANCE.put("isSendFlowerExplain2", true);
        UserDetailActivity detail = start("/home/user_detail_activity", "{\"uid\":\"10005\"}", UserDetailActivity.class);
        UserDetailFiveFragment card = waitFor(detail::getFragment);
        waitFor(() -> nameOf(card));
        tap(detail.findViewById(R.id.mLoveButton));
        SendFlowerUbCoinDialog topUp = build(SendFlowerUbCoinDialog.class, waitForStarted(SendFlowerUbCoinDialog.class));
        RecyclerView prices = topUp.findViewById(R.id.mPriceListView);
        TextView line = topUp.findViewById(R.id.mPayButton);
        until(() -> prices.getChildCount() == 3 && "¥98 立即充值".contentEquals(line.getText())); // 980U币, the default
        tap(prices.getChildAt(0));
        assertEquals("¥6 立即充值", line.getText().toString());
        tap(line);
        assertEquals("¥ 6", ((TextView) build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class)).findViewById(R.id.mPriceView)).getText().toString());
    }

    @Test
    public void askingForAUsersWeChatLeavesTheRequestInTheChat() {
        UserDetailFiveFragment card = profileWithMyWeChatSaved("10006");
        long asked = System.currentTimeMillis();
        tap(card.requireView().findViewById(R.id.btn_look_wechat));
        // Not exchanged yet: the server takes the request and the chat with 10006 shows it.
        MsgService messages = NIMClient.getService(MsgService.class);
        RecentContact chat = waitFor(() -> messages.queryRecentContact("10006", SessionTypeEnum.P2P) != null
                && messages.queryRecentContact("10006", SessionTypeEnum.P2P).getTime() >= asked ? messages.queryRecentContact("10006", SessionTypeEnum.P2P) : null);
        assertEquals("您已向对方发送微信交换申请，请耐心等待", chat.getContent());
    }

    @Test
    public void firstLikeWithoutAPhotoShowsTheAvatarGuide() {
        call("POST", "user/save", token, "avatar=");
        storeOwner(token);
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        tap(home.binding.mLikeButton);
        // She has no photo, so her likes can't be shown: the first like brings up the upload guide.
        HomeFiveAvatarGuide guide = waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeFiveAvatarGuide
                && ShadowDialog.getLatestDialog().isShowing() ? (HomeFiveAvatarGuide) ShadowDialog.getLatestDialog() : null);
        assertNotNull(findText(guide.getWindow().getDecorView(), "你未上传照片，无法曝光"));
    }

    @Test
    public void userDetailRouteShowsTheUserFromTheServer() {
        UserDetailActivity activity = start("/home/user_detail_activity", "{\"uid\":\"10005\"}", UserDetailActivity.class);
        UserDetailFiveFragment card = waitFor(activity::getFragment);
        TextView name = waitFor(() -> nameOf(card));
        assertEquals(detailName("10005"), name.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void prefectureTabListsTheZones() {
        PrefectureListFragment tab = (PrefectureListFragment) fragment("/prefecture/fragment_prefecture_tab");
        show(tab);
        JSONArray zones = JSON.parseObject(get("prefecture/list")).getJSONObject("items").getJSONArray("list");
        String zone = zones.getJSONObject(0).getJSONObject("prefecture").getString("title");
        waitFor(() -> findText(tab.requireView(), zone));
        // A card of the even layout: its name lies clear of its count and pictures, and a tap on it opens its zone.
        View card = tab.requireView().findViewWithTag("layout/home_item_prefecture_v2_0"), name = card.findViewById(R.id.tv_name);
        for (View other : new View[] {card.findViewById(R.id.tv_prefecture_participate), card.findViewById(R.id.gv_user)}) {
            assertTrue(name.getTop() >= other.getBottom() || name.getBottom() <= other.getTop());
        }
        assertTrue(name.getGlobalVisibleRect(new Rect())); // on the first screen, under the pictures
        touch(card);
        waitForStarted(PrefectureDetailActivity.class);
    }

    @Test
    public void prefectureChatRouteShowsTheZoneFromTheServer() {
        PrefectureChatListActivity chat = start("/home/activity_prefecture_chat_list", "{\"id\":1}", PrefectureChatListActivity.class);
        String zone = JSON.parseObject(get("user/prefecture/chat_top?prefecture_id=1")).getJSONObject("items").getString("title");
        waitFor(() -> findText(chat.getWindow().getDecorView(), zone));
    }

    @Test
    public void preferenceStepsAreSavedOnTheServer() {
        PreferencesSetActivity steps = start("/home/activity_preferences_set", null, PreferencesSetActivity.class);
        RecyclerView pages = (RecyclerView) ((ViewGroup) steps.findViewById(R.id.mListView)).getChildAt(0);
        // Each step (age, income, marriage) takes its first choice before "next"; the last one closes the screen.
        for (int step = 0; step < 3; step++) {
            int at = step;
            ViewGroup choices = waitFor(() -> pages.findViewHolderForAdapterPosition(at) == null ? null
                    : (ViewGroup) pages.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.mTagLayout));
            tap(choices.getChildAt(0));
            tap(steps.findViewById(R.id.mNextButton));
            until(() -> ((ViewPager2) steps.findViewById(R.id.mListView)).getCurrentItem() > at || steps.isFinishing());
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
    public void curatedPicksListTheServersUsersAndLikeOne() {
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        tap(home.binding.mChoice);
        ChoiceUsersCarefullyActivity picks = build(ChoiceUsersCarefullyActivity.class,
                waitForStarted(ChoiceUsersCarefullyActivity.class));
        JSONObject first = JSON.parseObject(get("user/selected_list?page=1&limit=10")).getJSONObject("items").getJSONArray("list").getJSONObject(0);
        RecyclerView list = picks.findViewById(R.id.recycler);
        View row = waitFor(() -> list.findViewHolderForAdapterPosition(0) == null ? null : list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(first.getString("name"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        tap(row.findViewById(R.id.iv_send_love));
        until(() -> get("user/new_likes").contains("\"" + first.getString("uid") + "\""));
    }

    @Test
    public void unLikingFromThePreferenceListEndsTheLike() {
        call("POST", "user/like_new", token, "uid=10005");
        String name = detailName("10005");
        tap(home().binding.mPreferenceButton);
        PersonalPreferenceActivity preferences = build(PersonalPreferenceActivity.class, waitForStarted(PersonalPreferenceActivity.class));
        RecyclerView liked = waitFor(() -> preferences.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreferenceLikeFragment && f.getView() != null).map(f -> (RecyclerView) f.requireView().findViewById(R.id.recycler))
                .findFirst().orElse(null));
        View row = waitFor(() -> findText(liked, name));
        while (row.getParent() != liked) row = (View) row.getParent();
        row.performLongClick();
        TextView unLike = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del);
        assertEquals("解除喜欢", unLike.getText().toString());
        tap(unLike);
        until(() -> findText(liked, name) == null);
        assertFalse(get("user/new_likes").contains("\"10005\""));
    }

    @Test
    public void blockingAUserFromTheEndOfTheirProfile() throws InterruptedException {
        HomeFiveFragment home = home();
        waitFor(() -> cardName(home));
        tap(home.binding.mChoice);
        ChoiceUsersCarefullyActivity picks = build(ChoiceUsersCarefullyActivity.class, waitForStarted(ChoiceUsersCarefullyActivity.class));
        String uid = JSON.parseObject(get("user/selected_list?page=1&limit=10")).getJSONObject("items").getJSONArray("list").getJSONObject(0).getString("uid");
        RecyclerView list = picks.findViewById(R.id.recycler);
        tap(waitFor(() -> list.findViewHolderForAdapterPosition(0) == null ? null : list.findViewHolderForAdapterPosition(0).itemView));
        UserDetailActivity detail = build(UserDetailActivity.class, waitForStarted(UserDetailActivity.class));
        UserDetailFiveFragment card = waitFor(detail::getFragment);
        waitFor(() -> nameOf(card));
        // At rest the bar's title is hidden (the photo shows the name): it shows once the scroll makes the bar's mask opaque.
        assertFalse(detail.binding.mTitleView.isShown());
        // Scrolled to its end, the profile's 更多 lies above the bottom bar (shown: he is a man): a touch at its centre
        // opens the more dialog, where 拉黑 shows by its word.
        assertTrue(detail.binding.mBottomBar.isShown());
        NestedScrollView page = card.requireView().findViewById(R.id.mScrollView);
        // Past the photo the bar is opaque white: a touch on its blank right part, at 查看微信 scrolled beneath it, opens nothing;
        // 返回 still closes the profile.
        View wechat = card.requireView().findViewById(R.id.tv_ll_look_wechat);
        page.scrollTo(0, wechat.getTop());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // those started before
        touch(wechat.findViewById(R.id.btn_look_wechat));
        assertTrue(ShadowDialog.getLatestDialog() == null && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        touch(detail.binding.mBackButton);
        assertTrue(detail.isFinishing());
        page.scrollTo(0, page.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        touch(card.requireView().findViewById(R.id.mMoreButton));
        Dialog more = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        TextView black = findText(more.getWindow().getDecorView(), "拉黑");
        assertTrue(black.isShown() && black.getWidth() > 0 && black.getHeight() > 0);
        tap(black);
        Dialog sure = waitFor(() -> ShadowDialog.getLatestDialog() != more && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        tap(sure.findViewById(R.id.mConfirmButton));
        until(() -> get("user/blacklist").contains("\"" + uid + "\""));
    }

    /** Location allowed and no fix cached, the main screen's location check waits for a fresh fix and keeps it. */
    @Test
    public void mainScreenKeepsAFreshLocationFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // WorkManager keeps the JVM's first application, and its workers run on that context.
        Context worker = WorkManagerImpl.getInstance(app).getApplicationContext();
        LocationManager location = (LocationManager) worker.getSystemService(Context.LOCATION_SERVICE);
        ShadowChoreographer.setPaused(true); // the main screen's endless animations run as the clock moves on
        build(MainActivity.class, new Intent(app, MainActivity.class));
        // The fix comes once the app has asked for updates (one given before would be the cached fix).
        String provider = waitFor(() -> {
            for (String p : location.getAllProviders()) if (!shadowOf(location).getLocationRequests(p).isEmpty()) return p;
            return null;
        });
        Location fix = new Location(provider);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(location).simulateLocation(fix);
        until(() -> "39.9".equals(PrefsUtil.getString(worker, "latitude", "")) && "116.4".equals(PrefsUtil.getString(worker, "longitude", "")));
    }

    // What is special to the home part.

    /** The home tab, as MainActivity adds it. */
    private static HomeFiveFragment home() {
        HomeFiveFragment home = (HomeFiveFragment) fragment("/home/home_fragment");
        show(home);
        return home;
    }

    /** The app's startup tasks init ARouter off the main thread; routes wait for them, as the splash screen does. */
    private static Fragment fragment(String route) {
        return waitFor(() -> {
            try {
                return (Fragment) ARouter.getInstance().build(route).navigation();
            } catch (InitException e) {
                return null;
            }
        });
    }

    /** Opens a route as the app's ARouterUtils does (JSON extra) and builds the activity of that type that it starts. */
    private static <A extends Activity> A start(String route, String json, Class<A> type) {
        fragment("/home/home_fragment");
        Postcard card = ARouter.getInstance().build(route);
        if (json != null) card.withString("extra_key_json", json);
        card.navigation();
        return build(type, waitForStarted(type));
    }

    private static TextView cardName(HomeFiveFragment home) {
        UserDetailFiveFragment card = card(home);
        return card == null ? null : nameOf(card);
    }

    /** The uid of the top card's user, as the list handed it to the card. */
    private static String cardUid(HomeFiveFragment home) {
        return JSON.parseObject(card(home).requireArguments().getString("DATA")).getJSONObject("user").getString("uid");
    }

    /** The top card: the one in the list's first row, which the like and pass buttons act on. */
    private static UserDetailFiveFragment card(HomeFiveFragment home) {
        return card(home, 0);
    }

    private static UserDetailFiveFragment card(HomeFiveFragment home, int row) {
        RecyclerView.LayoutManager rows = home.binding.mUserList.getLayoutManager();
        View top = rows == null ? null : rows.findViewByPosition(row);
        for (Fragment card : home.getChildFragmentManager().getFragments()) {
            if (!(card instanceof UserDetailFiveFragment) || !card.isVisible() || top == null) continue;
            for (View v = card.getView(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == top) return (UserDetailFiveFragment) card;
            }
        }
        return null;
    }

    private static TextView nameOf(UserDetailFiveFragment card) {
        View view = card.getView();
        TextView name = view == null ? null : view.findViewById(R.id.mNameView);
        return name == null || name.getText().length() == 0 ? null : name;
    }

    /** A finger on the bar at x (a thumb's centre), moving step pixels at a time while more holds, then lifted. */
    private static void drag(YRangeSeekBar bar, float x, int step, BooleanSupplier more) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        x += at[0];
        long now = SystemClock.uptimeMillis();
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < bar.getWidth() && more.getAsBoolean(); i++) {
            x += step;
            bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String detailName(String uid) {
        return JSON.parseObject(get("user/cache/detail?uid=" + uid)).getJSONObject("items").getJSONObject("user").getString("name");
    }

    /** With my own WeChat ID saved, the profile of {@code uid}, opened and shown with its name. */
    private UserDetailFiveFragment profileWithMyWeChatSaved(String uid) {
        call("POST", "user/save", token, "wechat=xiaoyu_2026");
        storeOwner(token);
        UserDetailActivity detail = start("/home/user_detail_activity", "{\"uid\":\"" + uid + "\"}", UserDetailActivity.class);
        UserDetailFiveFragment card = waitFor(detail::getFragment);
        waitFor(() -> nameOf(card));
        return card;
    }

    private String get(String path) {
        return call("GET", path, token, null);
    }

    @Test
    public void aSavedWeChatShowsMaskedAndItsUnlockAsksForUCoins() {
        UserDetailFiveFragment card = profileWithMyWeChatSaved("10005");
        // He saved his WeChat ID (haoran_zh): it shows masked, with 查看微信, which opens the unlock.
        TextView wechat = card.requireView().findViewById(R.id.tv_wechat_name);
        until(wechat::isShown);
        assertEquals("ha******", wechat.getText().toString());
        tap(card.requireView().findViewById(R.id.btn_look_wechat));
        LookWechatActivity unlock = build(LookWechatActivity.class, waitForStarted(LookWechatActivity.class));
        assertEquals("ha******", ((TextView) unlock.findViewById(R.id.tv_wechat_name)).getText().toString());
        tap(unlock.findViewById(R.id.btn_lock));
        waitForStarted(UnLockDialogActivity.class);
        assertEquals("U币不足，请充值", toastText());
    }
}
