/*
 * Robolectric tests that drive the profile, certification, check-in and paid screens of the app
 * through their route paths, tapping views and then checking both what the screen shows and what
 * the server reports for the account. Each test starts from the session that signIn creates, keeps
 * its token in a field, and uses get and owner to read server state after the app has acted.
 * Screens are opened by route or from the me tab fragment; later screens are taken from the
 * started-activity queue. The private helpers at the end search the view tree by type, id or
 * visible text and replay the picture picker's result. One helper resets the picker's click guard
 * so that a picker call made early in a test is not dropped.
 */
package com.selmetix.component.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.peltaza.Jobs;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.base.custom.activity.tool.PreferentialDialogActivity;
import com.peltaza.libs.performance.Performance;
import com.peltaza.wxapi.WXPayEntryActivity;
import com.selmetix.app_dialog.wheel.core.WheelPicker;
import com.selmetix.app_dialog.wheel.custom.WheelDoublePicker;
import com.selmetix.app_dialog.wheel.custom.WheelSinglePicker;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.photopreview.PhotoPreviewActivity;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.user.activity.AddCustomizeTagActivity;
import com.selmetix.component.user.activity.AddUserTagActivity;
import com.selmetix.component.user.activity.DailyContributeActivity;
import com.selmetix.component.user.activity.DaySignActivity;
import com.selmetix.component.user.activity.DaySignFateActivity;
import com.selmetix.component.user.activity.FaceAuthTencentActivity;
import com.selmetix.component.user.activity.IdNumberAuthDialog;
import com.selmetix.component.user.activity.MyGiftRecordActivity;
import com.selmetix.component.user.activity.SelectEducationEditInfoActivity;
import com.selmetix.component.user.activity.TruenessRewardDialogActivity;
import com.selmetix.component.user.activity.UbCoinActivity;
import com.selmetix.component.user.activity.UbCoinDialog;
import com.selmetix.component.user.activity.VideoPlayerActivity;
import com.selmetix.component.user.activity.VipCenterActivity;
import com.selmetix.component.user.activity.VipCenterDialog;
import com.selmetix.component.user.adapter.AuthBaseAdapter;
import com.selmetix.component.user.fragment.VipGoldFragment;
import com.selmetix.component.user.fragment.VipNormalFragment;
import com.selmetix.component.user.v.impl.UCoinPkgFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.selmetix.component.user.fragment.VipNormalFragment3;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The me-part jobs (album, ice-break, check-in, certification, trueness, partner criteria, paid screens) through their routes. */
public class UserJobsTest extends Jobs {

    /**
     * Session token returned by logIn; it is set again before each test, and every direct call,
     * get and owner read uses it, so server reads concern the account the test is driving.
     */
    private String token;

    /**
     * Runs before each test, so each one starts with a freshly logged-in account and a new token.
     */
    @Before
    public void signIn() {
        // logIn receives this argument as is; only its returned token is kept.
        token = logIn("女");
    }

    /**
     * Seeds two photos on the server so the album grid holds the add tile at position 0 and the
     * photos at positions 1 and 2, then pins the second photo and checks the server order.
     */
    @Test
    public void albumShowsMyPhotosAndPinsTheChosenOne() {
        // Both URLs go in one comma-joined photos value, URL-encoded by enc so the commas and
        // slashes reach the server as data.
        call("POST", "user/photo", token, "photos=" + enc(server + "img/a1.png," + server + "img/a2.png"));
        Activity album = open("/user/album_user_info_activity");
        RecyclerView grid = album.findViewById(R.id.rlv);
        until(() -> count(grid) == 3); // the add tile + 2 photos
        tap(text(album, "置顶"));
        idle();
        // Position 2 is the second seeded photo (a2), because position 0 is the add tile.
        tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_do_check));
        tap(text(album, "确定"));
        // The lambda returns null until the first listed photo has is_top 1, so waitFor yields
        // only once the pin has reached the server.
        JSONObject first = waitFor(() -> {
            JSONObject p = JSON.parseObject(get("user/photos_list")).getJSONArray("items").getJSONObject(0);
            return p.getIntValue("is_top") == 1 ? p : null;
        });
        assertTrue(first.getString("path").endsWith("a2.png"));
        waitFor(() -> find(album.getWindow().getDecorView(), "置顶")); // the reload ends the pin mode
        idle();
        // After the reload the rows at positions 1 and 2 are checked by their rl_do_check
        // visibility, position 0 still being the add tile.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_do_check).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_do_check).getVisibility());
    }

    @Test
    public void iceBreakQuestionChosenFromTheServersListIsSaved() {
        Activity ice = open("/user/ice_break_problem_activtiy", "{\"content\":\"\"}"); // as the profile editor opens it
        RecyclerView list = ice.findViewById(R.id.rl_qt);
        // The question list comes from the server, so the test waits for any rows and then idles
        // so that position 0 has a bound view holder.
        until(() -> count(list) > 0);
        idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The question is read from the row instead of being hard-coded, so the test keeps working
        // whatever list the server returns.
        String question = ((TextView) row.findViewById(R.id.tv_qt)).getText().toString();
        tap(row);
        // Tapping a row copies its question into the edit field before anything is saved.
        assertEquals(question, ((EditText) ice.findViewById(R.id.et_content)).getText().toString());
        tap(text(ice, "保存"));
        until(ice::isFinishing);
        // The saved question is read back from the server's owner record, under
        // ext.break_ice_title.
        assertEquals(question, owner().getJSONObject("ext").getString("break_ice_title"));
    }

    @Test
    public void dailyCheckInShowsZeroBalanceTasksAndSigns() {
        Activity day = open("/user/day_sign_activity");
        TextView button = day.findViewById(R.id.tv_daily_now);
        // The button reads 签到 only after the check-in status has loaded, which makes it a signal
        // that the screen is ready.
        until(() -> "签到".contentEquals(button.getText()));
        assertEquals("当前U币余额：0U币", ((TextView) day.findViewById(R.id.tv_all_u)).getText().toString());
        assertEquals("今天", ((TextView) day.findViewById(R.id.tv_month_date_seven)).getText().toString());
        ListView daily = day.findViewById(R.id.lv_list_task), fresh = day.findViewById(R.id.lv_list_task_zero);
        // Both adapters are null-checked first because they are set only after loading; the
        // expected counts are one daily task and two tasks in the zero list.
        until(() -> daily.getAdapter() != null && fresh.getAdapter() != null
                && daily.getAdapter().getCount() == 1 && fresh.getAdapter().getCount() == 2);
        tap(button);
        until(() -> "明天再来".contentEquals(button.getText()));
        // The server's day/checkin record must now mark today as signed, so the 明天再来 label is not
        // only local.
        assertTrue(JSON.parseObject(get("day/checkin")).getJSONObject("items").getBooleanValue("isToday"));
        // A successful sign-in goes on to the day's card screen.
        assertTrue(next() instanceof DaySignFateActivity);
    }

    @Test
    public void certificationAsksForRealNameFirstAndSendsIt() {
        Activity cert = open("/user/my_certificationn_activity");
        assertEquals("去认证", ((TextView) cert.findViewById(R.id.tv_edu)).getText().toString());
        tap(cert.findViewById(R.id.rl_edu));
        // Opening the education item first shows a dialog; its confirm button leads on to the
        // real-name step.
        Dialog gate = ShadowDialog.getLatestDialog();
        tap(gate.findViewById(R.id.mConfirmButton));
        Activity idAuth = next();
        assertTrue(idAuth instanceof IdNumberAuthDialog);
        ((EditText) idAuth.findViewById(R.id.mNameValueView)).setText("李小雨");
        ((EditText) idAuth.findViewById(R.id.mIdValueView)).setText("310104199405010028");
        // The submit button is enabled once both the name and the number fields hold text.
        assertTrue(idAuth.findViewById(R.id.mSubmitButton).isEnabled());
        tap(idAuth.findViewById(R.id.mSubmitButton));
        until(idAuth::isFinishing);
        // is_identity turns to 1 on the server after the submission.
        assertEquals(1, owner().getJSONObject("status").getIntValue("is_identity"));
        assertTrue(next() instanceof FaceAuthTencentActivity); // the face check, which never passes here
    }

    /** 车辆认证's photo is uploaded in the start's graphics mode; on a 320dp phone a tap at its centre opens it, 删除 removes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h640dp-xxhdpi")
    public void certificationPhotoOpensFromItsCentreAndItsDeleteRemovesIt() throws Exception {
        // The real-name step is done directly on the server so that 车辆认证 opens without the
        // real-name dialog.
        call("POST", "user/verify/id_card_name", token, "name=" + enc("李小雨") + "&i_d=310104199405010028");
        // The owner record is stored again after the server change and before the screen opens, so
        // the screen starts from the updated account.
        storeOwner(token);
        // The storage permission is granted in advance so that the picker flow is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(open("/user/my_certificationn_activity").findViewById(R.id.rl_car));
        RecyclerView grid = next().findViewById(R.id.mPhotosView);
        idle();
        // Must come before the first touch that opens the picker, otherwise the picker's click
        // guard can ignore that touch.
        pickerTimeFromBoot();
        touch(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv)); // the add tile after the example
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        pickPicture();
        // Three tiles after the upload: the example, the uploaded photo and the add tile.
        until(() -> count(grid) == 3);
        // The adapter's first data entry holds the URL that the server gave the upload, under its
        // up/ path.
        assertTrue(((AuthBaseAdapter) grid.getAdapter()).getData().get(0).startsWith(server + "up/"));
        idle();
        // A touch on the photo at position 1 opens the preview but leaves the grid's count
        // unchanged.
        touch(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv));
        assertEquals(3, count(grid));
        waitForStarted(PhotoPreviewActivity.class);
        // The delete mark on the same tile removes the photo, so the count drops from 3 back to 2.
        touch(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del));
        assertEquals(2, count(grid));
    }

    @Test
    public void truenessScoreCountsCertificationsAndOpensRewards() {
        // The real name is sent to the server first so that the score counts a second
        // certification.
        call("POST", "user/verify/id_card_name", token, "name=" + enc("李小雨") + "&i_d=310104199405010028");
        Activity trueness = open("/user/activity_user_trueness");
        TextView value = trueness.findViewById(R.id.mProgressValue);
        // The value text stays empty until the score arrives, so a non-empty text means it has
        // loaded.
        until(() -> value.getText().length() > 0);
        assertEquals("32.0", value.getText().toString()); // avatar + real name, 16 each
        assertEquals("一般", ((TextView) trueness.findViewById(R.id.mProgressLabel)).getText().toString());
        // With 32 points and 8 missing, the next level starts at 40 points.
        assertTrue(((TextView) trueness.findViewById(R.id.mProgressTip)).getText().toString().startsWith("距离下一级还差 8 分"));
        // The page holder shows two child pages.
        assertEquals(2, ((ViewPager2) trueness.findViewById(R.id.mChildList)).getAdapter().getItemCount());
        TextView reward = trueness.findViewById(R.id.mRewardButton);
        assertEquals("了解奖励", reward.getText().toString());
        tap(reward);
        assertTrue(next() instanceof TruenessRewardDialogActivity);
    }

    @Test
    public void partnerEducationPickedFromCriteriaIsSaved() {
        Activity criteria = open("/user/over_spouse_user_info_activity");
        // The education row opens a separate picker screen, which next() returns.
        tap(criteria.findViewById(R.id.rl_education));
        Activity pick = next();
        assertTrue(pick instanceof SelectEducationEditInfoActivity);
        idle();
        assertEquals("你希望Ta的学历", ((TextView) pick.findViewById(R.id.tv_education_title)).getText().toString());
        // education_for is the option whose saved value the server returns as 硕士研究生.
        tap(pick.findViewById(R.id.education_for));
        // Choosing an option saves it and closes the picker, which the until waits for.
        until(pick::isFinishing);
        assertEquals("硕士研究生", owner().getJSONObject("mate_ask").getString("education"));
        Activity back = build(criteria.getClass(), null); // the app keeps the choice in UserRepo
        // A newly built criteria screen shows the saved education, so the value is kept after the
        // picker is gone.
        assertEquals("硕士研究生", ((TextView) back.findViewById(R.id.tv_education)).getText().toString());
    }

    @Test
    public void vipCenterListsPackagesAndOpensPaymentForTheChosenOne() {
        FragmentActivity vip = (FragmentActivity) open("/user/vip_center_activity");
        // viewOf returns null until the fragment is attached and has its view, so waitFor keeps
        // retrying until then.
        View page = waitFor(() -> viewOf(vip, VipNormalFragment.class));
        RecyclerView prices = page.findViewById(R.id.mPriceListView);
        // Three packages are listed once the server answers; count is -1 before the adapter is
        // set.
        until(() -> count(prices) == 3);
        TextView submit = page.findViewById(R.id.mSubmitButton);
        assertEquals("开通VIP", submit.getText().toString()); // not a member
        tap(submit);
        // The submit button starts the payment screen, which the test takes with next().
        Activity pay = next();
        assertTrue(pay instanceof PaymentDialogActivity);
        assertEquals("¥ 168", ((TextView) pay.findViewById(R.id.mPriceView)).getText().toString()); // the default package
    }

    @Test
    public void paymentCreatesAnOrderThatStaysUnpaid() {
        // The extras give a package id, price, mark code and title as JSON, in the form the
        // payment route is opened with.
        Activity pay = open("/base/payment_activity", "{\"pkg_id\":\"1\",\"price\":\"68\",\"mark_code\":\"vip\",\"title\":\"1个月\"}");
        // The payment button is pressed with the default pay method; the payment does not succeed
        // in the test.
        tap(pay.findViewById(R.id.mPayButton));
        until(pay::isFinishing);
        assertTrue(next() instanceof PreferentialDialogActivity); // the offer shown after a failed payment
        // normal_member_fees_status stays 0 on the server, so the failed payment gives no
        // membership.
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
    }

    @Test
    public void uCoinScreenShowsZeroBalanceAndPaysForThePickedPackage() {
        FragmentActivity coin = (FragmentActivity) open("/user/ub_coin_activity");
        // The coin screen's packages live in a fragment whose view appears later, hence the
        // waitFor.
        View page = waitFor(() -> viewOf(coin, UCoinPkgFragment.class));
        TextView balance = page.findViewById(R.id.tv_remain_coin);
        RecyclerView pkgs = page.findViewById(R.id.rv_pkg);
        until(() -> count(pkgs) == 3);
        // A new account's balance shows as 0.
        assertEquals("0", balance.getText().toString());
        idle();
        // Picking the package at position 1 updates the buy button to that package's price of 30.
        tap(pkgs.findViewHolderForAdapterPosition(1).itemView);
        TextView buy = page.findViewById(R.id.tv_buy);
        assertEquals("¥30 立即购买", buy.getText().toString());
        tap(buy);
        Activity pay = next();
        assertTrue(pay instanceof PaymentDialogActivity);
        // The payment screen shows the same 30 as the buy button.
        assertEquals("¥ 30", ((TextView) pay.findViewById(R.id.mPriceView)).getText().toString());
    }

    @Test
    public void uCoinRecordsOfAnUnpaidAccountAreEmpty() {
        Activity records = open("/user/ucoin_record_activity");
        // shown matches only a visible empty_text; the loading layout also has one, so visibility
        // is what tells the two apart.
        waitFor(() -> shown(records.getWindow().getDecorView(), R.id.empty_text));
        // text throws an AssertionError if the title is missing, so this line fails there rather
        // than at the assertTrue.
        assertTrue(text(records, "U币明细") != null);
    }

    @Test
    public void avatarFrameCannotBeBoughtWithoutUCoinsNorWornWithoutVip() {
        FragmentActivity frames = (FragmentActivity) open("/user/activity_avatar_frame");
        RecyclerView grid = frames.findViewById(R.id.rlv_list);
        // Two frames are listed: position 0 is bought with U coins and position 1 is a VIP frame.
        until(() -> count(grid) == 2);
        assertEquals(View.VISIBLE, frames.findViewById(R.id.rl_xufei_tag).getVisibility()); // the VIP banner of a non-member
        assertEquals(View.GONE, frames.findViewById(R.id.iv_avatar_frame).getVisibility()); // no frame worn
        idle();
        // Idling first makes sure the row at position 0 has a bound holder before it is tapped.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Activity use = next();
        TextView buy = use.findViewById(R.id.btn_buy);
        assertEquals("购买", buy.getText().toString());
        tap(buy);
        // With no coins, 购买 opens a top-up dialog; its confirm button starts the coin screen.
        Dialog topUp = waitFor(ShadowDialog::getLatestDialog);
        tap(topUp.findViewById(R.id.mConfirmButton));
        assertTrue(next() instanceof UbCoinActivity);
        // The frame grid remains in the activity behind, so its second row can still be tapped
        // after the coin screen started.
        tap(grid.findViewHolderForAdapterPosition(1).itemView); // a VIP frame
        Activity vipFrame = next();
        tap(vipFrame.findViewById(R.id.btn_buy_vip));
        // The VIP frame screen closes itself when it sends the user to the VIP centre.
        until(vipFrame::isFinishing);
        assertTrue(next() instanceof VipCenterActivity);
    }

    @Test
    public void receivedGiftsOfANewAccountAreEmptyAndRecordsOpen() {
        Activity gifts = open("/user/my_gift_list_activity");
        // A new account has no gifts, so the visible empty view is awaited.
        waitFor(() -> shown(gifts.getWindow().getDecorView(), R.id.empty_text));
        // The 明细 title-bar button opens the gift records.
        tap(text(gifts, "明细"));
        assertTrue(next() instanceof MyGiftRecordActivity);
    }

    @Test
    public void vipTrialWantsConsentThenOpensTheUnsignedContract() {
        Activity trial = open("/user/vip_try");
        tap(trial.findViewById(R.id.mOpenButton));
        // Without the renewal consent box ticked, the open button only shows this toast.
        assertEquals("请勾选自动续订服务，可随时取消", toastText());
        ((CheckBox) trial.findViewById(R.id.mXyCb)).setChecked(true);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone"; // the phone has the payment app
        // Installing a package with this name makes the package manager report the payment app as
        // present.
        shadowOf(trial.getPackageManager()).installPackage(alipay);
        tap(trial.findViewById(R.id.mOpenButton));
        // The contract is opened as a VIEW intent, not as an app screen, so it is read straight
        // from the trial activity's shadow.
        Intent contract = waitFor(() -> shadowOf(trial).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // The contract URL carries the order number that the server created.
        assertTrue(contract.getDataString().contains("order_no="));
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
        // The trial screen stays open while the contract is shown, and the account stays unpaid.
        assertFalse(trial.isFinishing());
    }

    @Test
    public void exposureShowsNoneLeftAndBuyingNeedsUCoins() {
        Activity exposure = open("/user/buy_exposure");
        TextView use = exposure.findViewById(R.id.mUseButton);
        // The use button waits for the exposure count; with none left it reads this prompt and is
        // disabled.
        until(() -> "请于下方购买后使用".contentEquals(use.getText()));
        assertFalse(use.isEnabled());
        assertEquals("0", ((TextView) exposure.findViewById(R.id.tv_exposure_num)).getText().toString());
        TextView coins = exposure.findViewById(R.id.mUbValue);
        // The coin line is filled by a separate load, so it is awaited on its own.
        until(() -> coins.getText().length() > 0);
        assertEquals("我的U币：0", coins.getText().toString());
        tap(exposure.findViewById(R.id.mPayButton)); // the preselected "SVIP免费领" item of a non-member
        assertEquals(VipCenterActivity.class, next().getClass());
        // The card's parent view is the selectable item; both must have a height, that is, be laid
        // out, before the tap.
        TextView card = text(exposure, "超级曝光卡");
        View item = (View) card.getParent();
        assertTrue(card.getHeight() > 0 && item.getHeight() > 0);
        tap(item);
        tap(exposure.findViewById(R.id.mPayButton));
        // With 0 coins the exposure card cannot be bought and the coin dialog opens instead.
        assertEquals(UbCoinDialog.class, next().getClass()); // "U币不足，请充值"
    }

    @Test
    public void couponListOfAnUnpaidAccountHasNoCoupons() {
        Activity coupons = open("/user/activity_my_coupon_list");
        RecyclerView list = coupons.findViewById(R.id.rlv_list);
        // The loop ends when either list rows appear or the empty layout becomes visible,
        // whichever the server's answer leads to.
        until(() -> count(list) > 0 || shown(coupons.getWindow().getDecorView(), R.id.empty_text) != null);
        assertTrue(text(coupons, "我的优惠券") != null);
        // At most one row is allowed, for the offers banner; an unpaid account has no coupons.
        assertTrue(list.getAdapter().getItemCount() <= 1); // the offers banner at most
    }

    /** 活动: with only an older event 12 read, events 1 and 2 show 未读. */
    @Test
    public void eventsStayUnreadWhenOnlyALongerIdWasRead() {
        // The read-events map is kept per user id in OneTagRepo and is written before the list
        // screen opens, so the screen reads it.
        OneTagRepo.TagInfo read = OneTagRepo.getInstance().get(RuntimeEnvironment.getApplication());
        // The map holds one entry: the current user's uid mapped to the event id 12.
        read.setReadHuodong(Map.of(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid(), "12"));
        OneTagRepo.getInstance().store(RuntimeEnvironment.getApplication(), read);
        View list = open("/user/huo_dong_list_activity").getWindow().getDecorView();
        // Both event titles must be on screen before the absence of 已读 is checked, otherwise an
        // empty list would pass.
        until(() -> findText(list, "春季线下交友会") != null && findText(list, "完善资料领好礼") != null);
        assertEquals(null, findText(list, "已读"));
    }

    @Test
    public void inviteCardLoadsAndSharingNeedsWeChat() throws Exception {
        Activity invite = open("/user/activity_share_invite_dialog");
        // Waits 1.5 s of wall time and then drains the main looper, so results posted back in that
        // time are handled before the check.
        Thread.sleep(1500);
        idle();
        assertFalse(invite.isFinishing()); // the card got its QR code (without one it closes)
        tap(invite.findViewById(R.id.rl_weixin));
        // Sharing needs WeChat, and no such app is installed here, so the toast is shown.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarChangedThroughThePickerIsUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The upload dialog opens the picker chooser straight away.
        Activity upload = open("/base/upload_avatar_dialog"); // as the check-in task and the rejected-avatar dialog open it
        // Resets the picker's click guard before the album option is tapped.
        pickerTimeFromBoot();
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        pickPicture();
        // The upload dialog closes itself once the new avatar is uploaded and saved.
        until(upload::isFinishing);
        String avatar = owner().getJSONObject("user").getString("avatar");
        assertTrue(avatar, avatar.startsWith(server + "up/") && avatar.endsWith(".jpg")); // the compressed picture
        // The locally kept user must carry the same URL that the server has, so both stores were
        // updated.
        assertEquals(avatar, UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getAvatar());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode: the picked file is decoded for the upload
    public void signUpAvatarIsUploadedThenTheTagStepOpens() throws Exception {
        // An empty avatar value clears the seeded avatar, as a new account would have it.
        call("POST", "user/save", token, "avatar="); // a new account has no avatar yet
        storeOwner(token);
        // Clearing these two flags makes the sign-up flow behave as on a first install.
        SpUtils.INSTANCE.put("select_tag_showed", null); // a fresh install
        SpUtils.INSTANCE.put("is_view_identity", null);
        // Grants storage access before the picker is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity step = open("/login/upload_avatar__activity");
        pickerTimeFromBoot();
        // The first add button opens the picker chooser dialog.
        tap(step.findViewById(R.id.mAddButton1));
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        pickPicture();
        until(step::isFinishing);
        // After the upload the avatar view is visible, even though the step is already finishing.
        assertEquals(View.VISIBLE, step.findViewById(R.id.mAvatarView).getVisibility());
        assertTrue(owner().getJSONObject("user").getString("avatar").startsWith(server + "up/"));
        // The sign-up flow continues to the tag page after the avatar step.
        assertEquals(AddUserTagActivity.class, next().getClass());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // one tag page
    }

    @Test
    public void anotherUsersPhotosOpenInThePreview() {
        Activity preview = openAnotherUsersSecondPhoto();
        // first searches the whole preview window for its ViewPager.
        ViewPager photos = first(preview.getWindow().getDecorView(), ViewPager.class);
        // The preview holds both of the user's photos, not just the tapped one.
        assertEquals(2, photos.getAdapter().getCount());
        // It opens at index 1, the second photo, the one that was tapped.
        assertEquals(1, photos.getCurrentItem());
        assertFalse(preview.isFinishing());
    }

    /** The preview made again by the system (the phone turned) still shows the user's photos. */
    @Test
    public void thePreviewMadeAgainKeepsItsPhotos() {
        Activity preview = openAnotherUsersSecondPhoto();
        // recreate rebuilds the activity as after a configuration change, through the saved state.
        preview.recreate();
        idle();
        // The new instance is taken from Performance's top activity, because recreate gives no
        // handle to it.
        Activity again = Performance.Companion.get().getTopActivity();
        // Checking again != preview proves a new instance was made and the old one is not just
        // being checked again.
        assertTrue(again instanceof PhotoPreviewActivity && again != preview);
        assertFalse(again.isFinishing());
        assertEquals(2, first(again.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
    }

    /** The seed user's album on the user's page, turned to its second photo, which is tapped; returns the preview. */
    private static Activity openAnotherUsersSecondPhoto() {
        // uid 10001 is the seed user whose album has two photos.
        Activity detail = open("/home/user_detail_activity", "{\"uid\":\"10001\"}");
        // The album layout appears only once the user detail has loaded.
        View album = waitFor(() -> shown(detail.getWindow().getDecorView(), R.id.mAlbumLayout));
        ViewPager2 pages = album.findViewById(R.id.mAlbumListView);
        assertEquals(2, pages.getAdapter().getItemCount()); // the seed user's two photos
        // The right button turns the album forward one page; the until waits for page 1.
        tap(album.findViewById(R.id.mAlbumRightButton));
        until(() -> pages.getCurrentItem() == 1);
        // The counter shows the current page plus one over the total: index 1 of 2 reads 2/2.
        assertEquals("2/2", ((TextView) album.findViewById(R.id.mAlbumCount)).getText().toString());
        idle();
        // shown picks the album item that is on screen, not one bound for another page of the
        // pager.
        tap(shown(pages, R.id.mAlbumItem));
        // The preview is built from the intent that was started, so the test gets a running
        // activity.
        return build(PhotoPreviewActivity.class, waitForStarted(PhotoPreviewActivity.class));
    }

    @Test
    public void directedPushFormPickedOnTheWheelsNeedsVip() {
        Activity push = open("/user/directed_push_buy_activity");
        RecyclerView pkgs = push.findViewById(R.id.rv_pkg);
        // The push packages load from the server; any row means the form is ready.
        until(() -> count(pkgs) > 0);
        tap(push.findViewById(R.id.tv_age_min));
        Dialog ages = waitFor(ShadowDialog::getLatestDialog);
        ((WheelPicker) ages.findViewById(R.id.mLeftPicker)).setSelectedItemPosition(8, false); // 25 (after the 不限 row)
        ((WheelPicker) ages.findViewById(R.id.mRightPicker)).setSelectedItemPosition(6, false); // 30
        // Confirm writes the two wheel values into the minimum and maximum fields.
        tap(ages.findViewById(R.id.mConfirmButton));
        assertEquals("25", ((TextView) push.findViewById(R.id.tv_age_min)).getText().toString());
        assertEquals("30", ((TextView) push.findViewById(R.id.tv_age_max)).getText().toString());
        // tv_city_same sets the same-city option.
        tap(push.findViewById(R.id.tv_city_same));
        RecyclerView incomes = push.findViewById(R.id.rv_annual_income);
        // Picks the income range at adapter position 2.
        tap(incomes.findViewHolderForAdapterPosition(2).itemView);
        tap(push.findViewById(R.id.tv_push_time));
        // The age dialog remains the latest until the time dialog shows, so it is skipped
        // explicitly.
        Dialog time = waitFor(() -> ShadowDialog.getLatestDialog() == ages ? null : ShadowDialog.getLatestDialog());
        ((WheelPicker) time.findViewById(R.id.mYearPicker)).setSelectedItemPosition(1, false); // next year
        tap(time.findViewById(R.id.mConfirmButton));
        TextView when = push.findViewById(R.id.tv_push_time);
        // The expected time is next year with any month, day and hour, and minutes of 00.
        assertTrue(when.getText().toString(), when.getText().toString().matches((LocalDate.now().getYear() + 1) + "-\\d\\d-\\d\\d \\d\\d:00"));
        tap(push.findViewById(R.id.tv_pay));
        // Paying for the directed push needs membership, so the VIP centre opens instead.
        Intent vip = waitForStarted(VipCenterActivity.class); // /user/hot_bomb/setting: members only
        // openPage 2 in the extras selects which page the VIP centre shows.
        assertEquals(2, vip.getIntExtra("openPage", 0));
        // The push form stays open behind the VIP centre.
        assertFalse(push.isFinishing());
    }

    @Test
    public void profileEditorFromTheMeTabShowsMyDataAndOpensAuthItems() {
        Activity edit = openEditor();
        TextView name = edit.findViewById(R.id.tv_edit_name);
        // The name is shown only after the profile has loaded, so it marks the screen as ready.
        until(() -> "小雨".contentEquals(name.getText()));
        // The top line starts with sex, birth date and id, separated by the spaces shown.
        assertTrue(((TextView) edit.findViewById(R.id.tv_top_info)).getText().toString().startsWith("女    1994/05/01    id："));
        // The photo grid has 6 cells for this account.
        assertEquals(6, ((GridView) edit.findViewById(R.id.gv_photos)).getAdapter().getCount());
        TextView auth = edit.findViewById(R.id.mAuthView1);
        assertEquals("上传实名信息 >", auth.getText().toString()); // none certified: by the app's order
        // The sixth auth row is the property one, also not yet uploaded.
        assertEquals("上传房产信息 >", ((TextView) edit.findViewById(R.id.mAuthView6)).getText().toString());
        tap(auth);
        // The first auth row opens the real-name dialog.
        assertTrue(next() instanceof IdNumberAuthDialog);
    }

    @Test
    public void partnerHeightPickedOnTheWheelsIsSaved() {
        Activity criteria = open("/user/over_spouse_user_info_activity");
        tap(criteria.findViewById(R.id.rl_high));
        Activity pick = next();
        idle();
        assertEquals("你希望Ta的身高", ((TextView) pick.findViewById(R.id.tv_high_title)).getText().toString());
        ((WheelDoublePicker) pick.findViewById(R.id.mPicker)).setSelected("160", "175");
        tap(pick.findViewById(R.id.tv_commit));
        until(pick::isFinishing);
        // The two wheel values are saved as one string joined with a tilde.
        assertEquals("160~175", owner().getJSONObject("mate_ask").getString("high"));
    }

    @Test
    public void partnerIncomeChosenFromTheListIsSavedAsItsLabel() {
        Activity criteria = open("/user/over_spouse_user_info_activity");
        tap(criteria.findViewById(R.id.rl_income));
        Activity pick = next();
        idle();
        RadioButton all = pick.findViewById(R.id.income_all), choice = pick.findViewById(R.id.income_for);
        // The 不限 option is visible on the partner version of this picker.
        assertEquals(View.VISIBLE, all.getVisibility()); // "不限" only for the partner
        assertEquals("30W~50W", choice.getText().toString());
        tap(choice);
        until(pick::isFinishing);
        // The option's label text is saved as is, not as an index or a code.
        assertEquals("30W~50W", owner().getJSONObject("mate_ask").getString("annual_income"));
    }

    @Test
    public void albumUploadsTwoPickedPhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity album = open("/user/album_user_info_activity");
        RecyclerView grid = album.findViewById(R.id.rlv);
        // A new account's album holds only the add tile.
        until(() -> count(grid) == 1); // the add tile
        idle();
        // A positive height shows that the grid is laid out, so its tile can be tapped.
        assertTrue(grid.getHeight() > 0);
        pickerTimeFromBoot();
        // iv_one on the add tile opens the picker chooser.
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_one));
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        // Two pictures are handed over in one result, as a multi-select would give.
        pickPictures(2);
        until(() -> count(grid) == 3);
        // Both photos reach the server, and the first path lies under the upload folder.
        List<Object> photos = JSON.parseObject(get("user/photos_list")).getJSONArray("items");
        assertEquals(2, photos.size());
        assertTrue(((JSONObject) photos.get(0)).getString("path").startsWith(server + "up/"));
    }

    @Test
    public void vipPopupLinkShowsTheBenefitPages() {
        // The popVip link is routed like a deep link, so it goes through Router as an external
        // link would.
        Router.route(RuntimeEnvironment.getApplication(), new RouteBean("mu://app/user/popVip"));
        FragmentActivity popup = (FragmentActivity) next();
        assertTrue(popup instanceof VipCenterDialog);
        // The title is looked up inside the first ViewPager2 only once one exists, otherwise null
        // keeps waitFor retrying.
        TextView title = waitFor(() -> {
            View page = first(popup.getWindow().getDecorView(), ViewPager2.class);
            return page == null ? null : (TextView) page.findViewById(R.id.mBTitleView);
        });
        // The benefit title is filled after the page binds, so a non-empty text shows the pages
        // have content.
        until(() -> title.getText().length() > 0);
        assertFalse(popup.isFinishing());
    }

    @Test
    public void weChatPayReadsTheServersOrderAndAnUnpaidAnswerClosesThePayment() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm"; // the phone has a WeChat, not signed as Tencent's: the SDK sends it nothing
        weChat.signatures = new Signature[]{new Signature("30820001")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity pay = open("/base/payment_activity", "{\"pkg_id\":\"1\",\"price\":\"68\",\"mark_code\":\"vip\",\"title\":\"1个月\"}");
        // Selects WeChat as the pay method before the pay button is pressed.
        tap(pay.findViewById(R.id.mWxPayButton));
        // System.out is swapped for a buffer so the app's printed sendReq line can be read.
        PrintStream jvm = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // autoflush is on so each println reaches the buffer at once, which the until needs to see
        // it.
        System.setOut(new PrintStream(printed, true));
        try {
            tap(pay.findViewById(R.id.mPayButton));
            // Waits until the app has printed its request result.
            until(() -> printed.toString().contains("WeChatPay sendReq:"));
        } finally {
            // The original stream is restored in finally, so output after this point is not
            // swallowed even if the wait fails.
            System.setOut(jvm);
        }
        assertTrue(printed.toString().contains("WeChatPay sendReq:false")); // the whole order was read into the request
        // WeChat's answer for an order left unpaid, as it calls the app's pay entry
        PayResp unpaid = new PayResp();
        // A user-cancel result code stands for an order left unpaid.
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // The answer is sent to this app's package and its WXPayEntryActivity class, as the SDK
        // delivers pay results.
        answer.targetPkgName = pay.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        // The bundle carries the token key that the SDK's receiving side checks for.
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // toBundle writes the response fields into the same bundle that carries the token.
        unpaid.toBundle(answer.bundle);
        MMessageActV2.send(pay, answer);
        // The entry activity is built from the started intent, so it reads the answer and passes
        // it to the payment.
        build(WXPayEntryActivity.class, waitForStarted(WXPayEntryActivity.class));
        // The unpaid answer closes the payment screen.
        until(pay::isFinishing);
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
    }

    @Test
    public void userVideoOpensInThePlayer() {
        // uid 10003 is a user with a profile video.
        Activity detail = open("/home/user_detail_activity", "{\"uid\":\"10003\"}");
        View video = waitFor(() -> shown(detail.getWindow().getDecorView(), R.id.mVideoLayout));
        String url = server + "up/v10003.mp4";
        // Registering media info for the URL lets the shadow media player prepare it, with a
        // length of 8000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(8000, 0));
        tap(video);
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.mConfirmButton)); // on mobile data the app asks first
        // The player is built from its started intent so it runs in the test.
        Activity player = build(VideoPlayerActivity.class, waitForStarted(VideoPlayerActivity.class));
        assertFalse(player.isFinishing());
        assertEquals("形象视频", find(player.getWindow().getDecorView(), "形象视频").getText().toString());
        TextView during = player.findViewById(R.id.tv_during);
        // The 8000 ms registered above shows as 0:08.
        until(() -> "0:08".contentEquals(during.getText()));
        // The VideoView inside fl_video is found by type and must be playing.
        assertTrue(first(player.findViewById(R.id.fl_video), VideoView.class).isPlaying());
    }

    // ---- what is special to this part ----

    /**
     * Plays PictureSelector's part: the picker (system UI here) hands the listener that the app gave it the cropped
     * picture, as its result step does, with a small image that the crop would have left in the cache.
     */
    private static void pickPicture() throws Exception {
        // Hands over exactly one picture.
        pickPictures(1);
    }

    /** As pickPicture, with n pictures picked at once. */
    private static void pickPictures(int n) throws Exception {
        // Waits until the picker's activity has been started before handing the result over.
        waitForStarted(PictureSelectorSupporterActivity.class);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            // nanoTime in the name gives each picture its own file, even within one loop.
            File cut = new File(RuntimeEnvironment.getApplication().getCacheDir(), "CROP_" + System.nanoTime() + ".png");
            // A 60 by 80 bitmap keeps the file small for compression and upload.
            Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            // The blue channel is 90 + k, so each picture in one call differs in its content.
            picture.eraseColor(Color.rgb(200, 120, 90 + k));
            ByteArrayOutputStream png = new ByteArrayOutputStream(); // no FileDescriptor: only the upload needs java.io opened
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            // The PNG bytes are written to the file that the media entry points to.
            Files.write(cut.toPath(), png.toByteArray());
            LocalMedia media = LocalMedia.generateLocalMedia(cut.getPath(), "image/png");
            media.setRealPath(cut.getPath());
            // Marking it as cut with the same path makes the app take the cut path as the cropped
            // picture.
            media.setCut(true);
            media.setCutPath(cut.getPath());
            picked.add(media);
        }
        // The listener that the app stored in the selector config is called with the list, as the
        // picker's result step calls it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /**
     * The picker ignores a call within 600 ms of its last one by SystemClock, which Robolectric starts again near 0 in
     * each test while the picker's last time stays from the test before; on a phone the clock counts from boot.
     */
    private static void pickerTimeFromBoot() throws Exception {
        // lastClickTime is a static field read by DoubleUtils' click guard, so it is set through
        // reflection.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the clock at, say, 100 ms, the gap is 100 - (-1,000,000) = 1,000,100 ms, far over
        // 600, so the next call is not ignored.
        last.setLong(null, -1_000_000);
    }

    /**
     * A depth-first search that returns the first view of the type, starting with v itself;
     * visibility is not checked, and null means none was found.
     */
    private static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                V t = first(((ViewGroup) v).getChildAt(k), type);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Returns -1 while no adapter is set, a value that none of the counts the tests wait for
     * matches, so until keeps polling.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of the activity's fragment of this type, once it has one. */
    private static View viewOf(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the first matching fragment in the manager's list; its view is null until it is
        // created, which the waitFor callers keep polling through.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /**
     * Reads user/owner from the server on every call, so each check sees the state after the app's
     * latest action.
     */
    private JSONObject owner() {
        return JSON.parseObject(get("user/owner")).getJSONObject("items");
    }

    /**
     * A GET with the test's token and no body.
     */
    private String get(String path) {
        return call("GET", path, token, null);
    }

    /** The shown view of the screen whose text is this (a title bar's button). */
    private static TextView text(Activity a, String s) {
        // Throws instead of returning null, so a missing text fails at the lookup with the text in
        // the message.
        TextView t = find(a.getWindow().getDecorView(), s);
        if (t == null) throw new AssertionError("no view shows " + s);
        return t;
    }

    /** The shown view with this id (the loading and empty layouts both have an empty_text). */
    private static View shown(View v, int id) {
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // hidden copies with the same id are skipped.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View t = shown(((ViewGroup) v).getChildAt(k), id);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Matches a shown TextView, or a subclass such as a Button or EditText, whose whole text
     * equals s; the search is depth-first and returns the first hit.
     */
    private static TextView find(View v, String s) {
        if (v instanceof TextView && v.isShown() && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                TextView t = find(((ViewGroup) v).getChildAt(k), s);
                if (t != null) return t;
            }
        return null;
    }

    /** The profile editor, opened from the me tab's 编辑资料. */
    private static Activity openEditor() {
        // The me tab fragment is made through ARouter and shown, and the view it returns is
        // searched.
        View tab = show((Fragment) ARouter.getInstance().build("/user/fragment_user").navigation());
        // The name row appears once the tab has loaded; tapping it starts the profile editor.
        tap(waitFor(() -> tab.findViewById(R.id.ll_name_et)));
        return next();
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next 500 ms, advancing its clock
        // by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The editor's section rows (me tab → 编辑资料) show their titles 16dp in on rows at least 48dp high, the basic-info balls my data, and 添加 opens the tags. */
    @Test
    public void profileEditorRowsHaveTitlesAndTheBallsShowMyData() {
        Activity edit = openEditor();
        View balls = edit.findViewById(R.id.mBallInfoLayout);
        // The basic-info balls are filled from the profile, so both values mark the layout as
        // loaded.
        until(() -> find(balls, "本科") != null && find(balls, "未婚") != null);
        int[] rows = {R.id.rl_tag_title, R.id.fl_data, R.id.ll_manage_photo, R.id.rl_spouse_title};
        String[] titles = {"兴趣标签", "基本信息", "管理相册", "择偶标准"};
        // density converts dp to pixels; at density 3, for example, 48dp is 144 px and 16dp is 48
        // px.
        float dp = edit.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        for (int k = 0; k < rows.length; k++) {
            TextView title = find(edit.findViewById(rows[k]), titles[k]);
            title.getLocationInWindow(at);
            // Each row must be at least 48dp high, and its title's window x must equal 16dp
            // rounded to whole pixels.
            assertTrue(titles[k], edit.findViewById(rows[k]).getHeight() >= 48 * dp && at[0] == Math.round(16 * dp)); // 48dp high, words 16dp in
        }
        View add = edit.findViewById(R.id.iv_add_interest_btn);
        // The add button must be both shown and laid out before the tap.
        assertTrue(add.isShown() && add.getHeight() > 0);
        tap(add);
        waitForStarted(AddUserTagActivity.class);
    }

    /**
     * 编辑资料's tags → 自定义: 添加 refuses an empty name; a name, its category and a picture (marked 已选); another
     * category drops the picture, so 添加 asks for one; the picture then picked is added with the tag by 添加, and the
     * tag page shows the new tag in its group.
     */
    @Test
    public void customTagNamedWithItsPictureIsAddedToTheTagPage() {
        tap(openEditor().findViewById(R.id.iv_add_interest_btn));
        // The tag page is built from its started intent so it runs for the rest of the test.
        Activity tags = build(AddUserTagActivity.class, waitForStarted(AddUserTagActivity.class));
        RecyclerView grid = tags.findViewById(R.id.rv_tag_list);
        tap(waitFor(() -> grid.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.ll_root)); // 自定义
        Activity custom = build(AddCustomizeTagActivity.class, waitForStarted(AddCustomizeTagActivity.class));
        TextView add = text(custom, "添加");
        tap(add);
        // An empty name is refused with this toast, and the screen stays open.
        assertEquals("请输入标签名", toastText());
        ((EditText) custom.findViewById(R.id.et_name)).setText("爬山");
        EditText name = custom.findViewById(R.id.et_name); // its words 16dp in, as 选择类别's beside it
        // Left edge plus total left padding is where the text starts; it must match 16dp within
        // one pixel.
        assertEquals(16 * name.getResources().getDisplayMetrics().density, name.getLeft() + name.getTotalPaddingLeft(), 1);
        tap(custom.findViewById(R.id.cl_tag_type));
        Dialog wheel = waitFor(ShadowDialog::getLatestDialog);
        // The category wheel is found by type inside the dialog window and set to 爱好.
        first(wheel.getWindow().getDecorView(), WheelSinglePicker.class).setSelected("爱好");
        tap(wheel.findViewById(R.id.mConfirmButton));
        RecyclerView pictures = custom.findViewById(R.id.rv_list);
        // Waits for the picture list of the chosen category and taps the picture at position 1.
        tap(waitFor(() -> pictures.findViewHolderForAdapterPosition(1)).itemView);
        idle();
        View mark = pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected);
        // The picked picture shows its selected mark.
        assertTrue(mark.isShown() && mark.getHeight() > 0);
        touch(custom.findViewById(R.id.cl_tag_type));
        // Confirming the wheel unchanged picks its first category, which replaces the current one.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmButton)); // the first category, 运动
        // The wait needs the new type text, a bound row at position 1 and no mark on it, which
        // together show the list was reloaded for 运动.
        until(() -> "运动".contentEquals(((TextView) custom.findViewById(R.id.tv_type)).getText()) && pictures.findViewHolderForAdapterPosition(1) != null
                && !pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).isShown()); // 运动's pictures, none marked
        touch(add);
        // A category change without a new picture is refused with this toast.
        assertEquals("请选择标签图片", toastText());
        assertFalse(custom.isFinishing());
        // Position 2 is the third picture of 运动's list.
        touch(pictures.findViewHolderForAdapterPosition(2).itemView);
        touch(add);
        until(custom::isFinishing);
        // The tag page reloads its tags after the custom screen closes, and the new tag appears in
        // its grid.
        until(() -> findText(grid, "爬山") != null); // the page loads its tags again
        String picture = null;
        // Every tag of every group in the hot list is scanned, and the bg_icon of the one titled
        // 爬山 is kept.
        for (Object g : JSON.parseObject(get("user/hobby_tags/hot_list")).getJSONObject("items").getJSONArray("list"))
            for (Object t : ((JSONObject) g).getJSONArray("tag"))
                if ("爬山".equals(((JSONObject) t).getString("title"))) picture = ((JSONObject) t).getString("bg_icon");
        assertTrue(picture, picture.endsWith("/img/tagbg_3.png")); // the third picture, the one picked
    }

    /** The popVip link's popup leaves the packages and 立即开通 their room; the package picked goes to the payment. */
    @Test
    public void vipPopupPackagesHaveRoomAndThePickedOneGoesToPayment() {
        // The server configs are stored in ConfigRepo before the popup opens, because the popup
        // reads them from there.
        ConfigRepo.getInstance().store(RuntimeEnvironment.getApplication(), // as the main screen keeps them
                JSON.parseObject(get("configs")).getJSONObject("items").toJavaObject(ConfigRepo.Config.class));
        Router.route(RuntimeEnvironment.getApplication(), new RouteBean("mu://app/user/popVip"));
        FragmentActivity popup = (FragmentActivity) next();
        View page = waitFor(() -> viewOf(popup, VipNormalFragment3.class));
        RecyclerView prices = page.findViewById(R.id.mPriceListView);
        // Also waits for a bound holder at position 2, the one tapped below.
        until(() -> count(prices) == 3 && prices.findViewHolderForAdapterPosition(2) != null);
        // The benefit count comes from the stored configs.
        assertEquals("12项权益", ((TextView) page.findViewById(R.id.mBenefitsCount1View)).getText().toString());
        TextView submit = page.findViewById(R.id.mSubmitButton);
        assertEquals("立即开通", submit.getText().toString());
        // Positive heights mean the list and the button have room in the popup's layout.
        assertTrue(prices.getHeight() > 0 && submit.getHeight() > 0);
        tap(prices.findViewHolderForAdapterPosition(2).itemView); // 12个月
        tap(submit);
        Activity pay = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        // The 12-month package is passed to the payment at 398.
        assertEquals("¥ 398", ((TextView) pay.findViewById(R.id.mPriceView)).getText().toString());
    }

    /** The VIP centre, opened as a user opens it: the me tab's 开通会员. */
    private static FragmentActivity vipCentreFromTheMeTab() {
        View tab = show((Fragment) ARouter.getInstance().build("/user/fragment_user").navigation());
        // The VIP entry's 开通会员 text is awaited so the tab has loaded before its background view is
        // tapped.
        waitFor(() -> find(tab, "开通会员"));
        tap(tab.findViewById(R.id.w_iv_vip_bg));
        // The VIP centre is built from its started intent and returned as a FragmentActivity for
        // viewOf.
        return (FragmentActivity) build(VipCenterActivity.class, waitForStarted(VipCenterActivity.class));
    }

    /** The me tab's 开通会员 opens the VIP centre, whose 开通VIP has its room and opens the payment, which ends unpaid. */
    @Test
    public void openVipFromTheMeTabHasItsRoomAndEndsUnpaid() {
        FragmentActivity vip = vipCentreFromTheMeTab();
        View page = waitFor(() -> viewOf(vip, VipNormalFragment.class));
        RecyclerView prices = page.findViewById(R.id.mPriceListView);
        until(() -> count(prices) == 3);
        // The button is found by its text, so the test also checks the label that a non-member
        // sees.
        TextView submit = waitFor(() -> find(page, "开通VIP"));
        // Width and height above zero mean the button has room in the layout.
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);
        tap(submit);
        Activity pay = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        tap(pay.findViewById(R.id.mPayButton));
        // The payment closes without success and the account stays unpaid.
        until(pay::isFinishing);
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
    }

    /** A failed VIP payment (me tab → 开通会员 → 开通VIP) offers the package for less: 立减 the saving, 继续付款 the lower price; it ends unpaid. */
    @Test
    public void aFailedVipPaymentOffersThePackageForLessAndEndsUnpaid() {
        FragmentActivity vip = vipCentreFromTheMeTab();
        View page = waitFor(() -> viewOf(vip, VipNormalFragment.class));
        RecyclerView prices = page.findViewById(R.id.mPriceListView);
        until(() -> count(prices) == 3); // the packages, the default chosen
        tap(waitFor(() -> find(page, "开通VIP")));
        Activity pay = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        tap(pay.findViewById(R.id.mPayButton));
        // A failed payment opens the offer screen.
        Activity offer = build(PreferentialDialogActivity.class, waitForStarted(PreferentialDialogActivity.class));
        // the default package, 3个月 at ¥168, for ¥138
        assertEquals("立减\n  ￥30", ((TextView) offer.findViewById(R.id.tv_reduce)).getText().toString());
        TextView payLess = offer.findViewById(R.id.btn_pay);
        assertEquals("继续付款￥ 138", payLess.getText().toString());
        tap(payLess);
        // Continuing the offer opens a new payment at the reduced price.
        Activity payOffer = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        assertEquals("¥ 138", ((TextView) payOffer.findViewById(R.id.mPriceView)).getText().toString());
        // The offer screen closes once its payment has started.
        until(offer::isFinishing);
        assertEquals(0, owner().getJSONObject("user").getIntValue("normal_member_fees_status"));
    }

    /** The VIP centre's SVIP tab (me tab → 开通会员) scrolls: its 立即开通 and agreement line have their room; the payment ends unpaid. */
    @Test
    public void svipTabOfTheVipCentreHasItsRoomAndEndsUnpaid() {
        FragmentActivity vip = vipCentreFromTheMeTab();
        // The SVIP label's parent is the tab item that receives the tap.
        tap((View) waitFor(() -> find(vip.getWindow().getDecorView(), "SVIP")).getParent());
        View page = waitFor(() -> viewOf(vip, VipGoldFragment.class));
        // Any listed SVIP package means the page has loaded.
        until(() -> count(page.findViewById(R.id.mPriceListView)) > 0);
        TextView submit = waitFor(() -> find(page, "立即开通"));
        TextView agreement = page.findViewById(R.id.mXieYiView2);
        // The agreement line must have room and must name the service agreement.
        assertTrue(submit.getHeight() > 0 && agreement.getHeight() > 0 && agreement.getText().toString().contains("《VIP服务协议》"));
        tap(submit);
        Activity pay = build(PaymentDialogActivity.class, waitForStarted(PaymentDialogActivity.class));
        tap(pay.findViewById(R.id.mPayButton));
        until(pay::isFinishing);
        // The SVIP state is kept in member_fees_status, not in the normal member field.
        assertEquals(0, owner().getJSONObject("user").getIntValue("member_fees_status"));
    }

    /** The me tab on a 360x640dp phone: its rows start on the first screen under the banner; its 签到 entry opens the check-in, whose 签到 shows the day's card (its 保存图片 on screen saves the picture), then reads 已签到. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void meTabRowsStartOnScreenAndTheSignEntryTurnsSigned() {
        View tab = show((Fragment) ARouter.getInstance().build("/user/fragment_user").navigation());
        View banner = tab.findViewById(R.id.rl_banner), coins = tab.findViewById(R.id.rl_go_buy_u);
        // The banner and the 开通会员 text together show that the tab has loaded and is laid out.
        until(() -> banner.isShown() && banner.getHeight() > 0 && find(tab, "开通会员") != null);
        int[] at = new int[2];
        coins.getLocationInWindow(at);
        // The coin row's bottom must lie within the root view's height, that is, on the first
        // screen.
        assertTrue(at[1] + coins.getHeight() <= tab.getRootView().getHeight());
        ImageView sign = tab.findViewById(R.id.iv_sign);
        // Before signing, the entry shows the drawable made from ic_me_signed.
        until(() -> sign.getDrawable() != null && shadowOf(sign.getDrawable()).getCreatedFromResId() == R.drawable.ic_me_signed); // 签到
        tap(tab.findViewById(R.id.layout_user_sign_item));
        Activity day = build(DaySignActivity.class, waitForStarted(DaySignActivity.class));
        TextView button = waitFor(() -> find(day.getWindow().getDecorView(), "签到")); // by its word
        // The title bar's top is 0, at the top of its parent.
        assertEquals(0, day.findViewById(R.id.title_bar).getTop()); // the bar on top
        // Equal width and height make the button square, and its gravity centres its text.
        assertTrue(button.getWidth() > 0 && button.getWidth() == button.getHeight() && button.getGravity() == Gravity.CENTER); // round, its word in the middle
        tap(button);
        until(() -> "明天再来".contentEquals(button.getText()));
        Activity fate = build(DaySignFateActivity.class, waitForStarted(DaySignFateActivity.class)); // the day's card
        TextView save = fate.findViewById(R.id.iv_upload);
        // Waits for the card picture and the save button before measuring.
        until(() -> ((ImageView) fate.findViewById(R.id.iv_img)).getDrawable() != null && save.isShown());
        save.getLocationInWindow(at);
        // The save button must lie wholly on screen, and the share button must be laid out.
        assertTrue(save.getHeight() > 0 && at[1] + save.getHeight() <= save.getRootView().getHeight() && fate.findViewById(R.id.iv_share).getHeight() > 0);
        // Mounted external storage and the write permission are both set before saving.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(save); // 保存图片
        // The toast confirms that the picture was saved to the gallery.
        until(() -> "图片保存图库成功".equals(toastText()));
        // A freshly shown me tab reads the check-in state again.
        ImageView again = show((Fragment) ARouter.getInstance().build("/user/fragment_user").navigation()).findViewById(R.id.iv_sign);
        // After signing, the entry shows the drawable made from ic_me_sign.
        until(() -> again.getDrawable() != null && shadowOf(again.getDrawable()).getCreatedFromResId() == R.drawable.ic_me_sign); // 已签到
    }

    /** The day's card (签到 → 每日一签): its 分享 saves the card and hands the picture to WeChat, which this phone lacks. */
    @Test
    public void daysCardShareHandsThePictureToWeChat() {
        // Sharing first saves the card, so storage is mounted and writable beforehand.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity fate = openDaysCard();
        TextView share = fate.findViewById(R.id.iv_share);
        // Waits for the card's picture and the shown share button.
        until(() -> ((ImageView) fate.findViewById(R.id.iv_img)).getDrawable() != null && share.isShown());
        tap(share); // 分享
        // Without WeChat installed the share ends with this toast.
        until(() -> "您没有安装微信".equals(toastText()));
    }

    /** The day's card, as 签到 (the me tab's 签到 screen) opens it after the day's sign-in. */
    private static Activity openDaysCard() {
        Activity day = open("/user/day_sign_activity");
        TextView sign = day.findViewById(R.id.tv_daily_now);
        // Waits until the check-in status has loaded.
        until(() -> "签到".contentEquals(sign.getText()));
        // The sign-in opens the day's card, which is built and returned.
        touch(sign);
        return build(DaySignFateActivity.class, waitForStarted(DaySignFateActivity.class));
    }

    /** 我要投稿 (签到 → 每日一签 → 去投稿): the day's first submission, its words and a picture, is taken and its page closes; a second is refused. */
    @Test
    public void aDaysSecondSubmissionIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity fate = openDaysCard();
        // The first submission's page closes once it has been taken.
        Activity first = submit(fate, "今天的晚霞很美");
        until(first::isFinishing);
        // The same card is used for a second submission on the same day.
        Activity second = submit(fate, "又是美好的一天");
        // The second submission is refused with this toast, and its page stays open.
        until(() -> "今日贡献已领取".equals(toastText()));
        assertFalse(second.isFinishing());
    }

    /** 去投稿 on the day's card, then the words, a picture from the album and 投稿; returns the submission's page. */
    private static Activity submit(Activity fate, String words) throws Exception {
        View go = fate.findViewById(R.id.btn_go_contribute);
        until(go::isShown);
        scrollInAndTouch(go); // under the card once its picture loads
        // The submission page is built from its started intent.
        Activity page = build(DailyContributeActivity.class, waitForStarted(DailyContributeActivity.class));
        ((TextView) page.findViewById(R.id.et_content)).setText(words);
        // The click guard is reset each time, since a test can open the picker twice.
        pickerTimeFromBoot();
        touch(page.findViewById(R.id.iv_add));
        // Only a dialog that is showing is taken, so a dismissed dialog left from an earlier
        // submission is not picked.
        touch(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null)
                .findViewById(R.id.tv_album));
        pickPicture();
        // Submits the words and the picked picture together.
        touch(page.findViewById(R.id.btn_submit));
        return page;
    }

    /** My height (编辑资料 → 基本信息 → 身高) picked on the wheel is saved by its 确定. */
    @Test
    public void myHeightPickedOnTheWheelIsSavedByItsConfirm() {
        Activity basic = open("/user/over_basic_user_info_activity");
        tap(basic.findViewById(R.id.rl_high));
        Activity pick = next();
        idle();
        ((WheelSinglePicker) pick.findViewById(R.id.mSinglePicker)).setSelected("172");
        TextView confirm = text(pick, "确定");
        // The confirm button must have room before it is tapped.
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        tap(confirm);
        until(pick::isFinishing);
        // The height is saved as a number under info.high.
        assertEquals(172, owner().getJSONObject("info").getIntValue("high"));
    }

    /** 编辑资料 → 基本信息 → 星座, 属相 and 民族: each picked on its wheel (from the app's lists) is saved by its 确定. */
    @Test
    public void myConstellationZodiacAndNationPickedOnTheWheelsAreSaved() {
        tap(openEditor().findViewById(R.id.fl_data));
        // The 基本信息 row opens the basic-info screen.
        Activity basic = next();
        int[] rows = {R.id.rl_constellation, R.id.rl_zodiac, R.id.rl_nationality};
        String[] picks = {"狮子座", "兔", "回族"};
        // Each pass opens one row's picker, sets its value and saves it with 确定.
        for (int k = 0; k < rows.length; k++) {
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the step a save went on to
            tap(basic.findViewById(rows[k]));
            // The picker opened by this row's tap; the drain above stops next() from returning a
            // screen that an earlier save started.
            Activity pick = next();
            idle();
            ((WheelSinglePicker) pick.findViewById(R.id.mSinglePicker)).setSelected(picks[k]);
            tap(text(pick, "确定"));
            until(pick::isFinishing);
        }
        JSONObject me = owner();
        // The constellation is stored under user, while the zodiac and the nation are under info.
        assertEquals("狮子座", me.getJSONObject("user").getString("constellation"));
        assertEquals("兔", me.getJSONObject("info").getString("zodiac"));
        assertEquals("回族", me.getJSONObject("info").getString("nation"));
    }

    /** 完善资料's 参考示例: 换一个 gives the next sample, and the popup's 关闭 (fl_pop_all) closes it; the typed introduction stays. */
    @Test
    public void requiredProfileSampleChangesAndItsCloseKeepsTheTypedText() throws Exception {
        Activity required = open("/user/required_activity");
        TextView about = required.findViewById(R.id.et_about_me);
        // The typed introduction must still be there after the popup closes.
        about.setText("喜欢爬山");
        // The sample popup opens from tv_self, which is first scrolled into view.
        scrollInAndTouch(required.findViewById(R.id.tv_self));
        // The popup is read from the activity's samplePopup field through reflection, since it is
        // not part of the activity's view tree.
        Field field = required.getClass().getDeclaredField("samplePopup");
        field.setAccessible(true);
        PopupWindow sample = (PopupWindow) field.get(required);
        TextView content = sample.getContentView().findViewById(R.id.tv_content);
        // Keeps the first sample so the change after 换一个 can be checked.
        String first = content.getText().toString();
        touch(sample.getContentView().findViewById(R.id.tv_next));
        assertFalse(first.contentEquals(content.getText()));
        touch(sample.getContentView().findViewById(R.id.fl_pop_all));
        // The popup has closed and the screen itself stays open.
        assertFalse(sample.isShowing() || required.isFinishing());
        assertEquals("喜欢爬山", about.getText().toString());
    }

    /** 完善资料 with only uploaded photos in the album: a new avatar is uploaded and saved with the profile. */
    @Test
    public void requiredProfileSavesANewAvatarBesideUploadedPhotos() throws Exception {
        // The required profile fields are filled on the server first, so the form can be submitted
        // with only a new avatar.
        call("POST", "user/save", token, "high=165&native_place=" + enc("北京-朝阳") + "&plan_marry_time=" + enc("一年内")
                + "&job=" + enc("教师") + "&about_me=" + enc("喜欢爬山"));
        // One photo that is already uploaded is added to the album.
        call("POST", "user/photo", token, "photos=" + enc(server + "img/a1.png"));
        // The owner record is stored again before the screen opens, so the screen reads these
        // values.
        storeOwner(token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity required = open("/user/required_activity");
        pickerTimeFromBoot();
        // fl_cover opens the picker chooser for the avatar.
        tap(required.findViewById(R.id.fl_cover));
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        pickPicture();
        tap(text(required, "提交"));
        // The screen closes after a successful submit.
        until(required::isFinishing);
        // The saved avatar is the new upload, under the server's up/ path.
        assertTrue(owner().getJSONObject("user").getString("avatar").startsWith(server + "up/"));
    }
}
