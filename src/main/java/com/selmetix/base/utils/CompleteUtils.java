package com.selmetix.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.CompleteSuccessEvent;
import com.selmetix.base.repo.UserRepo;

import org.greenrobot.eventbus.EventBus;

/**
 * The "complete your profile" flow: nine items, filled one screen after another. Item n is
 * 1 job, 2 native place, 3 height, 4 about me, 5 emotion experience, 6 avatar, 7 photos,
 * 8 greeting text, 9 real-name check. Each screen, opened with "complete_and_auth" = "auth", calls
 * startActivity(context, n) when its item is done or skipped, which opens the next missing item.
 */
public class CompleteUtils {
    public static final int ITEM_COUNT = 9;
    private static final String EXTRA_AUTH = "complete_and_auth";
    private static final String AUTH = "auth";

    private static boolean isDone(UserInfo userInfo, int item) {
        if (userInfo == null) {
            return false;
        }
        UserInfo.Info info = userInfo.getInfo();
        switch (item) {
            case 1:
                return UserInfoUtil.hasSelectedJob(userInfo);
            case 2:
                return info != null && !TextUtils.isEmpty(info.getNative_place());
            case 3:
                return UserInfoUtil.hasSelectedHigh(userInfo);
            case 4:
                return info != null && !TextUtils.isEmpty(info.getAbout_me());
            case 5:
                return info != null && !TextUtils.isEmpty(info.getEmotion_experience());
            case 6:
                return UserInfoUtil.hasUploadAvatar(userInfo);
            case 7:
                return userInfo.getPhotos() != null && !userInfo.getPhotos().isEmpty();
            case 8:
                return userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt().getSay_hello_content());
            case 9:
                int status = UserInfoUtil.getIdAuthStatus(userInfo);
                return status == UserInfoUtil.AVATAR_PASSED || status == UserInfoUtil.AVATAR_CHECKING;
            default:
                return true;
        }
    }

    /**
     * How many of the nine items are still missing.
     */
    public static int notComplete(Context context) {
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        int missing = 0;
        for (int item = 1; item <= ITEM_COUNT; item++) {
            if (!isDone(userInfo, item)) {
                missing++;
            }
        }
        return missing;
    }

    /**
     * Whether every item is filled.
     */
    public static boolean check(Context context) {
        return notComplete(context) == 0;
    }

    public static boolean check() {
        return check(BaseApplication.getContext());
    }

    /**
     * Opens the first missing item after `after` (0 starts from the beginning). When a step was
     * finished (after > 0) the screens showing the progress are told through CompleteSuccessEvent.
     */
    public static void startActivity(Context context, int after) {
        if (after > 0) {
            EventBus.getDefault().post(new CompleteSuccessEvent());
        }
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        for (int item = after + 1; item <= ITEM_COUNT; item++) {
            if (!isDone(userInfo, item)) {
                postcard(item).withString(EXTRA_AUTH, AUTH).navigation(context);
                return;
            }
        }
    }

    private static Postcard postcard(int item) {
        ARouter router = ARouter.getInstance();
        switch (item) {
            case 1:
                return router.build("/user/activity_select_job_info");
            case 2:
                return router.build("/user/activity_select_place_info").withString("extra_key_place_type", "native");
            case 3:
                return router.build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "high");
            case 4:
                return router.build("/user/activity_edit_about_me_info").withString("from", "about");
            case 5:
                return router.build("/user/activity_edit_about_me_info").withString("from", "emotion");
            case 6:
                return router.build("/home/guide_home_five_avatar");
            case 7:
                return router.build("/user/more_photo");
            case 8:
                return router.build("/msg/activity_new_hi_settings");
            default:
                return router.build("/user/id_number_auth_activity_2");
        }
    }
}
