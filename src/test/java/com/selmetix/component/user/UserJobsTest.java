package com.selmetix.component.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.base.custom.activity.tool.PreferentialDialogActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.user.activity.DaySignFateActivity;
import com.selmetix.component.user.activity.FaceAuthTencentActivity;
import com.selmetix.component.user.activity.IdNumberAuthDialog;
import com.selmetix.component.user.activity.MyGiftRecordActivity;
import com.selmetix.component.user.activity.SelectEducationEditInfoActivity;
import com.selmetix.component.user.activity.TruenessRewardDialogActivity;
import com.selmetix.component.user.activity.UbCoinActivity;
import com.selmetix.component.user.activity.UbCoinDialog;
import com.selmetix.component.user.activity.VipCenterActivity;
import com.selmetix.component.user.fragment.VipNormalFragment;
import com.selmetix.component.user.v.impl.UCoinPkgFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

/** The me-part jobs (album, ice-break, check-in, certification, trueness, partner criteria, paid screens) through their routes. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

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
        // ARouter keeps the context of the first Application of this JVM; each test has a new one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        PermissionRepo.PermissionInfo consent = PermissionRepo.getInstance().get(app);
        consent.setUserAgreePrivacy(true);
        PermissionRepo.getInstance().store(app, consent);
        String phone = "1390000" + String.format("%04d", ++accounts);
        call("POST", "sms_code", null, "phone=" + phone);
        token = JSON.parseObject(call("POST", "login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        call("POST", "user/save", token, "gender=" + enc("女") + "&birthday=1994-05-01&abode=" + enc("上海-徐汇")
                + "&education=" + enc("本科") + "&name=" + enc("小雨") + "&avatar=" + enc(server + "img/me.png"));
        PrefsUtil.setString(app, "pref_key_user_token", token);
        storeOwner();
        Thread.sleep(600); // the app drops a tap within 500 ms of the last one (FastClickUtil), as from the test before
    }

    @Test
    public void albumShowsMyPhotosAndPinsTheChosenOne() throws Exception {
        call("POST", "user/photo", token, "photos=" + enc(server + "img/a1.png," + server + "img/a2.png"));
        Activity album = open("/user/album_user_info_activity");
        RecyclerView grid = album.findViewById(R.id.rlv);
        waitFor(() -> grid.getAdapter().getItemCount() == 3 ? true : null); // the add tile + 2 photos
        text(album, "置顶").performClick();
        idle();
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_do_check).performClick();
        text(album, "确定").performClick();
        JSONObject first = waitFor(() -> {
            JSONObject p = JSON.parseObject(get("user/photos_list")).getJSONArray("items").getJSONObject(0);
            return p.getIntValue("is_top") == 1 ? p : null;
        });
        assertTrue(first.getString("path").endsWith("a2.png"));
        waitFor(() -> find(album.getWindow().getDecorView(), "置顶")); // the reload ends the pin mode
        idle();
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_do_check).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_do_check).getVisibility());
    }

    @Test
    public void iceBreakQuestionChosenFromTheServersListIsSaved() throws Exception {
        Activity ice = open("/user/ice_break_problem_activtiy", "{\"content\":\"\"}"); // as the profile editor opens it
        RecyclerView list = ice.findViewById(R.id.rl_qt);
        waitFor(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String question = ((TextView) row.findViewById(R.id.tv_qt)).getText().toString();
        row.performClick();
        assertEquals(question, ((EditText) ice.findViewById(R.id.et_content)).getText().toString());
        text(ice, "保存").performClick();
        waitFor(() -> ice.isFinishing() ? true : null);
        assertEquals(question, owner().getJSONObject("ext").getString("break_ice_title"));
    }

    @Test
    public void dailyCheckInShowsZeroBalanceTasksAndSigns() throws Exception {
        Activity day = open("/user/day_sign_activity");
        TextView button = day.findViewById(R.id.tv_daily_now);
        waitFor(() -> "签到".contentEquals(button.getText()) ? true : null);
        assertEquals("当前U币余额：0U币", ((TextView) day.findViewById(R.id.tv_all_u)).getText().toString());
        assertEquals("今天", ((TextView) day.findViewById(R.id.tv_month_date_seven)).getText().toString());
        ListView daily = day.findViewById(R.id.lv_list_task), fresh = day.findViewById(R.id.lv_list_task_zero);
        waitFor(() -> daily.getAdapter().getCount() == 1 && fresh.getAdapter().getCount() == 2 ? true : null);
        button.performClick();
        waitFor(() -> "明天再来".contentEquals(button.getText()) ? true : null);
        assertTrue(JSON.parseObject(get("day/checkin")).getJSONObject("items").getBooleanValue("isToday"));
        assertTrue(next() instanceof DaySignFateActivity);
    }

    @Test
    public void certificationAsksForRealNameFirstAndSendsIt() throws Exception {
        Activity cert = open("/user/my_certificationn_activity");
        assertEquals("去认证", ((TextView) cert.findViewById(R.id.tv_edu)).getText().toString());
        cert.findViewById(R.id.rl_edu).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.mConfirmButton).performClick();
        idle();
        Activity idAuth = next();
        assertTrue(idAuth instanceof IdNumberAuthDialog);
        ((EditText) idAuth.findViewById(R.id.mNameValueView)).setText("李小雨");
        ((EditText) idAuth.findViewById(R.id.mIdValueView)).setText("310104199405010028");
        assertTrue(idAuth.findViewById(R.id.mSubmitButton).isEnabled());
        idAuth.findViewById(R.id.mSubmitButton).performClick();
        waitFor(() -> idAuth.isFinishing() ? true : null);
        assertEquals(1, owner().getJSONObject("status").getIntValue("is_identity"));
        assertTrue(next() instanceof FaceAuthTencentActivity); // the face check, which never passes here
    }

    @Test
    public void truenessScoreCountsCertificationsAndOpensRewards() throws Exception {
        call("POST", "user/verify/id_card_name", token, "name=" + enc("李小雨") + "&i_d=310104199405010028");
        Activity trueness = open("/user/activity_user_trueness");
        TextView value = trueness.findViewById(R.id.mProgressValue);
        waitFor(() -> value.getText().length() > 0 ? true : null);
        assertEquals("32.0", value.getText().toString()); // avatar + real name, 16 each
        assertEquals("一般", ((TextView) trueness.findViewById(R.id.mProgressLabel)).getText().toString());
        assertTrue(((TextView) trueness.findViewById(R.id.mProgressTip)).getText().toString().startsWith("距离下一级还差 8 分"));
        assertEquals(2, ((ViewPager2) trueness.findViewById(R.id.mChildList)).getAdapter().getItemCount());
        TextView reward = trueness.findViewById(R.id.mRewardButton);
        assertEquals("了解奖励", reward.getText().toString());
        reward.performClick();
        idle();
        assertTrue(next() instanceof TruenessRewardDialogActivity);
    }

    @Test
    public void partnerEducationPickedFromCriteriaIsSaved() throws Exception {
        Activity criteria = open("/user/over_spouse_user_info_activity");
        criteria.findViewById(R.id.rl_education).performClick();
        idle();
        Activity pick = next();
        assertTrue(pick instanceof SelectEducationEditInfoActivity);
        idle();
        assertEquals("你希望Ta的学历", ((TextView) pick.findViewById(R.id.tv_education_title)).getText().toString());
        pick.findViewById(R.id.education_for).performClick();
        waitFor(() -> pick.isFinishing() ? true : null);
        assertEquals("硕士研究生", owner().getJSONObject("mate_ask").getString("education"));
        Activity back = Robolectric.buildActivity(criteria.getClass()).setup().get(); // the app keeps the choice in UserRepo
        assertEquals("硕士研究生", ((TextView) back.findViewById(R.id.tv_education)).getText().toString());
    }

    @Test
    public void vipCenterListsPackagesAndOpensPaymentForTheChosenOne() throws Exception {
        FragmentActivity vip = (FragmentActivity) open("/user/vip_center_activity");
        View page = waitFor(() -> fragment(vip, VipNormalFragment.class).getView());
        RecyclerView prices = page.findViewById(R.id.mPriceListView);
        waitFor(() -> prices.getAdapter().getItemCount() == 3 ? true : null);
        TextView submit = page.findViewById(R.id.mSubmitButton);
        assertEquals("开通VIP", submit.getText().toString()); // not a member
        submit.performClick();
        idle();
        Activity pay = next();
        assertTrue(pay instanceof PaymentDialogActivity);
        assertEquals("¥ 168", ((TextView) pay.findViewById(R.id.mPriceView)).getText().toString()); // the default package
    }

    @Test
    public void paymentCreatesAnOrderThatStaysUnpaid() throws Exception {
        Activity pay = open("/base/payment_activity", "{\"pkg_id\":\"1\",\"price\":\"68\",\"mark_code\":\"vip\",\"title\":\"1个月\"}");
        pay.findViewById(R.id.mPayButton).performClick();
        waitFor(() -> pay.isFinishing() ? true : null);
        idle();
        assertTrue(next() instanceof PreferentialDialogActivity); // the offer shown after a failed payment
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
    }

    @Test
    public void uCoinScreenShowsZeroBalanceAndPaysForThePickedPackage() throws Exception {
        FragmentActivity coin = (FragmentActivity) open("/user/ub_coin_activity");
        View page = waitFor(() -> fragment(coin, UCoinPkgFragment.class).getView());
        TextView balance = page.findViewById(R.id.tv_remain_coin);
        RecyclerView pkgs = page.findViewById(R.id.rv_pkg);
        waitFor(() -> pkgs.getAdapter().getItemCount() == 3 ? true : null);
        assertEquals("0", balance.getText().toString());
        idle();
        pkgs.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView buy = page.findViewById(R.id.tv_buy);
        assertEquals("¥30 立即购买", buy.getText().toString());
        buy.performClick();
        idle();
        Activity pay = next();
        assertTrue(pay instanceof PaymentDialogActivity);
        assertEquals("¥ 30", ((TextView) pay.findViewById(R.id.mPriceView)).getText().toString());
    }

    @Test
    public void uCoinRecordsOfAnUnpaidAccountAreEmpty() throws Exception {
        Activity records = open("/user/ucoin_record_activity");
        waitFor(() -> shown(records.getWindow().getDecorView(), R.id.empty_text));
        assertTrue(text(records, "U币明细") != null);
    }

    @Test
    public void avatarFrameCannotBeBoughtWithoutUCoinsNorWornWithoutVip() throws Exception {
        FragmentActivity frames = (FragmentActivity) open("/user/activity_avatar_frame");
        RecyclerView grid = frames.findViewById(R.id.rlv_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals(View.VISIBLE, frames.findViewById(R.id.rl_xufei_tag).getVisibility()); // the VIP banner of a non-member
        assertEquals(View.GONE, frames.findViewById(R.id.iv_avatar_frame).getVisibility()); // no frame worn
        idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Activity use = next();
        TextView buy = use.findViewById(R.id.btn_buy);
        assertEquals("购买", buy.getText().toString());
        buy.performClick();
        Dialog topUp = waitFor(ShadowDialog::getLatestDialog);
        topUp.findViewById(R.id.mConfirmButton).performClick();
        idle();
        assertTrue(next() instanceof UbCoinActivity);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // a VIP frame
        idle();
        Activity vipFrame = next();
        vipFrame.findViewById(R.id.btn_buy_vip).performClick();
        waitFor(() -> vipFrame.isFinishing() ? true : null);
        assertTrue(next() instanceof VipCenterActivity);
    }

    @Test
    public void receivedGiftsOfANewAccountAreEmptyAndRecordsOpen() throws Exception {
        Activity gifts = open("/user/my_gift_list_activity");
        waitFor(() -> shown(gifts.getWindow().getDecorView(), R.id.empty_text));
        text(gifts, "明细").performClick();
        idle();
        assertTrue(next() instanceof MyGiftRecordActivity);
    }

    @Test
    public void vipTrialWantsConsentThenOpensTheUnsignedContract() throws Exception {
        Activity trial = open("/user/vip_try");
        trial.findViewById(R.id.mOpenButton).performClick();
        assertEquals("请勾选自动续订服务，可随时取消", toastText());
        ((CheckBox) trial.findViewById(R.id.mXyCb)).setChecked(true);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone"; // the phone has the payment app
        shadowOf(trial.getPackageManager()).installPackage(alipay);
        trial.findViewById(R.id.mOpenButton).performClick();
        Intent contract = waitFor(() -> shadowOf(trial).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        assertTrue(contract.getDataString().contains("order_no="));
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
        assertFalse(trial.isFinishing());
    }

    @Test
    public void exposureShowsNoneLeftAndBuyingNeedsUCoins() throws Exception {
        Activity exposure = open("/user/buy_exposure");
        TextView use = exposure.findViewById(R.id.mUseButton);
        waitFor(() -> "请于下方购买后使用".contentEquals(use.getText()) ? true : null);
        assertFalse(use.isEnabled());
        assertEquals("0", ((TextView) exposure.findViewById(R.id.tv_exposure_num)).getText().toString());
        TextView coins = exposure.findViewById(R.id.mUbValue);
        waitFor(() -> coins.getText().length() > 0 ? true : null);
        assertEquals("我的U币：0", coins.getText().toString());
        exposure.findViewById(R.id.mPayButton).performClick(); // the preselected "SVIP免费领" item of a non-member
        assertEquals(VipCenterActivity.class, next().getClass());
        RecyclerView prices = exposure.findViewById(R.id.mPriceListView);
        prices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Thread.sleep(600);
        exposure.findViewById(R.id.mPayButton).performClick();
        assertEquals(UbCoinDialog.class, next().getClass()); // "U币不足，请充值"
    }

    @Test
    public void couponListOfAnUnpaidAccountHasNoCoupons() throws Exception {
        Activity coupons = open("/user/activity_my_coupon_list");
        RecyclerView list = coupons.findViewById(R.id.rlv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0 || shown(coupons.getWindow().getDecorView(), R.id.empty_text) != null ? true : null);
        assertTrue(text(coupons, "我的优惠券") != null);
        assertTrue(list.getAdapter().getItemCount() <= 1); // the offers banner at most
    }

    @Test
    public void inviteCardLoadsAndSharingNeedsWeChat() throws Exception {
        Activity invite = open("/user/activity_share_invite_dialog");
        Thread.sleep(1500);
        idle();
        assertFalse(invite.isFinishing()); // the card got its QR code (without one it closes)
        invite.findViewById(R.id.rl_weixin).performClick();
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The text of the last toast (the app's toasts have their own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.mToastView)).getText().toString();
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private JSONObject owner() {
        return JSON.parseObject(get("user/owner")).getJSONObject("items");
    }

    /** The login screen keeps the signed-in user; screens read it from UserRepo. */
    private void storeOwner() throws Exception {
        UserRepo.getInstance().store(RuntimeEnvironment.getApplication(), JSON.parseObject(get("user/owner")).getObject("items", UserInfo.class));
    }

    private String get(String path) {
        return call("GET", path, token, null);
    }

    private static Activity open(String route) throws InterruptedException {
        return open(route, null);
    }

    /** Opens a route as the app does, with its JSON extra. */
    private static Activity open(String route, String json) throws InterruptedException {
        Postcard card = ARouter.getInstance().build(route);
        if (json != null) card.withString("extra_key_json", json);
        card.navigation();
        idle(); // ARouter starts activities from a main-thread post
        return next();
    }

    /** Builds the activity that the app started last, as the system would. */
    private static Activity next() throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view of the screen whose text is this (a title bar's button). */
    private static TextView text(Activity a, String s) {
        TextView t = find(a.getWindow().getDecorView(), s);
        if (t == null) throw new AssertionError("no view shows " + s);
        return t;
    }

    /** The shown view with this id (the loading and empty layouts both have an empty_text). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View t = shown(((ViewGroup) v).getChildAt(k), id);
                if (t != null) return t;
            }
        return null;
    }

    private static TextView find(View v, String s) {
        if (v instanceof TextView && v.isShown() && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                TextView t = find(((ViewGroup) v).getChildAt(k), s);
                if (t != null) return t;
            }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper until the supplier gives a value (network answers arrive off it). */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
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
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static String call(String method, String path, String token, String form) {
        try {
            return send(method, path, token, form);
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    private static String send(String method, String path, String token, String form) throws Exception {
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
