/*
 * Static entry points that start screens from an activity or context: the profile calls hand off
 * to Navigetor.navigateToTaProfile, web pages go to Navigetor.navigateToH5, and the privilege tip
 * goes to VipPackageActivity.start. The rest build an explicit intent, adding a uid or greeting
 * extra under the target screen's own key constant. The three live-room methods only log a warning
 * and start nothing. Methods that take a plain Context call startActivity without
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity context would need that flag.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mt.marryyou.module.live.view.FocusListActivity;
import com.mt.marryyou.module.live.view.MakeQuestionActivity;
import com.mt.marryyou.module.live.view.MyLiveInfoActivity;
import com.mt.marryyou.module.live.view.PrepareLookListActivity;
import com.mt.marryyou.module.live.view.impl.ApplyForLiveActivity;
import com.mt.marryyou.module.live.view.impl.QuestionListActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.BuyUActivity;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.msg.activity.EditHelloActivity;
import com.selmetix.umengsharelib.bean.ShareInfo;
import com.tencent.qcloud.suixinbo.bean.LiveUcoin;
import com.tencent.qcloud.suixinbo.model.MarryUser;

/**
 * Screen navigations of the old module, written from their callers. The live room screen
 * (suixinbo LiveActivity) is not part of this source tree, so toLive/toLiveRoom/toCreateLive
 * only log.
 */
public class Navigator {
    /**
     * Log tag for the warnings written by the live-room methods.
     */
    private static final String TAG = "Navigator";

    /**
     * toUserDetail, toUserInfo and openUserInfo make the same call and differ only in name.
     */
    public static void toUserDetail(Activity activity, UserInfo userInfo) {
        Navigetor.navigateToTaProfile(activity, userInfo);
    }

    public static void toUserInfo(Activity activity, UserInfo userInfo) {
        Navigetor.navigateToTaProfile(activity, userInfo);
    }

    public static void openUserInfo(Activity activity, UserInfo userInfo) {
        Navigetor.navigateToTaProfile(activity, userInfo);
    }

    /**
     * The noInteract flag is passed through to the three-argument Navigetor.navigateToTaProfile.
     */
    public static void toUserProfile(Activity activity, UserInfo userInfo, boolean noInteract) {
        Navigetor.navigateToTaProfile(activity, userInfo, noInteract);
    }

    public static void openUserProfile(Activity activity, UserInfo userInfo, boolean noInteract) {
        Navigetor.navigateToTaProfile(activity, userInfo, noInteract);
    }

    /**
     * code is passed unchanged to VipPackageActivity.start.
     */
    public static void showPrivilegeTip(Context context, String code) {
        VipPackageActivity.start(context, code);
    }

    public static void toApplyLive(Context context, String from) {
        context.startActivity(new Intent(context, ApplyForLiveActivity.class));
    }

    public static void toWebPage(Activity activity, String title, String url) {
        Navigetor.navigateToH5(activity, title, url);
    }

    public static void toMyLive(Context context, String uid) {
        Intent intent = new Intent(context, MyLiveInfoActivity.class);
        // The extra key comes from the target screen's own constant, so both sides share one name.
        intent.putExtra(MyLiveInfoActivity.EXTRA_KEY_UID, uid);
        context.startActivity(intent);
    }

    public static void toPrepareLookList(Context context) {
        context.startActivity(new Intent(context, PrepareLookListActivity.class));
    }

    /**
     * QuestionListActivity and MakeQuestionActivity each take the uid under their own key
     * constant, and the two constants have different names (EXTRA_UID and EXTRA_KEY_UID).
     */
    public static void toQuestionList(Context context, String uid) {
        Intent intent = new Intent(context, QuestionListActivity.class);
        intent.putExtra(QuestionListActivity.EXTRA_UID, uid);
        context.startActivity(intent);
    }

    public static void toAskQuestion(Context context, String uid) {
        Intent intent = new Intent(context, MakeQuestionActivity.class);
        intent.putExtra(MakeQuestionActivity.EXTRA_KEY_UID, uid);
        context.startActivity(intent);
    }

    public static void toFocusList(Context context) {
        context.startActivity(new Intent(context, FocusListActivity.class));
    }

    public static void toRecharge(Context context) {
        context.startActivity(new Intent(context, BuyUActivity.class));
    }

    /**
     * The screen is started for a result, so its answer comes back to this activity's
     * onActivityResult with the caller's requestCode.
     */
    public static void toEditHello(Activity activity, String hello, int requestCode) {
        Intent intent = new Intent(activity, EditHelloActivity.class);
        intent.putExtra(EditHelloActivity.EXTRA_HELLO, hello);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Writes only a warning under TAG, and no screen opens, so callers see nothing happen.
     */
    public static void toLive(Context context, UserInfo anchor, MarryUser user,
                              com.tencent.qcloud.suixinbo.bean.UserInfo anchorInfo, LiveUcoin liveUcoin) {
        Log.w(TAG, "live room screen is not part of this source tree");
    }

    public static void toLiveRoom(Context context, UserInfo anchor, MarryUser user,
                                  com.tencent.qcloud.suixinbo.bean.UserInfo anchorInfo, LiveUcoin liveUcoin) {
        Log.w(TAG, "live room screen is not part of this source tree");
    }

    /**
     * Like toLive, this only logs, and neither the MarryUser nor the ShareInfo is read.
     */
    public static void toCreateLive(Context context, MarryUser user, ShareInfo shareInfo) {
        Log.w(TAG, "live room screen is not part of this source tree");
    }
}
