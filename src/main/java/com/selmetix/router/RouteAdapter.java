package com.selmetix.router;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods, so every caller shares the same two tables.
 */
public class RouteAdapter {

    public static Map<String, String> routeMap = new HashMap<>();
    /**
     * Values here are complete page addresses, fixed only once init has supplied the base domain;
     * the map is empty until then.
     */
    public static Map<String, String> sH5PathMap = new HashMap<>();

    /**
     * Fills both tables with put, so calling it again overwrites each key's value rather than
     * adding entries, and a second call with another base domain replaces every web address built
     * here. Both tables are plain HashMaps with no synchronization, so reads from other threads
     * during a call are not coordinated with these writes.
     */
    public static void init(boolean isDebugVersion, String h5BaseDomain) {
        // The domain is joined by plain concatenation with no separator check: a base of B yields
        // B/app/WeekReport, and a base that already ends in a slash gives two slashes.
        sH5PathMap.put("mu://app/message/weekly", h5BaseDomain + "/app/WeekReport");
        sH5PathMap.put("mu://app/live/matchmaker", h5BaseDomain + "/app/MatchmakerDetail");
        sH5PathMap.put("mu://app/dynamic/Hierarchy", h5BaseDomain + "/app/Hierarchy");
        sH5PathMap.put("mu://app/dynamics/top", h5BaseDomain + "/app/TopNews");
        sH5PathMap.put("mu://app/user/privateSteward", h5BaseDomain + "/app/PrivateSteward");
        sH5PathMap.put("mu://app/message/loseLie", h5BaseDomain + "/app/notice");
        sH5PathMap.put("mu://app/message/avatar/authorization", h5BaseDomain + "/act/220628");
        sH5PathMap.put("mu://app/mine/superTip", h5BaseDomain + "/app/remind");
        sH5PathMap.put("mu://app/dynamics/partyDetail", h5BaseDomain + "/app/actDetail");//活动详情
        sH5PathMap.put("mu://app/face/match", h5BaseDomain + "/app/spousePhoto");//相似头像
        sH5PathMap.put("mu://app/face/result", h5BaseDomain + "/app/spouseDoubleMatching");//头像双结果匹配
        // The query string is stored as part of the value, so a base B gives
        // B/app/mbtiIndex?fromMatch=1.
        sH5PathMap.put("mu://app/mbtiIndex", h5BaseDomain + "/app/mbtiIndex?fromMatch=1"); //mbti测试
        sH5PathMap.put("mu://app/lover/manager", h5BaseDomain + "/app/recommendList"); //推荐列表
        //路由的key为 mu://app加上/模块名/标记名
        routeMap.put("mu://app/home", "/app/main_activity"); //MainActivity 原生首页
        routeMap.put("mu://app/dynamics", "/app/main_activity"); //MainActivity 原生首页
        routeMap.put("mu://app/like", "/like/fragment_likes_tab");
        routeMap.put("mu://app/activity", "/user/huo_dong_list_activity");
        routeMap.put("mu://app/dynamics/new_notify", "/trends/dynamic_notifycation_activity"); //TrendNotifyActivity 动态评论通知页面
        routeMap.put("mu://app/dynamics/detail", "/trends/dynamic_detail_activity"); //DynamicDetailsActivity  动态详情
        routeMap.put("mu://app/dynamics/create", "/trends/release_trends_activity");     // ReleaseDynamicActivity 发布动态
        routeMap.put("mu://app/dynamics/share_love", "/trends/happiness_dynamic_list_activity"); //HappinessDynamicListActivity 喊爱页面
        routeMap.put("mu://app/dynamics/topicDetail", "/trends/topic_dynamic_list_activity"); //TopicDynamicListActivity 话题动态列表
        routeMap.put("mu://app/emotional", "/trends/qgkt_activity");    //QgktActivity 情感课堂

        // 用户详情
        routeMap.put("mu://app/user", "/home/user_detail_activity");
        routeMap.put("mu://app/message", "/app/main_activity"); // MainActivity
        routeMap.put("mu://app/message/chat", "/msg/activity_chat"); //ChatActivity
        routeMap.put("mu://app/message/liked", "/msg/fensi__activity"); // 粉丝列表
        routeMap.put("mu://app/message/like", "/msg/guanzhu__activity"); // 关注列表
        routeMap.put("mu://app/message/visited", "/msg/laifang__activity"); // 来访列表
        routeMap.put("mu://app/message/robot", "/msg/robot_service__activity"); //机器人客服
        routeMap.put("mu://app/message/actorVisited", "/msg/activity_laifang_hn");
        routeMap.put("mu://app/message/actorFans", "/msg/activity_fan");
        routeMap.put("mu://app/message/actorCollect", "/msg/favorite__activity");

        routeMap.put("mu://app/user/owner", "/app/main_activity"); // MainActivity
        routeMap.put("mu://app/user/vip", "/user/vip_center_activity"); // VipCenterActivity
        // This key and the one below open the same dialog route, so the target alone cannot tell
        // which key was used.
        routeMap.put("mu://app/user/popVip", "/user/vip_center_dialog"); //会员弹窗
        routeMap.put("mu://app/user/hearty_special", "/user/vip_center_dialog"); // 会员心动特卖弹窗
        routeMap.put("mu://app/user/dynamics", "/trends/my_dynamic_activity"); // MyDynamicActivity
        routeMap.put("mu://app/user/auth/job", "/user/do_job_auth"); //工作认证 DoJobAuthActivity
        routeMap.put("mu://app/user/real_name", "/user/id_number_auth_activity");    //  实名认证
        routeMap.put("mu://app/user/auth", "/user/my_certificationn_activity"); //MyCertificationnActivity 我的认证
        routeMap.put("mu://app/user/gift", "/user/my_gift_list_activity"); //MyGiftListActivity 礼物列表
        routeMap.put("mu://app/user/u", "/user/ub_coin_activity");
        routeMap.put("mu://app/user/u/record", "/user/ucoin_record_activity"); //U币记录
        routeMap.put("mu://app/user/setting", "/settings/settings_activity"); // 设置
        routeMap.put("mu://app/day", "/user/day_sign_activity");  //每日签到
        routeMap.put("mu://app/user/edit", "/user/edit_user_info_activity"); // 编辑完整资料
        routeMap.put("mu://app/user/edit/baseInfo", "/user/over_basic_user_info_activity"); // 编辑基础资料
        routeMap.put("mu://app/user/edit/loveStandard", "/user/over_spouse_user_info_activity"); // 编辑择偶标准
        routeMap.put("mu://app/user/edit/content", "/user/activity_edit_about_me_info"); // 编辑内容
        routeMap.put("mu://app/user/edit/wx", "/user/activity_edit_wx_info"); // 编辑微信
        routeMap.put("mu://app/user/photoList", "/user/album_user_info_activity");
        routeMap.put("mu://app/user/preview", "/home/user_detail_activity"); // 用户主页预览页面
        routeMap.put("mu://app/user/level", "/user/activity_user_trueness"); // 真实度
        routeMap.put("mu://app/user/level/record", "/user/activity_user_trueness_score"); // 真实度分记录
        routeMap.put("mu://app/set/feedback", "/settings/feedback_activity");
        // The weekly key is also in sH5PathMap, so isH5 is true for it while get still returns the
        // generic web page route.
        routeMap.put("mu://app/message/weekly", "/base/h5_activity");

        //各种认证
        routeMap.put("mu://app/user/auth/house", "/user/do_house_certification_activity"); //房产认证
        routeMap.put("mu://app/user/auth/car", "/user/do_car_certification_activity"); //车辆认证
        routeMap.put("mu://app/user/auth/real", "/user/do_real_certification_activity"); //人脸识别认证
        routeMap.put("mu://app/user/auth/edu", "/user/do_ded_certification_activity"); //学历认证
        routeMap.put("mu://app/user/auth/video", "/user/do_video_certification_activity"); //视频认证
        //跳转群聊
        routeMap.put("mu://app/message/chat_group", "/msg/activity_group_chat"); //ChatGroupActivity
        routeMap.put("mu://app/dynamics/viewDetail", "/trends/dynamic_pk_activity"); //DynamicPKActivity 动态PK页面

        routeMap.put("mu://app/dynamics/message", "/trends/dynamic_notifycation_activity"); //TrendNotifyActivity 动态消息页面
        routeMap.put("mu://app/message/friendList", "/msg/activity_friends"); //FriendsActivity 消息-好友
        routeMap.put("mu://app/home/topdateSet", "/base/top_day_activity"); //TopdateSetActivity 置顶设置页面
        // Routes to the same web page activity as the weekly key but has no sH5PathMap entry, so
        // isH5 returns false and getH5Url returns null for it.
        routeMap.put("mu://app/activity/detail", "/base/h5_activity"); //H5页面

        routeMap.put("mu://app/user/goodsList", "/user/activity_dao_ju"); //我的道具列表
        routeMap.put("mu://app/user/goods/hotBomb", "/user/directed_push_buy_activity"); //定向推广购买
        routeMap.put("mu://app/mine/goodsgroup", "/user/tuodan_buy_activity"); //脱单购买
        routeMap.put("mu://app/user/avatarLogo", "/user/activity_avatar_frame"); //头像框购买

        routeMap.put("mu://app/dynamics/partyList", "/trends/activity_offline"); //TrendActivityOfflineActivity 线下活动

        //人工实名认证
        routeMap.put("mu://app/user/manual_rz", "/user/id_card_certification_activity");

        routeMap.put("mu://app/coupon", "/user/activity_my_coupon_list");

        //购买Ucoin弹窗
        routeMap.put("mu://app/user/upay/dialog", "/user/ub_coin_dialog"); //UbCoinDialog 购买ucoin
        routeMap.put("mu://app/user/upay/newdialog", "/user/ub_coin_dialog_new"); //UbCoinDialog 购买ucoin
        //购买曝光
        routeMap.put("mu://app/message/superBomb", "/user/buy_exposure"); //BuyExposureActivity 购买曝光
        //曝光信息填写页面
        routeMap.put("mu://app/message/superBomb/requiredInfo", "/msg/exposure_required_info");
        routeMap.put("mu://app/id/auth/dialog", "/user/id_number_auth_activity"); //实名认证

        //礼物解锁聊天弹窗
        routeMap.put("mu://app//message/giftOnce", "/msg/gift_unlock_chat_dialog");
        routeMap.put("mu://app/dinner/buy", "/base/activity_buy_yue_pkgs"); // 购买约会套餐
        routeMap.put("mu://app/user/search", "/home/search"); //搜索

        // Web entries added after the route entries still take the base domain from this call,
        // e.g. a base B gives B/app/ClubList.
        sH5PathMap.put("mu://app/club", h5BaseDomain + "/app/ClubList");
        sH5PathMap.put("mu://app/user/invite", h5BaseDomain + "/app/invite");
        sH5PathMap.put("mu://app/user/cheated", h5BaseDomain + "/app/trickedReport");//被骗举报
        routeMap.put("mu://app/message/feedlist", "/msg/more_questions_activity");
        routeMap.put("mu://app/message/helpDinner", "/base/activity_buy_yue_pkgs");
        routeMap.put("mu://app/message/perfectInfo", "/msg/complete_data_dialog");
        routeMap.put("mu://app/user/upLoadAvatar", "/base/upload_avatar_dialog");

        //支付
        routeMap.put("mu://app/pay", "/base/payment_activity");  //PaymentActivity 支付
        routeMap.put("mu://app/ucoin_pay", "/base/payment_u");    //U币支付

        routeMap.put("mu://app/home/hiSetting", "/msg/activity_new_hi_settings_2");
        routeMap.put("mu://app/home/sendSomething", "/base/activity_get_vip_dialog");

        //首页会员月礼
        routeMap.put("mu://app/home/vipMonthGiftGet", "/home/dialog_vip_month_gift_get"); //DialogVipMonthGiftGet 领取首页会员月礼弹窗
        routeMap.put("mu://app/user/vipFreeTry", "/user/vip_try");


        routeMap.put("mu://app/prefecture/room", "/home/activity_prefecture_detail");
        routeMap.put("mu://app/home/hiSetting/full","/msg/activity_new_hi_settings");

        routeMap.put("mu://app/ShareInvite", "/user/activity_share_invite_dialog"); //分享邀请弹窗

    }

    /**
     * 通过key值，获取相应的跳转地址路由
     *
     * @param key 路由规则名，例如 mu://app/user/vip
     * @return 路由地址
     */
    public static String get(String key) {
        // Returns null for a key that init never added, and for every key before init has run; no
        // fallback route is supplied.
        return routeMap.get(key);
    }


    public static boolean isH5(String key) {
        // Checking the key set gives the same answer as containsKey; a key with a web address
        // gives true even when routeMap also holds it.
        return sH5PathMap.keySet().contains(key);
    }

    public static String getH5Url(String key) {
        // Null whenever isH5 would be false for the same key, so callers need either that check
        // first or a null test on the result.
        return sH5PathMap.get(key);
    }
}
