/*
 * Holds the string paths that name screens, dialogs and fragments, with one public static nested
 * class per area. Each value starts with "/" and its first segment matches its group, for example
 * "/msg" for Msg. Most values join the group's private PREFIX to a suffix, so Login.START_ACTIVITY
 * is "/login" + "/start_activity" = "/login/start_activity". Every field is a static final String
 * set from a literal or a sum of literals, which makes it a compile-time constant that Java copies
 * into the code that reads it. A changed value therefore reaches only the modules that are
 * rebuilt. There are no methods and no mutable state, so no call order applies.
 */
package com.selmetix.router;

/**
 * Description: 模块间通信用
 * <p>
 */
public class RoutePath {
    /**
     * Group reached as RoutePath.App. Its one public path is built from the private PREFIX below.
     */
    public static class App {

        /**
         * PREFIX is private, so outside code sees only the joined paths. It must stay above the
         * fields that use it, because Java rejects a static initializer that names a later static
         * field by its simple name.
         */
        private static final String PREFIX = "/app";

        /**
         * Resolves to "/app/main_activity". As a constant expression it can also serve as an
         * annotation value or a switch case label.
         */
        public static final String MAIN_ACTIVITY = PREFIX + "/main_activity";
    }

    /**
     * Base has no PREFIX. Each value is written out in full and starts with "/base/" by hand, so a
     * new entry must repeat that segment itself to stay in the group.
     */
    public static class Base {
        /**
         * Matching is on the whole string. Callers should read this field rather than type
         * "/base/dialog_notification" by hand, because the compiler cannot catch a typo inside a
         * string.
         */
        public static final String ACTIVITY_NOTIFICATION = "/base/dialog_notification";

        /**
         * Renaming this field breaks every caller at compile time. Changing only its string value
         * leaves compiled callers holding the old path until they are rebuilt.
         */
        public static final String ACTIVITY__BUY_YUE_PKGS = "/base/activity_buy_yue_pkgs";
        /**
         * U币支付方式选择
         * <p>
         * 参数name：orderId;
         */
        public static final String ACTIVITY__U_PAY = "/base/payment_u";

        /**
         * 权益优惠
         */
        public static final String ACTIVITY__PREFERENTIAL_DIALOG = "/base/preferential_activity";

        /**
         * vip特权
         */
        public static final String ACTIVITY__REINFORCE_DIALOG = "/base/reinforce_activity";

        /**
         * 新功能介绍弹窗
         */
        public static final String ACTIVITY__NEW_FEATURES = "/base/new_features_activity";
        /**
         * 克隆提示弹窗
         */
        public static final String ACTIVITY__PRIVACY_DIALOG = "/base/privacy_activity";
        /**
         * 上传相册弹窗
         */
        public static final String ACTIVITY__UPLOAD_AVATAR_DIALOG = "/base/upload_avatar_dialog";
        /**
         * 对话框（后期所有活动尽量使用）
         */
        public static final String ACTIVITY__H5_DIALOG = "/base/activity_h5_dialog";

        /**
         * 底部输入框
         */
        public static final String ACTIVITY__INPUT_CHAT = "/base/activity_input_chat";

        /**
         * 切换余额推广支付方式
         */
        public static final String ACTIVITY__PAYMENT_DIALOG = "/base/payment_activity";

        /**
         * 首页的下架用户弹窗引导用户完善信息和认证
         */
        public static final String ACTIVITY__COMPLETE_AND_AUTH = "/base/complete_and_auth";

        /**
         * 本月礼物
         */
        public static final String ACTIVITY__APP_GIFT = "/base/app_gift_activity";

        /**
         * 支付一个前线币的弹窗后 弹出浅浅推广 确认窗口
         */
        public static final String ACTIVITY__CONFIRM_QIAN_XIAN_DIALOG = "/base/activity_confirm_qianxian_dialog";
        /**
         * One of the few Base names without the ACTIVITY__ lead. "/base/h5_activity" and
         * "/base/activity_h5_dialog" are distinct strings, so each is looked up separately.
         */
        public static final String H5_ACTIVITY = "/base/h5_activity";

        /**
         * 任务中心完成任务奖励弹窗
         */
        public static final String ACTIVITY__TASK_COMPLETE_DIALOG = "/base/activity_task_complete_dialog";

        /**
         * 任务中心赠送会员弹窗
         */
        public static final String ACTIVITY__TASK_GET_VIP_DIALOG = "/base/activity_get_vip_dialog";

        /**
         * 置顶成功
         */
        public static final String ACTIVITY__TOP_DAY = "/base/top_day_activity";

        /**
         * 用户详情付费弹窗
         */
        public static final String ACTIVITY__USERDETAIL_INTERCEPTOR = "/base/user_detail_interceptor_activity";

        /**
         * 你不太那么吸引人 只有100个笔芯 弹窗挽回
         */
        public static final String ACTIVITY__VIP_CENTER_MORE = "/base/activity_vip_center_more";

        /**
         * 导流微信 选择微信号 性别12 还是34
         */
        public static final String ACTIVITY__BASE_DIALOG_WX_DRAINAGE = "/base/base_dialog_wx_drainage";

        /**
         * 导流微信 使用手机号 还是手机号注册的微信
         */
        public static final String ACTIVITY__BASE_DIALOG_WX_DRAINAGE_CHOOSE = "/base/base_dialog_wx_drainage_choose";

        /**
         * 导流微信 使用手机号 还是手机号注册的微信
         */
        public static final String ACTIVITY__BASE_DIALOG_WX_DRAINAGE_PHONE = "/base/base_dialog_wx_drainage_phone";

        /**
         * 开通优质曝光弹窗
         */
        public static final String ACTIVITY__EXPOSURE_PKG_DIALOG = "/base/exposure_pkg_activity";
    }

    /**
     * Every field in this group takes "/login" from PREFIX. The step numbers in the comments on
     * the SELECT_ entries are not enforced anywhere in this class.
     */
    public static class Login {
        /**
         * 以下为ARouter通信路由名称
         */
        private static final String PREFIX = "/login";
        /**
         * Resolves to "/login/getcode_activity".
         */
        public static final String GETCODE_ACTIVITY = PREFIX + "/getcode_activity";
        /**
         * Resolves to "/login/codelogin_activity".
         */
        public static final String CODELOGIN_ACTIVITY = PREFIX + "/codelogin_activity";
        public static final String START_ACTIVITY = PREFIX + "/start_activity";
        /**
         * A fragment path in the same group as the activities: "/login/start_fragment".
         */
        public static final String START_FRAGMENT = PREFIX + "/start_fragment";
        public static final String FACE_AUTH_ACTIVITY = PREFIX + "/face_auth_activity";

        /**
         * Resolves to "/login/face_auth_tencent_login_activity". This is distinct from
         * User.FACE_AUTH_TENCENT_ACTIVITY, which is "/user/face_auth_tencent_activity", so each
         * group holds its own entry.
         */
        public static final String FACE_AUTH_TENCENT_LOGIN_ACTIVITY = PREFIX + "/face_auth_tencent_login_activity";//腾讯人脸认证


        /**
         * The double underscore is in the value too, giving "/login/faq__activity", and a caller
         * must match it exactly.
         */
        public static final String FAQ__ACTIVITY = PREFIX + "/faq__activity";
        public static final String UPLOAD_AVATAR__ACTIVITY = PREFIX + "/upload_avatar__activity";
        /**
         * Resolves to "/login/register_dialog".
         */
        public static final String REGISTER__DIALOG = PREFIX + "/register_dialog";
        public static final String VIDEO_START_ACTIVITY = PREFIX + "/video_start_activity";


        /**
         * The path segments here start with lg_activity_select_, which the field names leave out.
         * This one is "/login/lg_activity_select_gender".
         */
        public static final String SELECT_GENDER_ACTIVITY = PREFIX + "/lg_activity_select_gender";
        public static final String SELECT_BIRTHDAY_ACTIVITY = PREFIX + "/lg_activity_select_birthday";
        public static final String SELECT_NICKNAME_ACTIVITY = PREFIX + "/lg_activity_select_nickname";//登录第三步
        public static final String SELECT_PLACE_ACTIVITY = PREFIX + "/lg_activity_select_place";//登录第四步
        public static final String SELECT_EDUCATION_ACTIVITY = PREFIX + "/lg_activity_select_education";//登录第五步
        public static final String SELECT_INCOME_ACTIVITY = PREFIX + "/lg_activity_select_income";//登录第六步
        public static final String SELECT_MARRY_STATUS_ACTIVITY = PREFIX + "/lg_activity_select_marry_status";//登录第七步
        /**
         * Resolves to "/login/lg_activity_find_account_back_tip".
         */
        public static final String FIND_ACCOUNT_BACK_TIP_ACTIVITY = PREFIX + "/lg_activity_find_account_back_tip";//找回账户弹框

    }

    /**
     * Group mostly built on PREFIX "/home", with one entry written as a full literal.
     */
    public static class Home {

        /**
         * It may sit above PREFIX only because it does not use PREFIX. It is the only value in
         * RoutePath with three segments, "/home/home/citySelect", and the only one in camel case,
         * so it must be matched exactly as written.
         */
        public static final String SEARCH_CITY_CHOOSE = "/home/home/citySelect";

        /**
         * The fields below build on this. For example, USERS_IN_CLUB_ACTIVITY is "/home" +
         * "/users_in_club_activity".
         */
        private static final String PREFIX = "/home";
        public static final String USERS_IN_CLUB_ACTIVITY = PREFIX + "/users_in_club_activity";
        /**
         * The suffix "/home_fragment" gives "/home/home_fragment", so "home" appears twice in the
         * path.
         */
        public static final String SPOUSE_HOME_FRAGEMET = PREFIX + "/home_fragment";//人选列表首页
        /**
         * 今日在玩marrymen页面
         */
        public static final String SPOUSE_USER_DETAIL_FRAGMENT = PREFIX + "/user_detail_fragment";
        /**
         * Shares the user_detail stem with the fragment above but ends differently:
         * "/home/user_detail_activity" versus "/home/user_detail_fragment".
         */
        public static final String SPOUSE_USER_DETAIL_ACTIVITY = PREFIX + "/user_detail_activity";
        public static final String DIALOG_UNLOCK_WECHAT = PREFIX + "/dialog_unlock_wechat"; //解鎖微信dialog
        public static final String DIALOG_LOOK_WECHAT = PREFIX + "/dialog_look_wechat"; //看微信dialog
        public static final String DIALOG_FROG = PREFIX + "/dialog_frog"; //弹出青蛙
        public static final String DIALOG_VIP_MONTH_GIFT_GET = PREFIX + "/dialog_vip_month_gift_get"; //青蛙小玩法解鎖vip
        public static final String DIALOG_FROG_EGGS = PREFIX + "/dialog_frog_eggs"; //青蛙彩蛋
        /**
         * 填写个人资料 相册、学历、收入、故乡、常居、兴趣
         */
        public static final String COMPLETE_PROFILE = PREFIX + "/complete_profile";
        /**
         * 搜索页
         */
        public static final String SEARCH = PREFIX + "/search";
        /**
         * Resolves to "/home/dialog_more_info".
         */
        public static final String DIALOG_MORE_INFO = PREFIX + "/dialog_more_info";
        public static final String ANIM_SUPER_LIKE = PREFIX + "/anim_super_like";
        public static final String DIALOG_SUBJECT = PREFIX + "/dialog_subject";
        /**
         * Resolves to "/home/dialog_calendar".
         */
        public static final String DIALOG_CALENDAR = PREFIX + "/dialog_calendar";

        public static final String USER_TAGS_ACTIVITY = PREFIX + "/user_tags_activity";

        /**
         * 地区选择
         */
        public static final String DIALOG_PREFECTURE_VIP = PREFIX + "/dialog_prefecture_vip";

        /**
         * 触发付费推广弹窗
         */
        public static final String ACTIVITY_SUPER_LIVE_V2_DIALOG = PREFIX + "/activity_super_like_dialog";

        /**
         * 未开通vip会员完善资料弹窗
         */
        public static final String VIP_REPENT_DIALOG_ACTIVITY = PREFIX + "/activity_vip_repent_dialog";

        /**
         * Resolves to "/home/love_bell_activity".
         */
        public static final String ACTIVITY__LOVE_BELL = PREFIX + "/love_bell_activity";

        /**
         * 已开通vip会员完善资料弹窗
         */
        public static final String GUIDE_HOME_FIVE_AVATAR = PREFIX + "/guide_home_five_avatar";

        /**
         * 未开通vip会员完善资料弹窗
         */
        public static final String NO_VIP_REPENT_DIALOG_ACTIVITY = PREFIX + "/activity_no_vip_repent_dialog";

        /**
         * 全部正在玩列表-精选会员
         */
        public static final String ACTIVITY_PLAYING_LIST = PREFIX + "/activity_playing_list";

        /**
         * Resolves to "/home/activity_prefecture_detail". This is separate from the Prefecture
         * group, whose paths start with "/prefecture".
         */
        public static final String ACTIVITY_PREFECTURE_DETAIL = PREFIX + "/activity_prefecture_detail";

        /**
         * 偏好设置
         */
        public static final String ACTIVITY_PREFERENCES_SET = PREFIX + "/activity_preferences_set";

        /**
         * Last Home entry: "/home/activity_prefecture_chat_list".
         */
        public static final String ACTIVITY_PREFECTURE_CHAT_LIST = PREFIX + "/activity_prefecture_chat_list";
    }

    /**
     * The largest joined group. Every field is PREFIX "/msg" plus one segment.
     */
    public static class Msg {
        /**
         * 以下为ARouter通信路由名称
         */
        private static final String PREFIX = "/msg";
        /**
         * The double underscore carries into the value: "/msg/msg__fragment".
         */
        public static final String MSG__FRAGMENT = PREFIX + "/msg__fragment";//消息页面
        public static final String MSG__SETTINGS_FRAGMENT = PREFIX + "/msg__settings_fragment";
        public static final String DIALOG_USE_TOP = PREFIX + "/dialog_use_top";//使用置顶
        public static final String DIALOG_USE_TOP_UP = PREFIX + "/dialog_use_top_up";//续费置顶
        public static final String DIALOG_USE_TOP_TIP = PREFIX + "/dialog_use_top_tip";//续费置顶提示
        /**
         * Resolves to "/msg/activity_chat". This differs from GROUP_CHAT_ACTIVITY,
         * "/msg/activity_group_chat", in one word only.
         */
        public static final String CHAT_ACTIVITY = PREFIX + "/activity_chat";//聊天页面
        /**
         * 收藏
         */
        public static final String FAVORITE_ACTIVITY = PREFIX + "/favorite__activity";
        /**
         * FENSI_ACTIVITY and FAN_ACTIVITY below have different paths, "/msg/fensi__activity" and
         * "/msg/activity_fan". A caller reaches only the target registered under the string it
         * passes.
         */
        public static final String FENSI_ACTIVITY = PREFIX + "/fensi__activity";//粉丝和访客页面
        public static final String FAN_ACTIVITY = PREFIX + "/activity_fan";//粉丝和访客页面
        public static final String GUANZHU_ACTIVITY = PREFIX + "/guanzhu__activity";//关注页面
        public static final String LAIFANG_ACTIVITY = PREFIX + "/laifang__activity";//来访页面
        /**
         * Resolves to "/msg/activity_laifang_hn", apart from "/msg/laifang__activity" above.
         */
        public static final String LAIFANG_HN_ACTIVITY = PREFIX + "/activity_laifang_hn";//来访页面(红娘版)


        /**
         * Resolves to "/msg/gift__dialog".
         */
        public static final String GIFT_DIALOG = PREFIX + "/gift__dialog";//礼物弹窗
        public static final String GIFT_ANIMATION_ACTIVITY = PREFIX + "/gift_animation__activity";//送礼物效果
        public static final String DIALOG_ADD_FRIEND = PREFIX + "/dialog_add_friend";//添加好友
        public static final String ACTIVITY__MSG_NOTIFICATION_DIALOG = PREFIX + "/dialog_msg_notification";//收取好友信息
        public static final String DIALOG_MSG_OPEN_NOTIFICATION = PREFIX + "/msg_dialog_open_notification";//开起信息通知
        public static final String HISTORY_USERS_ACTIVITY = PREFIX + "/history_users__activity";//我喜欢过的和喜欢我的人
        public static final String ROBOT_SERVICE_ACTIVITY = PREFIX + "/robot_service__activity";//机器人客服


        /**
         * Resolves to "/msg/dialog_get_bottle", next to DIALOG_SEND_BOTTLE,
         * "/msg/dialog_send_bottle".
         */
        public static final String DIALOG_GET_BOTTLE = PREFIX + "/dialog_get_bottle";//捞瓶子
        public static final String DIALOG_SEND_BOTTLE = PREFIX + "/dialog_send_bottle";//写纸条


        /**
         * 弹窗
         */
        public static final String DIALOG_COMPELETE_DATA_DIALOG = PREFIX + "/complete_data_dialog"; //完善资料弹窗

        /**
         * Resolves to "/msg/hiusers__dialog".
         */
        public static final String HIUSERS_DIALOG = PREFIX + "/hiusers__dialog";//聊天引导栏目打招呼语句列表


        /**
         * 问答
         */
        public static final String ACTIVITY_MORE_QUESTIONS = PREFIX + "/more_questions_activity";
        /**
         * Resolves to "/msg/more_question_type_activity".
         */
        public static final String ACTIVITY_MORE_QUESTION_TYPE = PREFIX + "/more_question_type_activity";
        /**
         * The field name says QUESTION_DETAIL, but the value is
         * "/msg/more_question_detail_activity". Use the field, not a path built from its name.
         */
        public static final String ACTIVITY_QUESTION_DETAIL = PREFIX + "/more_question_detail_activity";

        public static final String ACTIVITY_GROUP_CHAT_MEMBER = PREFIX + "/activity_group_chat_member";
        public static final String ACTIVITY_SET_GROUP_CHAT = PREFIX + "/activity_set_group_chat";
        public static final String GROUP_CHAT_ACTIVITY = PREFIX + "/activity_group_chat";
        /**
         * Resolves to "/msg/dialog_exposure_welfare".
         */
        public static final String DIALOG_EXPOSURE_WELFARE = PREFIX + "/dialog_exposure_welfare";//优质曝光福利弹窗
        public static final String LOVE_QUESTION__DIALOG = PREFIX + "/love_question__dialog";//描述恋爱理想型
        public static final String INPUT_WECHAT__DIALOG = PREFIX + "/input_wechat__dialog";//输入微信号
        public static final String DIALOG_CHECKBOX_ITEMS = PREFIX + "/dialog_checkbox_items";//选择价格带
        public static final String DIALOG_TAKE_EXPOSURE = PREFIX + "/dialog_take_exposure";
        /**
         * Resolves to "/msg/exposure_required_info".
         */
        public static final String ACTIVITY_EXPOSURE_REQUIRED_INFO = PREFIX + "/exposure_required_info";

        public static final String ACTIVITY_SHOW_GIFT_SVGA = PREFIX + "/activity_show_gift_svga";
        public static final String ACTIVITY_FRIENDS = PREFIX + "/activity_friends";
        public static final String ACTIVITY_DRIFT_BOTTLE = PREFIX + "/activity_drift_bottle";
        public static final String ACTIVITY_FIRST_PAGE = PREFIX + "/activity_first_page";
        public static final String ACTIVITY_CHAT_LIMITED = PREFIX + "/chat_limited";
        public static final String ACTIVITY_HI_SETTINGS = PREFIX + "/activity_new_hi_settings";
        /**
         * Resolves to "/msg/activity_new_hi_settings_2", a path separate from
         * ACTIVITY_HI_SETTINGS.
         */
        public static final String ACTIVITY_HI_SETTINGS_2 = PREFIX + "/activity_new_hi_settings_2";//2行的hi设置页面

        /**
         * 新的好友
         */
        public static final String ACTIVITY_NEW_FRIENDS = PREFIX + "/new_friends";

        /**
         * 语音
         */
        public static final String ACTIVITY_VOICE_MATCHED_LIST = PREFIX + "/voice_matched_list_activity";
        /**
         * Resolves to "/msg/voice_unlock_activity", while the field name is spelled UNLICK.
         */
        public static final String ACTIVITY_VOICE_UNLICK_USER = PREFIX + "/voice_unlock_activity";

        public static final String ACTIVITY_VOICE_TASKS = PREFIX + "/voice_tasks_activity";
        public static final String ACTIVITY_VOICE_WAITING_MATCH = PREFIX + "/voice_waiting_match_activity";
        /**
         * Resolves to "/msg/voice_buffcard_list_dialog".
         */
        public static final String DIALOG_VOICE_BUFFCARD_LIST = PREFIX + "/voice_buffcard_list_dialog";

        public static final String ACTIVITY_GIFT_UNLOCK_CHAT_DIALOG = PREFIX + "/gift_unlock_chat_dialog";
        public static final String ACTIVITY_AUTO_ACCOST_DIALOG = PREFIX + "/activity_auto_accost_dialog";

        public static final String ACTIVITY_JUMP_TOAST = PREFIX + "/activity_jump_toast";
        /**
         * Resolves to "/msg/simple_unlock".
         */
        public static final String ACTIVITY_SIMPLE_UNLOCK = PREFIX + "/simple_unlock";

        /**
         * Last Msg entry: "/msg/report__activity".
         */
        public static final String REPORT_ACTIVITY = PREFIX + "/report__activity";
    }


    /**
     * Group on PREFIX "/trends", with one segment per value.
     */
    public static class Trends {

        private static final String PREFIX = "/trends";
        public static final String TRENDS_VIDEO_ACTIVITY = PREFIX + "/activity_trends_video";
        public static final String DYNAMICS_FRAGMENT = PREFIX + "/fragment_dynamics";
        /**
         * Resolves to "/trends/release_trends_activity".
         */
        public static final String RELEASE_TRENDS_ACTIVITY = PREFIX + "/release_trends_activity"; //发布动态页面
        public static final String DYNAMICS_HOME_NEW_FRAGMENT = PREFIX + "/fragment_dynamic_new_home"; // 动态新首页
        /**
         * Three home-page fragment paths sit side by side: "/trends/fragment_dynamic_new_home",
         * "/trends/fragment_dynamic_home" and "/trends/fragment_dynamic_home_new". Each string is
         * looked up on its own, so picking a field picks exactly one target.
         */
        public static final String DYNAMICS_HOME_FRAGMENT = PREFIX + "/fragment_dynamic_home"; // 动态首页
        public static final String DYNAMICS_HOME_FRAGMENT_NEW = PREFIX + "/fragment_dynamic_home_new"; // 动态首页(新)
        public static final String ET_ACTIVITY = PREFIX + "/activity_et";
        public static final String QGKT_ACTIVITY = PREFIX + "/qgkt_activity";//情感课堂
        public static final String TRENDS_AT_DIALOG = PREFIX + "/activity_trends_at_dialog";//选择@好友
        public static final String DYNAMIC_NOTIFYCATION_ACTIVITY = PREFIX + "/dynamic_notifycation_activity";//请求发送通知弹窗


        public static final String DYNAMIC_DETAIL_ACTIVITY = PREFIX + "/dynamic_detail_activity"; //动态详情
        /**
         * DYNAMIC_PK_ACTIVITY and PK_DYNAMIC_ACTIVITY only swap word order:
         * "/trends/dynamic_pk_activity" versus "/trends/pk_dynamic_activity".
         */
        public static final String DYNAMIC_PK_ACTIVITY = PREFIX + "/dynamic_pk_activity";
        public static final String PK_DYNAMIC_ACTIVITY = PREFIX + "/pk_dynamic_activity"; // pk投票动态
        public static final String OFFLINE_ACTIVITY = PREFIX + "/activity_offline";//离线页面
        public static final String MY_DYNAMIC_ACTIVITY = PREFIX + "/my_dynamic_activity"; //个人动态列表动态
        /**
         * Resolves to "/trends/ta_dynamic_activity", a path separate from MY_DYNAMIC_ACTIVITY.
         */
        public static final String TA_DYNAMIC_ACTIVITY = PREFIX + "/ta_dynamic_activity"; //个人动态列表动态
        public static final String VIDEO_COVER_PICKER = PREFIX + "/video_cover_picker"; // 选择视频封面
        public static final String COMMENT_LIST_ACTIVITY = PREFIX + "/activity_comment_list"; // 动态评论列表
        public static final String SAME_TAG_USER_LIST_ACTIVITY = PREFIX + "/same_tag_user_list_activity"; // 相同标签的用户列表
        public static final String HAPPINESS_DYNAMIC_LIST_ACTIVITY = PREFIX + "/happiness_dynamic_list_activity"; // 幸福故事动态列表页面
        public static final String PUBLISH_HAPPINESS_ACTIVITY = PREFIX + "/publish_happiness_activity"; // 发布幸福故事页面
        /**
         * Resolves to "/trends/topic_dynamic_list_activity".
         */
        public static final String TOPIC_DYNAMIC_LIST_ACTIVITY = PREFIX + "/topic_dynamic_list_activity"; // 话题动态列表页面
        public static final String TOPIC_LIST_ACTIVITY = PREFIX + "/topic_list_activity"; // 话题列表页面
        public static final String DYNAMIC_NOTICE_DIALOG_ACTIVITY = PREFIX + "/dynamic_notice_dialog_activity"; // 我的通知 dialog
        /**
         * Last Trends entry: "/trends/activity_change_identity".
         */
        public static final String CHANGE_IDENTITY_ACTIVITY = PREFIX + "/activity_change_identity"; // 动态切换身份
    }

    /**
     * Group on PREFIX "/settings".
     */
    public static class Settings {

        private static final String PREFIX = "/settings";
        /**
         * Resolves to "/settings/settings_activity".
         */
        public static final String ACTIVITY_SETTINGS = PREFIX + "/settings_activity";
        public static final String ACTIVITY_MSG_NOTIFICATION = PREFIX + "/msg_notification";
        public static final String ACTIVITY_NO_INTEREST = PREFIX + "/no_interest_activity";
        public static final String ACTIVITY_ONLINE_PUSH = PREFIX + "/online_push";
        public static final String ACTIVITY_SELFDOM = PREFIX + "/selfdom_activity";
        public static final String ACTIVITY_FEEDBACK = PREFIX + "/feedback_activity";
        /**
         * Resolves to "/settings/close_account_activity".
         */
        public static final String ACTIVITY_CLOSE_ACCOUNT = PREFIX + "/close_account_activity";
        public static final String ACTIVITY_BLACK_LIST = PREFIX + "/black_list_activity";
        /**
         * Resolves to "/settings/change_phone_tip_activity".
         */
        public static final String ACTIVITY_CHANGE_PHONE_TIP = PREFIX + "/change_phone_tip_activity";

    }

    /**
     * Group on PREFIX "/user", and the longest list here. Every entry is PREFIX plus one segment.
     */
    public static class User {

        /**
         * user package
         */
        private static final String PREFIX = "/user";
        /**
         * Resolves to "/user/activity_avatar_frame".
         */
        public static final String AVATAR_FRAME_ACTIVITY = PREFIX + "/activity_avatar_frame";//头像框
        public static final String FRAGMENT_USER = PREFIX + "/fragment_user";//个人中心


        public static final String AVATAR_FRAME_USE_DIALOG_ACTIVITY = PREFIX + "/activity_avatar_frame_use_dialog";//头像框使用页面
        /**
         * Resolves to "/user/send_flower_ub_coin_dialog".
         */
        public static final String SEND_FLOWER_UB_COIN_PKG_DIALOG = PREFIX + "/send_flower_ub_coin_dialog";
        public static final String ACTIVITY_USER_TRUENESS = PREFIX + "/activity_user_trueness";


        /**
         * 魔法幸运值( 用户信息完整度)
         */
        public static final String ACTIVITY_USER_TRUENESS_SCORE = PREFIX + "/activity_user_trueness_score";
        /**
         * Resolves to "/user/activity_user_trueness_illeagal". The value's spelling must be kept
         * in any caller that compares strings.
         */
        public static final String ACTIVITY_USER_TRUENESS_ILLEAGAL = PREFIX + "/activity_user_trueness_illeagal";
        public static final String ACTIVITY_USER_TRUENESS_REWARD = PREFIX + "/activity_user_trueness_reward";

        public static final String MY_COUPON_LIST_ACTIVITY = PREFIX + "/activity_my_coupon_list";
        public static final String ACTIVITY_LIKE_EACH_OTHER = PREFIX + "/activity_like_each_other";
        public static final String ACTIVITY_MORE_PHOTO = PREFIX + "/more_photo";
        public static final String ACTIVITY_BUY_EXPOSURE = PREFIX + "/buy_exposure";
        public static final String ACTIVITY_DAY_SIGN_DIALOG = PREFIX + "/activity_day_sign_dialog";

        // 以下为更换头像流程
        public static final String ACTIVITY_U_VOICE_CHAT_OR_MATCH = PREFIX + "/activity_u_voice_chat_or_match";
        /**
         * Resolves to "/user/activity_avatar_no_pass_dialog".
         */
        public static final String ACTIVITY_AVATAR_NO_PASS_DIALOG = PREFIX + "/activity_avatar_no_pass_dialog";
        public static final String ACTIVITY_USER_AVATAR_UPLOAD = PREFIX + "/activity_user_avatar_upload";
        public static final String ACTIVITY_SHARE_INVITE_DIALOG = PREFIX + "/activity_share_invite_dialog";
        // 以上为更换头像流程

        public static final String UDOU_EXCHANGE_ACTIVITY = PREFIX + "/activity_u_dou_exchange";
        /**
         * The TA and USER album paths differ in one word: "/user/album_ta_info_activity" and
         * "/user/album_user_info_activity".
         */
        public static final String ALBUM_TA_INFO_ACTIVITY = PREFIX + "/album_ta_info_activity";
        public static final String ALBUM_USER_INFO_ACTIVITY = PREFIX + "/album_user_info_activity";
        public static final String FACE_AUTH_TENCENT_ACTIVITY = PREFIX + "/face_auth_tencent_activity"; //人脸验证

        /**
         * Resolves to "/user/day_sign_activity". This is separate from ACTIVITY_DAY_SIGN_DIALOG,
         * "/user/activity_day_sign_dialog".
         */
        public static final String DAY_SIGN_ACTIVITY = PREFIX + "/day_sign_activity";
        public static final String DAY_SIGN_FATE_ACTIVITY = PREFIX + "/day_sign_fate_activity";
        public static final String EDIT_USER_INFO_ACTIVITY = PREFIX + "/edit_user_info_activity";
        public static final String EDIT_TYPE_ACTIVITY = PREFIX + "/edit_type_activity";
        public static final String REQUIRED_ACTIVITY = PREFIX + "/required_activity";

        /**
         * Resolves to "/user/over_spouse_user_info_activity".
         */
        public static final String OVER_SPOUSE_USER_INFO_ACTIVITY = PREFIX + "/over_spouse_user_info_activity";//婚恋版过渡页, 主要承担了头像, 差旅截图上传的任务
        public static final String OVER_BASIC_USER_INFO_ACTIVITY = PREFIX + "/over_basic_user_info_activity";//基础信息过渡页, 主要承担了年龄, 昵称, 性别的设置流程
        public static final String HUO_DONG_LIST_ACTIVITY = PREFIX + "/huo_dong_list_activity";
        public static final String HUO_DONG_DIALOG_ACTIVITY = PREFIX + "/huo_dong_dialog_activity";

        public static final String USER_TAG_ACTIVITY = PREFIX + "/user_tag_activity";
        /**
         * The field name and value order the words differently. The value is "/user/do_job_auth".
         */
        public static final String DO_AUTH_JOB = PREFIX + "/do_job_auth";

        /**
         * Resolves to "/user/ice_break_problem_activtiy". Callers must match that spelling.
         */
        public static final String ICE_BREAK_PROBLEM_ACTIVITY = PREFIX + "/ice_break_problem_activtiy";

        /**
         * 每日通告
         */
        public static final String DAILY_NOTICE_ACTIVITY = PREFIX + "/daily_notice_activity";
        public static final String DAILY_CONTRIBUTE_ACTIVITY = PREFIX + "/daily_contribute_activity";

        /**
         * 认证
         */
        public static final String MY_CERTIFICATION_ACTIVITY = PREFIX + "/my_certificationn_activity";
        /**
         * Resolves to "/user/id_card_certification_activity".
         */
        public static final String ID_CARD_CERTIFICATIONN_ACTIVITY = PREFIX + "/id_card_certification_activity";
        public static final String DO_REAL_CERTIFICATION_ACTIVITY = PREFIX + "/do_real_certification_activity";
        /**
         * The value uses "ded" where the field says EDU: "/user/do_ded_certification_activity".
         */
        public static final String DO_EDU_CERTIFICATION_ACTIVITY = PREFIX + "/do_ded_certification_activity";
        public static final String DO_CAR_CERTIFICATION_ACTIVITY = PREFIX + "/do_car_certification_activity";
        public static final String DO_HOUSE_CERTIFICATION_ACTIVITY = PREFIX + "/do_house_certification_activity";
        public static final String DO_VIDEO_CERTIFICATION_ACTIVITY = PREFIX + "/do_video_certification_activity";
        public static final String ID_NUMBER_AUTH_ACTIVITY = PREFIX + "/id_number_auth_activity";  //填写身份证号认证
        /**
         * Resolves to "/user/id_number_auth_activity_2". It is distinct from
         * ID_NUMBER_AUTH_ACTIVITY only by the "_2" ending.
         */
        public static final String ID_NUMBER_AUTH_ACTIVITY_2 = PREFIX + "/id_number_auth_activity_2";   //另一版本 身份证号认证 填写身份证号 请实名认证  认证说明：我们会家庭收入、婚姻状况等进行核实,他人不会见到！
        // 春节礼物功能
        public static final String MY_GIFT_LIST_ACTIVITY = PREFIX + "/my_gift_list_activity";  //我的礼品
        /**
         * Resolves to "/user/my_gift_record_activity".
         */
        public static final String MY_GIFT_RECORD_ACTIVITY = PREFIX + "/my_gift_record_activity";  //收礼记录
        // U币交易记录
        public static final String UCOIN_RECORD_ACTIVITY = PREFIX + "/ucoin_record_activity"; //U币交易明细
        // U币奖励弹窗
        public static final String UB_COIN_PKG_DIALOG = PREFIX + "/ub_coin_dialog";
        /**
         * Resolves to "/user/ub_coin_dialog_new", alongside "/user/ub_coin_dialog".
         */
        public static final String UB_COIN_PKG_DIALOG_NEW = PREFIX + "/ub_coin_dialog_new";
        // 购买定向推广
        public static final String DIRECTED_PUSH_BUY_ACTIVITY = PREFIX + "/directed_push_buy_activity";
        // U币活动
        public static final String UB_COIN_PKG_ACTIVITY = PREFIX + "/ub_coin_activity";
        // 开通会员弹窗
        public static final String ACTIVITY__VIP_CENTER_DIALOG = PREFIX + "/vip_center_dialog";
        // 试开通会员弹窗
        public static final String ACTIVITY__VIP_TRY_DIALOG = PREFIX + "/vip_try";

        /**
         * Resolves to "/user/activity_vip_qrcode".
         */
        public static final String ACTIVITY_VIP_QRCODE = PREFIX + "/activity_vip_qrcode";

        public static final String ACTIVITY_EDIT_ABOUT_ME_INFO = PREFIX + "/activity_edit_about_me_info";

        /**
         * The ACTIVITY_SELECT_*_INFO paths below share one pattern. This one is
         * "/user/activity_select_income_info".
         */
        public static final String ACTIVITY_SELECT_INCOME_INFO = PREFIX + "/activity_select_income_info";//选择收入
        public static final String ACTIVITY_SELECT_JOB_INFO = PREFIX + "/activity_select_job_info";//选择工作
        public static final String ACTIVITY_SELECT_EDUCATION_INFO = PREFIX + "/activity_select_education_info";//选择学历
        public static final String ACTIVITY_SELECT_MARRY_INFO = PREFIX + "/activity_select_marry_info";//选择婚姻状态
        public static final String ACTIVITY_SELECT_PLACE_INFO = PREFIX + "/activity_select_place_info";//居住地 故乡地
        public static final String ACTIVITY_SELECT_CHILD_INFO = PREFIX + "/activity_select_child_info";//子女状态
        public static final String ACTIVITY_SELECT_DRINK_INFO = PREFIX + "/activity_select_drink_info";//喝酒
        public static final String ACTIVITY_SELECT_SMOKE_INFO = PREFIX + "/activity_select_smoke_info";//吸烟
        public static final String ACTIVITY_EDIT_WX_INFO = PREFIX + "/activity_edit_wx_info";//微信号码
        public static final String ACTIVITY_EDIT_NICKNAME_INFO = PREFIX + "/activity_edit_nick_name_info";//昵称
        public static final String ACTIVITY_SELECT_SPOUSE_INFO = PREFIX + "/activity_select_spouse_info";// 伴侣信息
        public static final String ACTIVITY_SELECT_WHEEL_INFO = PREFIX + "/activity_select_wheel_info"; //滚轮弹窗
        /**
         * Resolves to "/user/vip_center_activity". This is separate from
         * ACTIVITY__VIP_CENTER_DIALOG, "/user/vip_center_dialog".
         */
        public static final String ACTIVITY__VIP_CENTER = PREFIX + "/vip_center_activity"; //会员中心
        public static final String ACTIVITY_SELECT_MARRY_TIME_INFO = PREFIX + "/activity_select_marry_time_info"; //结婚时间
        public static final String ACTIVITY_COUPON_DIALOG = PREFIX + "/activity_coupon_dialog";


        /**
         * 弹窗
         */
        public static final String TUODAN_BUY_ACTIVITY = PREFIX + "/tuodan_buy_activity";//拖单
        /**
         * Resolves to "/user/vip_handing_activity".
         */
        public static final String VIP_HANDING_ACTIVITY = PREFIX + "/vip_handing_activity";//vip审核中
        public static final String ACTIVITY_RED_COUPON_DIALOG = PREFIX + "/activity_red_coupon_dialog";
        public static final String EXPOSURE_PKG_DIALOG = PREFIX + "/exposure_pkg_dialog";
        public static final String DAO_JU_ACTIVITY = PREFIX + "/activity_dao_ju";
        /**
         * Last User entry. The value adds a "mine" lead the field lacks:
         * "/user/mine_video_player_activity".
         */
        public static final String VIDEO_PLAYER_ACTIVITY = PREFIX + "/mine_video_player_activity";
    }

    /**
     * Smallest joined group, holding a single fragment path.
     */
    public static class Like {
        private static final String PREFIX = "/like";
        /**
         * Resolves to "/like/fragment_likes_tab".
         */
        public static final String FRAGMENT_LIKES_TAB = PREFIX + "/fragment_likes_tab";
    }

    /**
     * Single-entry group on PREFIX "/prefecture".
     */
    public static class Prefecture {
        private static final String PREFIX = "/prefecture";
        /**
         * Resolves to "/prefecture/fragment_prefecture_tab".
         */
        public static final String FRAGMENT_PREFECTURE_TAB = PREFIX + "/fragment_prefecture_tab";
    }

}
