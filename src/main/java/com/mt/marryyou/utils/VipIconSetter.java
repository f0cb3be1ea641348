/*
 * Sets the visibility and image of two avatar decorations: a membership badge that Glide loads
 * from a picture URL, and a frame drawable chosen from the is_new_user flag and the auth status of
 * the user's RealInfo. The overloads that take UserInfo or LoveUserInfo pull the needed numbers
 * out of those models. They then hand the numbers to the int-based overloads, which make all the
 * view changes.
 */
package com.mt.marryyou.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.RealInfo;

public class VipIconSetter {

    public static void setVipIcon(UserInfo userInfo, ImageView iv_vip) {
         setVipIcon(userInfo.getStatus().getMember_grade(),userInfo.getStatus().getMember_grade_pic(),iv_vip);

    }
    /**
     * Any grade above 0 shows the badge and loads member_grade_pic into it. A grade of 0 or below
     * hides the view with GONE, which frees its layout space and leaves the previous image in
     * place.
     */
    public static void setVipIcon(int member_grade,String member_grade_pic, ImageView iv_vip) {
        int memberGrade = member_grade;
        if (memberGrade > 0) {
            iv_vip.setVisibility(View.VISIBLE);
            Glide.with(iv_vip.getContext()).load(member_grade_pic).into(iv_vip);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
    }

    /**
     * A missing RealInfo or Auth is treated as status 0, which never selects the realman frame.
     */
    public static void avatarWrap(LoveUserInfo userInfo, ImageView iv_freshman_frame) {
        RealInfo realInfo = userInfo.getBasic().getRealInfo();
        int realStatus = 0;
        if (realInfo != null) {
            Auth auth = realInfo.getAuth();
            if (auth != null) {
                realStatus = auth.getAuthStatus();
            }
        }
        avatarWrap(userInfo.getStatus().getIs_new_user(), realStatus, iv_freshman_frame);
    }

    public static void avatarWrap(UserInfo userInfo, ImageView iv_freshman_frame) {
        RealInfo realInfo = userInfo.getBaseUserInfo().getRealInfo();
        int realStatus = 0;
        if (realInfo != null) {
            Auth auth = realInfo.getAuth();
            if (auth != null) {
                realStatus = auth.getAuthStatus();
            }
        }
        avatarWrap(userInfo.getStatus().getIs_new_user(), realStatus, iv_freshman_frame);
    }

    /**
     * Auth status 1 takes priority over the new-user frame. userType 1 with realStatus 1 shows
     * icon_realman_frame, and userType 1 alone shows icon_freshman_frame. In every other case the
     * view goes GONE, so the initial -1 never reaches setImageResource.
     */
    public static void avatarWrap(int userType, int realStatus, ImageView iv_freshman_frame) {
        boolean isWrap = userType == 1;
        int iconRes = -1;
        if (isWrap) {
            iconRes = R.drawable.icon_freshman_frame;
        }
        if (realStatus == 1) {
            iconRes = R.drawable.icon_realman_frame;
        }
        if (isWrap || realStatus == 1) {
            iv_freshman_frame.setVisibility(View.VISIBLE);
            iv_freshman_frame.setImageResource(iconRes);
        } else {
            iv_freshman_frame.setVisibility(View.GONE);
        }
    }
}
