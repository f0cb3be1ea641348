/*
 * Decides on app entry whether to open one guided screen, in this order: an age dialog for
 * uncertified users on one distribution channel, a real-name check on the first counted entry, or
 * a preferences screen on the second. Only the first matching step is launched, and checkAppEnter
 * returns true when it opened something. Screens opened through the router carry a fixed request
 * code, which isThisRequest lets the fragment match in its result callback.
 */
package com.selmetix.component.home.util;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.ChannelUtil;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.LimitedOperateRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.home.dialog.Age18Dialog;

/**
 * Description:进入app时的判断
 */
public class EnterCheckUtil {

    /**
     * Request code for screens opened through the router; it is checked later by isThisRequest.
     */
    private static final int REQUEST_CODE = 1221;

    /**
     * 检测是否弹出年龄弹窗
     * 检测是否弹出认证弹窗
     * 检测偏好设置
     *
     * @return 是否弹窗
     */
    public static boolean checkAppEnter(Fragment fragment) {
        // Bails out with false before any check when ActivityUtil.isFinish reports the host
        // activity.
        if (ActivityUtil.isFinish(fragment.getActivity())) {
            return false;
        }
        // userInfo may be null; the count-based checks below run only when it is non-null.
        UserInfo userInfo = UserRepo.getInstance().get(fragment.getContext());
        Log.d("Age18Check", "OPPO channel: " + ChannelUtil.isOppoChannel());
        Log.d("Age18Check", "Is real certified: " + UserInfoUtil.isRealCertification(userInfo));
        Log.d("Age18Check", "Can show Age18Dialog: " + LimitedOperateRepo.can(LimitedOperateRepo.Key.Age18));
        
        //年龄实名认证
        if (ChannelUtil.isOppoChannel() && !UserInfoUtil.isRealCertification(userInfo)) {
            // LimitedOperateRepo decides whether the age dialog may still be shown. When it
            // refuses, control falls through to the count-based checks instead of returning.
            if (LimitedOperateRepo.can(LimitedOperateRepo.Key.Age18)) {
                Log.d("Age18Check", "Showing Age18Dialog");
                Intent intent = new Intent(fragment.getContext(), Age18Dialog.class);
                // The dialog is started as a plain activity, not for result, so no result with
                // REQUEST_CODE comes back from it.
                fragment.getContext().startActivity(intent);
                return true;
            } else {
                Log.d("Age18Check", "Already confirmed before, skipping");
            }
        }
        

        // The enter count selects the step: 1 may lead to real-name auth, 2 to the preferences
        // screen, and any other value leads to nothing.
        int enterAppCount = LimitedOperateRepo.getCount(LimitedOperateRepo.Key.enterAppCount);
        String path = null;
        if (userInfo != null) {
            // The first-entry step is skipped when UserInfoUtil.isRegisterEnter() returns true.
            if (enterAppCount == 1 && !UserInfoUtil.isRegisterEnter()) {
                //real name check
                boolean realNameSwitch = userInfo.getExt() != null ? (userInfo.getExt().getUpload_avatar() != 1) : false;
                // realNameSwitch is true only when ext exists and upload_avatar is not 1. For
                // example, ext with upload_avatar 0 and no certification routes to the auth
                // screen.
                if (realNameSwitch && !UserInfoUtil.isRealCertification(userInfo)) {// 已经实名的不再弹出
                    path = "/user/id_number_auth_activity_2";
                }
            } else if (enterAppCount == 2 &&
                    (userInfo.getMate_ask() == null ||
                            TextUtils.isEmpty(userInfo.getMate_ask().getAge()) ||
                            TextUtils.isEmpty(userInfo.getMate_ask().getAnnual_income()) ||
                            TextUtils.isEmpty(userInfo.getMate_ask().getMarital_status()))) {
                // age,annual income and marital status check
                path = "/home/activity_preferences_set";
            }
        }
        
        // path stays null when no step applies, and TextUtils.isEmpty treats null as empty, so
        // false is returned.
        if (!TextUtils.isEmpty(path)) {
            Postcard postcard = ARouter.getInstance().build(path);
            // completion resolves the route so that getDestination returns the activity class. The
            // activity is then started with a plain Intent so that the fragment receives its
            // result.
            LogisticsCenter.completion(postcard);
            fragment.startActivityForResult(new Intent(fragment.getContext(), postcard.getDestination()), REQUEST_CODE);
            // Passing zero for both animations suppresses the transition into the opened screen.
            fragment.requireActivity().overridePendingTransition(0, 0);
            return true;
        }
        return false;
    }

    /**
     * 这个界面的requestCode
     *
     * @param requestCode requestCode
     * @return true表示这个界面发出的
     */
    public static boolean isThisRequest(int requestCode) {
        // Matches only the code used for router-opened screens, not for the age dialog.
        return requestCode == REQUEST_CODE;
    }


}
