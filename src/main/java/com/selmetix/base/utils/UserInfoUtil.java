/*
 * Answers questions about the cached current-user record from UserRepo: avatar and identity review
 * states, which profile fields are filled, membership flags, login token and photo counts. Most
 * checks come as a Context overload that loads the record and delegates to a UserInfo overload,
 * which does the null-guarded field test. The registration and profile-edit helpers run the same
 * field checks in a fixed order and use ARouter to open the page for the first missing field. They
 * store one-shot flags through SpUtils and PrefsUtil so that some pages appear only once. The
 * class also builds short profile summaries joined by " · " and caps a TextView's width against
 * its siblings in a LinearLayout.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.performance.Performance;
import com.selmetix.base.R;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;

import java.util.Arrays;
import java.util.List;

/**
 * Has only static members and keeps no fields of its own besides the constants; flags that must
 * survive between calls are kept in SpUtils or in preferences reached through PrefsUtil.
 */
public class UserInfoUtil {

    /**
     * These are the avatar review states that getAvatarStatus returns. getIdAuthStatus reuses the
     * same four numbers for identity review, so callers of either method compare against these
     * constants.
     */
    public final static int AVATAR_NONE = 0;// 未上传
    public final static int AVATAR_PASSED = 1;// 已上传，人脸审核通过
    public final static int AVATAR_CHECKING = 2;// 已上传，人脸识别中
    public final static int AVATAR_REJECT = 3;// 已上传，人脸识别拒绝


    /**
     * 获取头像审核状态
     */
    public static int getAvatarStatus(Context context) {
        // A null context returns AVATAR_NONE without reading the repository.
        if (context == null) return AVATAR_NONE;
        return getAvatarStatus(UserRepo.getInstance().get(context));
    }

    /**
     * 获取头像审核状态
     */
    public static int getAvatarStatus(UserInfo userInfo) {
        // Starts at AVATAR_NONE, so a null record, a missing auth block or a missing avatar entry
        // each report not uploaded.
        int result = AVATAR_NONE;
        if (userInfo == null) return result;
        UserInfo.Auth auth = userInfo.getAuth();
        if (auth == null) return result;
        if (auth.getAvatar() != null) {
            // Maps the server status code: 2 becomes checking and -1 becomes rejected. Both 1 and
            // any code not listed become passed. For 0, the result depends on the path.
            switch (auth.getAvatar().getStatus()) {
                case 2:// 认证中：CHECKING
                    result = AVATAR_CHECKING;
                    break;
                case -1:// 未通过：REJECT
                    result = AVATAR_REJECT;
                    break;
                case 0:
                    // For example, status 0 with an empty path stays AVATAR_NONE, while status 0
                    // with a non-empty path becomes AVATAR_PASSED.
                    if (!TextUtils.isEmpty(auth.getAvatar().getPath())) {
                        result = AVATAR_PASSED;// 没有状态，但是有头像的话，则显示通过
                    }
                    break;
                case 1:// 通过
                default:
                    result = AVATAR_PASSED;
                    break;
            }
        }
        return result;
    }

    /**
     * 实名认证是否已通过或审核中
     */
    public static boolean getIdAuthStatus2(Context context) {
        if (context == null) return false;
        // Passed (1) or checking (2) from getIdAuthStatus count as true. None (0) and rejected (3)
        // count as false, as does a null context.
        int idAuthStatus = getIdAuthStatus(UserRepo.getInstance().get(context));
        return idAuthStatus == 1 || idAuthStatus == 2;
    }

    /**
     * 获取实名认证状态
     */
    public static int getIdAuthStatus(UserInfo userInfo) {
        // Uses the same numeric scale as the avatar status. A null record or a missing status
        // block leaves AVATAR_NONE.
        int result = AVATAR_NONE;
        if (userInfo == null) return result;
        UserInfo.Status status = userInfo.getStatus();
        if (status != null) {
            // is_identity 2 maps to checking, -1 to rejected and 0 to none. Both 1 and any other
            // value map to passed.
            switch (status.getIs_identity()) {
                case 0:
                    break;
                case 2:// 认证中：CHECKING
                    result = AVATAR_CHECKING;
                    break;
                case -1:// 未通过：REJECT
                    result = AVATAR_REJECT;
                    break;
                case 1:// 通过
                default:
                    result = AVATAR_PASSED;
                    break;
            }
        }
        return result;
    }

    /**
     * 是否选择了性别
     */
    public static boolean hasSelectedGender(UserInfo userInfo) {
        // A null record, a missing user block or an empty gender string each count as not
        // selected. The has* checks below follow the same pattern on the user or info block.
        if (userInfo == null) return false;
        UserInfo.User user = userInfo.getUser();
        if (user == null) return false;
        return !TextUtils.isEmpty(user.getGender());
    }

    /**
     * 是否选择了生日
     */
    public static boolean hasBirthday(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.User user = userInfo.getUser();
        if (user == null) return false;
        return !TextUtils.isEmpty(user.getBirthday());
    }

    /**
     * 是否选择了婚姻状况
     */
    private static boolean hasMarryStatus(UserInfo userInfo) {
        // Private, and within this class only passRegisterFlow calls it. The count and step
        // helpers test marital status directly on Info instead.
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getMarital_status());
    }

    /**
     * 是否选择了住地
     */
    public static boolean hasAbode(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getAbode());
    }

    /**
     * 是否选择了收入
     */
    public static boolean hasIncome(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getAnnual_income());
    }

    /**
     * 是否选择了教育程度
     */
    public static boolean hasEducation(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getEducation());
    }

    /**
     * 是否选择了昵称
     */
    public static boolean hasNickname(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.User user = userInfo.getUser();
        if (user == null) return false;
        return !TextUtils.isEmpty(user.getName());
    }

    /**
     * 基本信息注册页：昵称，性别都已设置过
     */
    public static boolean hasBaseInfoEdit(UserInfo userInfo) {
        // There is no null guard, so the caller must pass a non-null record whose user block is
        // set. Both nickname and gender must be non-empty for true.
        UserInfo.User user = userInfo.getUser();

        String name = user.getName();
        String gender = user.getGender();
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(gender);
    }

    /**
     * 是否上传了头像,检测审核通过和待定状态
     */
    public static boolean hasUploadAvatar2(Context context) {
        // Uploaded here means passed or still under review. A rejected or absent avatar returns
        // false.
        int auditStatus = getAvatarStatus(context);
        return auditStatus == AVATAR_PASSED || auditStatus == AVATAR_CHECKING;
    }

    /**
     * 是否上传了头像
     */
    @Deprecated
    public static boolean hasUploadAvatar(Context context) {
        // Reads the ext.upload_avatar flag instead of the review status. A missing ext block
        // counts as uploaded. The record returned by the repository must be non-null.
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // ext.upload_avatar = 1 说明没有上传过头像
        return userInfo.getExt() == null || userInfo.getExt().getUpload_avatar() != 1;
    }

    /**
     * 是否上传了头像：头像地址是否有值
     */
    public static boolean hasUploadAvatar(UserInfo userInfo) {
        // Expects a non-null record with an auth block. Only a non-empty avatar path counts,
        // whatever its review status.
        UserInfo.AuthItem avatar = userInfo.getAuth().getAvatar();
        if (avatar != null) {
            return !TextUtils.isEmpty(avatar.getPath());
        }
        return false;
    }


    /**
     * 是否生成招呼语
     */
    public static boolean hasHiSet(Context context) {
        // Reads ext directly after getWithSafe, so it relies on the returned record and its ext
        // block both being present. True when a greeting text exists.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        return !TextUtils.isEmpty(userInfo.getExt().getSay_hello_content());
    }

    /**
     * 是否能升级黄金会员
     */
    public static boolean canUpgradeToGoldVip(Context context) {
        return canUpgradeToGoldVip(UserRepo.getInstance().get(context));
    }

    /**
     * 是否能升级黄金会员
     */
    public static boolean canUpgradeToGoldVip(UserInfo userInfo) {
        // A null record means no upgrade offer.
        if (userInfo == null) return false;
        // Converts to whole seconds so the value can be compared with the end time, which this
        // code treats as epoch seconds.
        long currentTimeSecond = System.currentTimeMillis() / 1000;
        // 剩余天数
        int remain_day = (int) ((userInfo.getUser().getNormal_member_fees_endtime() - currentTimeSecond) / 60 / 60 / 24);
        // When the ext block exists, its show_upgrade flag decides alone (1 means yes). The local
        // rule of at least 15 remaining days applies only without ext; for example, 14 days left
        // and no ext gives false.
        boolean result = userInfo.getExt() == null ? remain_day >= 15 : userInfo.getExt().getShow_upgrade() == 1;
        return result;
    }

    /**
     * 是否登陆
     */
    public static boolean hasToken(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        return hasToken(userInfo);
    }

    public static boolean hasToken(UserInfo userInfo) {
        // Logged in means a non-empty token. A null record counts as logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    /**
     * 检查注册的流程是否完成
     */
    public static void registerFlow(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        registerFlow(userInfo);
    }

    public static void registerFlow(UserInfo userInfo) {
        // Only when every registration step is already satisfied does this clear the register flag
        // and open the main screen. Otherwise passRegisterFlow has already navigated to the next
        // step. greenChannel makes this jump skip ARouter interceptors.
        if (passRegisterFlow(userInfo)) {
            setIsRegister(false);
            ARouter.getInstance().build("/app/main_activity").greenChannel().navigation();
        }
    }

    /**
     * 检查新用户注册的流程是否完成
     * 如果没完成，就进行下一步
     * 返回false表示没完成注册流程
     */
    public static boolean passRegisterFlow(UserInfo userInfo) {
        if (userInfo == null) return false;
        // Read before any branch can write it. The tag step further down therefore acts on the
        // value from before this call.
        boolean registerFlow = SpUtils.INSTANCE.getBoolean("select_tag_showed");
        boolean isNewReg = userInfo.getExt() != null && userInfo.getExt().getIs_new_reg() == 1;
        // Steps are checked in a fixed order: gender, birthday, abode, marital status, education,
        // income, nickname, avatar upload, identity page, tag page. The first unmet step opens its
        // page and returns false, so each call moves forward by at most one step.
        if (!hasSelectedGender(userInfo)) {
            // The register flag is set before navigating, so the opened page can tell through
            // isRegisterEnter that it was reached from registration.
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_gender").navigation();
            return false;
        } else if (!hasBirthday(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_birthday").navigation();
            return false;
        } else if (!hasAbode(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_place").navigation();
            return false;
        } else if (!hasMarryStatus(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_marry_status").navigation();
            return false;
        } else if (!hasEducation(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_education").navigation();
            return false;
        } else if (!hasIncome(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_income").navigation();
            return false;
        } else if (!hasNickname(userInfo)) {
            setIsRegister(true);
            ARouter.getInstance().build("/login/lg_activity_select_nickname").navigation();
            return false;
        } else if (userInfo.getExt() != null && userInfo.getExt().getUpload_avatar() == 1) {
            setIsRegister(true);
            boolean showAvatarScan = SpUtils.INSTANCE.getBoolean("select_avatar_showed");
            if (Boolean.TRUE.equals(showAvatarScan)) {
                ARouter.getInstance().build("/app/main_activity").navigation();
            } else {
                // The flag is written before navigating, so the upload page opens only once. Later
                // calls in this state open the main screen instead.
                SpUtils.INSTANCE.put("select_avatar_showed", true);
                ARouter.getInstance().build("/login/upload_avatar__activity").navigation();
            }
            return false;
        } else if (!Boolean.TRUE.equals(SpUtils.INSTANCE.getBoolean("select_number_showed")) && SpUtils.INSTANCE.getInt("is_view_identity") == 1) {
            int identity = SpUtils.INSTANCE.getInt("is_view_identity");
            SpUtils.INSTANCE.put("select_number_showed", true);
            ARouter.getInstance().build("/user/id_number_auth_activity_2").withInt("is_view_identity", identity).navigation();
            return false;
        } else if (!registerFlow) {
            // Marked as shown before opening the tag page. The next call with all fields filled
            // can then fall through and return true.
            SpUtils.INSTANCE.put("select_tag_showed", true);
            ARouter.getInstance().build("/user/user_tag_activity").withBoolean("from", true).navigation();
            return false;
        }
        // Reached only when no branch fired: all fields are set, no avatar upload is pending, and
        // both one-shot pages were already shown or not required.
        return true;
    }

    /**
     * 设置是否是登录注册进入，警告：只有注册的流程有效
     */
    public static void setIsRegister(boolean isRegister) {
        // The flag is written to preferences through the current top Activity. When no Activity is
        // on top, the write is skipped without notice, and the flag keeps its earlier value.
        Activity top = Performance.Companion.get().getTopActivity();
        if (top == null) return;
        PrefsUtil.setBoolean(top, "isRegister_enter", isRegister);
    }

    /**
     * 是否登录注册进入
     * 警告：只有注册的流程有效
     */
    public static boolean isRegisterEnter() {
        Activity top = Performance.Companion.get().getTopActivity();
        if (top == null) return false;
        // Returns false when the key was never written or when no Activity is available to read
        // preferences with.
        return PrefsUtil.getBoolean(top, "isRegister_enter", false);
    }


    /**
     * 认证是否已付费
     */
    public static boolean isAuthFeed(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        return isAuthFeed(userInfo);
    }

    /**
     * 认证是否已付费
     */
    public static boolean isAuthFeed(UserInfo userInfo) {
        // A null record or a missing user block means not paid. Only auth_fees_status 1 counts.
        return userInfo != null && userInfo.getUser() != null && userInfo.getUser().getAuth_fees_status() == 1;
    }

    /**
     * 是否是会员：member_fees_status为1
     */
    public static boolean isVip(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // Guards only the record. The user block is read directly, so it must be present.
        return userInfo != null && userInfo.getUser().getMember_fees_status() == 1;
    }

    /**
     * 是否是黄金vip：member_fees_status为1
     */
    public static boolean isGoldVip(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // Applies the same member_fees_status test as isVip.
        return userInfo != null && userInfo.getUser().getMember_fees_status() == 1;
    }


    /**
     * 判断是否是黄金vip
     */
    public static boolean isGoldVip(UserInfo userInfo) {
        // Null-safe for the record only. hasVip and hasVip2 call this and so inherit the need for
        // a user block.
        return userInfo != null && userInfo.getUser().getMember_fees_status() == 1;
    }

    /**
     * 判断是否是超级心动vip：heartbeat_member_fees_status为1
     */
    public static boolean isHeartVip(UserInfo userInfo) {
        // Only heartbeat_member_fees_status 1 counts.
        return userInfo != null && userInfo.getUser().getHeartbeat_member_fees_status() == 1;
    }

    /**
     * 是否是普通VIP
     */
    public static boolean isNormalVip(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // Tests normal_member_fees_status. This is a separate flag from the member_fees_status
        // used by isVip and isGoldVip.
        return userInfo != null && userInfo.getUser().getNormal_member_fees_status() == 1;
    }

    /**
     * 是否是普通VIP
     */
    public static boolean isNormalVip(UserInfo userInfo) {
        return userInfo != null && userInfo.getUser().getNormal_member_fees_status() == 1;
    }

    /**
     * 是否是会员：member_fees_status为1
     */
    public static boolean isVip(UserInfo userInfo) {
        // Has no null guard, so the caller must pass a record with a user block.
        return userInfo.getUser().getMember_fees_status() == 1;
    }

    /**
     * 判断是否是超级心动vip
     */
    public static boolean isHeartVip(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        return userInfo != null && userInfo.getUser().getHeartbeat_member_fees_status() == 1;
    }


    /**
     * 是否是会员
     * 普通vip或黄金vip
     */
    public static boolean hasVip(UserInfo userInfo) {
        // A null record gives false through both delegates. Heartbeat membership is not included;
        // hasVip2 adds it.
        return isNormalVip(userInfo) || isGoldVip(userInfo);
    }

    /**
     * 是否是会员
     */
    public static boolean hasVip2(UserInfo userInfo) {
        // Any one of the three membership flags being 1 is enough.
        return isNormalVip(userInfo) || isGoldVip(userInfo) || isHeartVip(userInfo);
    }

    /**
     * 是否是会员
     */
    public static boolean hasVip2(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // isHeartVip(context) loads the record from the repository again instead of reusing
        // userInfo.
        return userInfo != null && (hasVip(userInfo) || isHeartVip(context));
    }

    /**
     * 是否是会员
     */
    public static boolean hasVip(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        if (userInfo != null) {
            return hasVip(userInfo);
        }
        return false;
    }

    /**
     * 是否已经实名认证
     */
    public static boolean isRealCertification(UserInfo userInfo) {
        // Counts both passed (1) and under review (2) as certified, the same rule as
        // getIdAuthStatus2.
        boolean result = false;
        if (userInfo != null && userInfo.getStatus() != null) {
            int is_identity = userInfo.getStatus().getIs_identity();
            result = is_identity == 1 || is_identity == 2;
        }
        return result;
    }

    /**
     * 是否已经实名认证
     */
    public static boolean isRealCertification(Context context) {
        return isRealCertification(UserRepo.getInstance().get(context));
    }

    /**
     * 是否是必传项用户
     * 必填照片：判断有没有上传
     */
    public static boolean isRequiredUser(Context context) {
        return isRequiredUser(UserRepo.getInstance().get(context));
    }

    public static boolean isRequiredUser(UserInfo userInfo) {
        if (userInfo == null) return false;
        // True only for a non-null photo list that holds at least one entry.
        return userInfo.getPhotos() != null && !"".equals(userInfo.getPhotos()) && userInfo.getPhotos().size() != 0;
    }

    /**
     * 是否上传头像
     * 头像地址有值，或者头像认证状态不是-1
     */
    public static boolean isHeaderImgOk(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // Operator precedence makes this two alternatives, each doing its own null checks. The
        // first is a non-empty top-level avatar URL. The second is an auth avatar entry whose
        // status is anything but -1, so status 0 with no URL still passes.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())
                || userInfo != null && userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() != -1;
    }

    /**
     * 是否上传头像
     * 头像地址有值，或者头像认证状态不是-1
     */
    public static boolean isHeaderImgOk(UserInfo userInfo) {
        // Same two alternatives as the Context overload, applied to the given record.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())
                || userInfo != null && userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() != -1;
    }


    /**
     * 是否头像识别中
     */
    public static boolean isHeaderImgIng(UserInfo userInfo) {
        // Status 2 is the under-review code. The record itself must be non-null.
        return userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null
                && userInfo.getAuth().getAvatar().getStatus() == 2;
    }

    /**
     * 人脸是否识别成功：头像认证状态为1
     */
    public static boolean isHeaderImgOkMust(UserInfo userInfo) {
        // Stricter than isHeaderImgOk: only status 1 counts, and neither a URL nor a pending
        // review is enough.
        return userInfo != null && userInfo.getAuth() != null &&
                userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() == 1;
    }


    /**
     * 获取简短的住地：直辖市取第一段，其他取第二段
     */
    public static String getShortAbode(String abodeFull) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(abodeFull)) return "";
        String abode = abodeFull;
        // Input without a hyphen is returned unchanged.
        if (abodeFull.contains("-")) {
            // For example, 广东-深圳-南山 gives 深圳, and 上海-浦东 gives 上海. String.split drops trailing
            // empty pieces, so 北京- gives one element and returns 北京. A lone hyphen yields an empty
            // array and returns an empty string.
            String[] split = abodeFull.split("-");
            if (split.length > 1) {
                if (split[0].equals("北京") || split[0].equals("重庆") || split[0].equals("天津") || split[0].equals("上海")) {
                    abode = split[0];
                } else {
                    abode = split[1];
                }
            } else if (split.length > 0) {
                abode = split[0];
            } else {
                abode = "";
            }
        }
        return abode;
    }

    /**
     * Builds a summary joined by " · " and skips missing parts, so the separator appears only
     * between values that are present. For 男 the parts are age, income and short abode, and height
     * is ignored. For any other gender, including null, they are age, height in cm and short
     * abode, and income is ignored.
     */
    public static String getUserDetail(String gender, int age, int high, String annual_income, String abode) {
        StringBuilder sb = new StringBuilder();
        if ("男".equals(gender)) {// 男生性别
            // Age and height below 1 count as missing. For example, 男, 28, income 20-30万, abode
            // 广东-深圳 gives 28岁 · 20-30万 · 深圳.
            if (age > 0) {
                sb.append(age + "岁");
            }
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(annual_income)) {
                    sb.append(" · ");
                    sb.append(annual_income);
                }
            } else {
                if (!TextUtils.isEmpty(annual_income)) {
                    sb.append(annual_income);
                }
            }
            // getShortAbode already returns an empty string for null or empty input, so this
            // branch needs no guard before the call.
            String abodeString = UserInfoUtil.getShortAbode(abode);
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(" · ");
                    sb.append(abodeString);
                }
            } else {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(abodeString);
                }
            }
        } else {
            // Example for the other branch: age 25, height 0, abode 上海-徐汇 gives 25岁 · 上海.
            if (age > 0) {
                sb.append(age + "岁");
            }
            if (sb.length() > 0) {
                if (high > 0) {
                    sb.append(" · ");
                    sb.append(high + "cm");
                }
            } else {
                if (high > 0) {
                    sb.append(high + "cm");
                }
            }
            String abodeString = "";
            if (!TextUtils.isEmpty(abode)) {
                abodeString = UserInfoUtil.getShortAbode(abode);
            }
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(" · ");
                    sb.append(abodeString);
                }
            } else {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(abodeString);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 拼接用户细节
     */
    public static String getUserDetail(String gender, String age, String high, String annual_income, String abode) {
        StringBuilder sb = new StringBuilder();
        if ("男".equals(gender)) {// 男生性别
            if (!TextUtils.isEmpty(age)) {
                sb.append(age + "岁");
            }
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(annual_income)) {
                    sb.append(" · ");
                    sb.append(annual_income);
                }
            } else {
                if (!TextUtils.isEmpty(annual_income)) {
                    sb.append(annual_income);
                }
            }
            String abodeString = UserInfoUtil.getShortAbode(abode);
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(" · ");
                    sb.append(abodeString);
                }
            } else {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(abodeString);
                }
            }
        } else {
            if (!TextUtils.isEmpty(age)) {
                sb.append(age + "岁");
            }
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(high)) {
                    sb.append(" · ");
                    sb.append(high + "cm");
                }
            } else {
                if (!TextUtils.isEmpty(high)) {
                    sb.append(high + "cm");
                }
            }
            String abodeString = "";
            if (!TextUtils.isEmpty(abode)) {
                abodeString = UserInfoUtil.getShortAbode(abode);
            }
            if (sb.length() > 0) {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(" · ");
                    sb.append(abodeString);
                }
            } else {
                if (!TextUtils.isEmpty(abodeString)) {
                    sb.append(abodeString);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 拼接用户细节 不包含性别
     */
    public static String getUserDetail(int age, int high, String abode) {
        StringBuilder sb = new StringBuilder();

        if (age > 0) {
            sb.append(age + "岁");
        }
        if (sb.length() > 0) {
            if (high > 0) {
                sb.append(" · ");
                sb.append(high + "cm");
            }
        } else {
            if (high > 0) {
                sb.append(high + "cm");
            }
        }
        String abodeString = "";
        if (!TextUtils.isEmpty(abode)) {
            abodeString = UserInfoUtil.getShortAbode(abode);
        }
        if (sb.length() > 0) {
            if (!TextUtils.isEmpty(abodeString)) {
                sb.append(" · ");
                sb.append(abodeString);
            }
        } else {
            if (!TextUtils.isEmpty(abodeString)) {
                sb.append(abodeString);
            }
        }

        return sb.toString();
    }


    /**
     * 判断是否是官方小助手uid
     * 包含 888888、777777 以及配置中的系统通知和系统用户 uid
     */
    public static boolean isOfficialUser(Context context, String chatId) {
        // The config must be non-null because its two ids are read directly.
        ConfigRepo.Config config = ConfigRepo.getInstance().get(context);
        List<String> uids = Arrays.asList(
                "888888", "777777",
                config.getIm_system_notice_uid(),
                config.getIm_system_user_uid()
        );
        // chatId is matched exactly, case-sensitive, against the two fixed ids and the two
        // configured ids.
        if (uids.contains(chatId)) {
            return true;
        }
        return false;
    }


    /**
     * 编辑我的页 编辑页面的条目
     */
    public static int countEditInfo(Context context) {
        // Counts the filled items of the edit-info page, up to 15. These are job, income,
        // education, abode, height, weight, constellation, zodiac, marriage plan, nation, native
        // place, marital status, children, drink and smoke. Constellation comes from the user
        // block.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        // The result of getWithSafe is still null-checked. A missing info block returns 0 even
        // when user-block fields are set.
        if (userInfo == null) return 0;

        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return 0;

        int result = 0;
        if (hasSelectedJob(userInfo)) {
            result += 1;
        }
        if (hasIncome(userInfo)) {
            result += 1;
        }
        if (hasEducation(userInfo)) {
            result += 1;
        }
        if (hasAbode(userInfo)) {
            result += 1;
        }
        if (hasSelectedHigh(userInfo)) {
            result += 1;
        }
        if (hasSelectedWeight(userInfo)) {
            result += 1;
        }
        // Constellation is read from the user block here, not from Info as in hasSelectedCons.
        // With no user block it is simply not counted.
        if (userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getZodiac())) {
            result += 1;
        }

        if (!TextUtils.isEmpty(info.getPlan_marry_time())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getNation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getNative_place())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getMarital_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getChildren_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getDrink())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getSmoke())) {
            result += 1;
        }

        return result;
    }

    /**
     * 编辑信息页面 关于我内部有几个信息
     */
    public static int countEditAboutMeInfo(Context context) {
        // Counts the same 15 items as countEditInfo plus about-me, emotion experience, family
        // description and profession plan, so at most 19.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        if (userInfo == null) return 0;

        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return 0;

        int result = 0;
        if (!TextUtils.isEmpty(info.getAbout_me())) {
            result += 1;
        }

        if (hasSelectedJob(userInfo)) {
            result += 1;
        }
        if (hasIncome(userInfo)) {
            result += 1;
        }
        if (hasEducation(userInfo)) {
            result += 1;
        }
        if (hasAbode(userInfo)) {
            result += 1;
        }
        if (hasSelectedHigh(userInfo)) {
            result += 1;
        }
        if (hasSelectedWeight(userInfo)) {
            result += 1;
        }
        if (userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getZodiac())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getPlan_marry_time())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getNation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getNative_place())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getMarital_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getChildren_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getDrink())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getSmoke())) {
            result += 1;
        }


        if (!TextUtils.isEmpty(info.getEmotion_experience())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getFamily_desc())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(info.getProfession_plan())) {
            result += 1;
        }

        return result;
    }

    /**
     * 编辑我的页 编辑配偶信息的条目
     */
    public static int countEditInfoSpouse(Context context) {
        // Counts the filled partner-requirement items, at most 13. Twelve come from mate_ask; the
        // thirteenth is the user's own constellation from the user block, counted alongside the
        // mate_ask constellation.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        if (userInfo == null) return 0;

        UserInfo.MateAsk mateAsk = userInfo.getMate_ask();
        if (mateAsk == null) return 0;
        int result = 0;
        if (!TextUtils.isEmpty(mateAsk.getAge())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getEducation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getAnnual_income())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getAbode())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getMarital_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getHigh())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getWeight())) {
            result += 1;
        }
        if (userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getNative_place())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getChildren_status())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getConstellation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getDrink())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(mateAsk.getSmoke())) {
            result += 1;
        }

        return result;
    }

    /**
     * 编辑我的页中的编辑信息页 的 条目状态
     * 如果编辑信息中的条目没有填写完整，需要跳转到对应的页面
     */
    public static void goToEditInfoStep(Context context) {
        // Opens only the page for the first empty item, in the same order as countEditInfo,
        // followed by the three free-text items. When everything is filled it navigates nowhere.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        if (userInfo == null) return;

        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return;
        if (!hasSelectedJob(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_job_info").navigation();
        } else if (!hasIncome(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_income_info").navigation();
        } else if (!hasEducation(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_education_info").navigation();
        } else if (!hasAbode(userInfo)) {
            // The place and wheel pages are shared between items. extra_key_place_type or
            // extra_key_wheel_type chooses which field they edit.
            ARouter.getInstance().build("/user/activity_select_place_info").withString("extra_key_place_type", "abode").navigation();
        } else if (!hasSelectedHigh(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "high").navigation();
        } else if (!hasSelectedWeight(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "weight").navigation();
        } else if (userInfo.getUser() != null && TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "constellation").navigation();
        } else if (TextUtils.isEmpty(info.getZodiac())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "zodiac").navigation();
        } else if (TextUtils.isEmpty(info.getPlan_marry_time())) {
            ARouter.getInstance().build("/user/activity_select_marry_time_info").navigation();
        } else if (TextUtils.isEmpty(info.getNation())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "nationality").navigation();
        } else if (TextUtils.isEmpty(info.getNative_place())) {
            ARouter.getInstance().build("/user/activity_select_place_info").withString("extra_key_place_type", "native").navigation();
        } else if (TextUtils.isEmpty(info.getMarital_status())) {
            ARouter.getInstance().build("/user/activity_select_marry_info").navigation();
        } else if (TextUtils.isEmpty(info.getChildren_status())) {
            ARouter.getInstance().build("/user/activity_select_child_info").navigation();
        } else if (TextUtils.isEmpty(info.getDrink())) {
            ARouter.getInstance().build("/user/activity_select_drink_info").navigation();
        } else if (TextUtils.isEmpty(info.getSmoke())) {
            ARouter.getInstance().build("/user/activity_select_smoke_info").navigation();
        } else if (TextUtils.isEmpty(info.getEmotion_experience())) {
            // The three free-text items share one editor page, and the from value selects the
            // section to edit.
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "emotion").navigation();
        } else if (TextUtils.isEmpty(info.getFamily_desc())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "family").navigation();
        } else if (TextUtils.isEmpty(info.getProfession_plan())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "plan").navigation();
        }
    }

    /**
     * 编辑关于我 条目
     */
    public static void goToEditInfoAboutMeStep(Context context) {
        // Same order as goToEditInfoStep but starts with about-me. The select pages also get
        // extra_key_from_type 2, while the about-me text pages get only their from value.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        if (userInfo == null) return;

        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return;
        if (TextUtils.isEmpty(info.getAbout_me())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "about").navigation();
        } else if (!hasSelectedJob(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_job_info").withInt("extra_key_from_type", 2).navigation();
        } else if (!hasIncome(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_income_info").withInt("extra_key_from_type", 2).navigation();
        } else if (!hasEducation(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_education_info").withInt("extra_key_from_type", 2).navigation();
        } else if (!hasAbode(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_place_info")
                    .withString("extra_key_place_type", "abode")
                    .withInt("extra_key_from_type", 2).navigation();
        } else if (!hasSelectedHigh(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "high").withInt("extra_key_from_type", 2).navigation();
        } else if (!hasSelectedWeight(userInfo)) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "weight").withInt("extra_key_from_type", 2).navigation();
        } else if (userInfo.getUser() != null && TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "constellation").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getZodiac())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "zodiac").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getPlan_marry_time())) {
            ARouter.getInstance().build("/user/activity_select_marry_time_info").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getNation())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "nationality").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getNative_place())) {
            ARouter.getInstance().build("/user/activity_select_place_info").withString("extra_key_place_type", "native").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getMarital_status())) {
            ARouter.getInstance().build("/user/activity_select_marry_info").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getChildren_status())) {
            ARouter.getInstance().build("/user/activity_select_child_info").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getDrink())) {
            ARouter.getInstance().build("/user/activity_select_drink_info").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getSmoke())) {
            ARouter.getInstance().build("/user/activity_select_smoke_info").withInt("extra_key_from_type", 2).navigation();
        } else if (TextUtils.isEmpty(info.getEmotion_experience())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "emotion").navigation();
        } else if (TextUtils.isEmpty(info.getFamily_desc())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "family").navigation();
        } else if (TextUtils.isEmpty(info.getProfession_plan())) {
            ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from", "plan").navigation();
        }
    }


    /**
     * 编辑我的页中的编辑配偶信息页 的 条目状态
     * 如果编辑信息中的条目没有填写完整，需要跳转到对应的页面
     */
    public static void goToSpouseEditInfoStep(Context context) {
        // Partner counterpart of goToEditInfoStep. It walks the mate_ask items in the order
        // countEditInfoSpouse counts them, leaving out the user's own constellation. The shared
        // select pages get extra_key_from_type 1. Age, height and weight open the spouse picker
        // with a wheel type instead.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
        if (userInfo == null) return;

        UserInfo.MateAsk mateAsk = userInfo.getMate_ask();
        if (mateAsk == null) return;
        if (TextUtils.isEmpty(mateAsk.getAge())) {
            ARouter.getInstance().build("/user/activity_select_spouse_info").withString("extra_key_wheel_type", "age").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getEducation())) {
            ARouter.getInstance().build("/user/activity_select_education_info").withInt("extra_key_from_type", 1).navigation();
        } else if (TextUtils.isEmpty(mateAsk.getAnnual_income())) {
            ARouter.getInstance().build("/user/activity_select_income_info").withInt("extra_key_from_type", 1).navigation();
        } else if (TextUtils.isEmpty(mateAsk.getAbode())) {
            ARouter.getInstance().build("/user/activity_select_place_info").withInt("extra_key_from_type", 1).withString("extra_key_place_type", "abode").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getMarital_status())) {
            ARouter.getInstance().build("/user/activity_select_marry_info").withInt("extra_key_from_type", 1).navigation();
        } else if (TextUtils.isEmpty(mateAsk.getHigh())) {
            ARouter.getInstance().build("/user/activity_select_spouse_info").withString("extra_key_wheel_type", "high").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getWeight())) {
            ARouter.getInstance().build("/user/activity_select_spouse_info").withString("extra_key_wheel_type", "weight").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getNative_place())) {
            ARouter.getInstance().build("/user/activity_select_place_info").withInt("extra_key_from_type", 1).withString("extra_key_place_type", "native").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getChildren_status())) {
            ARouter.getInstance().build("/user/activity_select_child_info").withInt("extra_key_from_type", 1).navigation();
        } else if (TextUtils.isEmpty(mateAsk.getConstellation())) {
            ARouter.getInstance().build("/user/activity_select_wheel_info").withInt("extra_key_from_type", 1).withString("extra_key_wheel_type", "constellation").navigation();
        } else if (TextUtils.isEmpty(mateAsk.getDrink())) {
            ARouter.getInstance().build("/user/activity_select_drink_info").withInt("extra_key_from_type", 1).navigation();
        } else if (TextUtils.isEmpty(mateAsk.getSmoke())) {
            ARouter.getInstance().build("/user/activity_select_smoke_info").withInt("extra_key_from_type", 1).navigation();
        }
    }


    /**
     * 是否选择了职业
     */
    public static boolean hasSelectedJob(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getJob());
    }

    /**
     * 是否选择了身高
     */
    public static boolean hasSelectedHigh(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        // 0 stands for not set, so any non-zero height counts, including a negative one.
        return info.getHigh() != 0;
    }

    /**
     * 是否选择了体重
     */
    public static boolean hasSelectedWeight(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        // Same rule as height: only a weight of 0 counts as not selected.
        return info.getWeight() != 0;
    }


    /**
     * 是否选择了星座
     */
    public static boolean hasSelectedCons(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        // Reads constellation from Info, while the count and step helpers read it from the user
        // block.
        return !TextUtils.isEmpty(info.getConstellation());
    }

    /**
     * 是否选择了生肖
     */
    public static boolean hasSelected(UserInfo userInfo) {
        if (userInfo == null) return false;
        UserInfo.Info info = userInfo.getInfo();
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getZodiac());
    }

    /**
     * 获取默认头像
     */
    public static int getDefaultAvatar(String gender) {
        // Any value other than 男, including null or empty, gets the female default.
        if ("男".equals(gender)) {
            return R.drawable.base_icon_man_default_avatar;
        } else {
            return R.drawable.base_icon_woman_default_avatar;
        }
    }

    /**
     * 相册照片数是否已达到指定数量
     */
    public static boolean checkAlbumCount(Context context, int count) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        // For example, count 3 with three photos returns true. A null record or photo list returns
        // false, and a count of 0 or less returns true for any non-null list.
        return userInfo != null && userInfo.getPhotos() != null && userInfo.getPhotos().size() >= count;
    }

    /**
     * Keeps a single-line text from pushing its LinearLayout siblings off-screen. Its maximum
     * width becomes the parent's measured width minus the siblings' widths and horizontal margins.
     */
    public static void setTextViewMaxWidth(TextView tvContent, String content) {
        if (tvContent.getParent() != null && tvContent.getParent() instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) tvContent.getParent();
            // Posted so the measuring happens after the parent has been laid out. Before that,
            // measured widths can still be 0.
            linearLayout.post(() -> {
                // 兄弟控件总宽度
                int siblingViewWidth = 0;
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    View childAt = linearLayout.getChildAt(i);
                    // Space 和隐藏的控件不计入宽度
                    if (childAt instanceof Space || childAt.getVisibility() == View.GONE) continue;
                    if (childAt == tvContent) continue;
                    // The cast holds for LinearLayout children, whose LinearLayout.LayoutParams
                    // extends MarginLayoutParams.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    if (layoutParams != null) {
                        siblingViewWidth += layoutParams.leftMargin + layoutParams.rightMargin;
                    }
                    siblingViewWidth += childAt.getMeasuredWidth();
                }
                tvContent.setMaxLines(1);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
                // For example, a parent 1080 px wide with one visible 96 px sibling that has 24 px
                // margins on each side gives a maximum width of 936 px.
                tvContent.setMaxWidth(linearLayout.getMeasuredWidth() - siblingViewWidth);
                // The text is set only inside the posted task, so the view keeps its previous text
                // until the task runs.
                tvContent.setText(content);
            });
        } else {
            // Any other parent, or none, gets the text at once, with no width cap and no ellipsis.
            tvContent.setText(content);
        }
    }
}
