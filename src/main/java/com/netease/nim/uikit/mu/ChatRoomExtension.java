/*
 * Holds only string constants: keys of user and message extension maps, and operation-type values.
 * Because matching uses exact, case-sensitive text, the literal value of each constant, including
 * its mix of camelCase and snake_case, decides what matches, not the Java name. TypeTransformer
 * reads the user keys from an extension map to build a LiveBaseUser. The values are not all
 * unique. OPERATION_TYPE_LIKE_CHANGE and OPERATION_TYPE_LIKE_USER are both "like_user", and
 * KEY_GIFT and OPERATION_TYPE_GIFT are both "gift".
 */
package com.netease.nim.uikit.mu;

public class ChatRoomExtension {
    //用户扩展字段
    public static final String KEY_GENDER = "gender";
    /**
     * The stored key is "avatar_logo" even though the constant is named for decoration.
     * TypeTransformer copies this entry into the user's avatar decoration.
     */
    public static final String KEY_AVATAR_DECO = "avatar_logo";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_AGE = "age";
    /**
     * TypeTransformer reads uid, age, high and vip through getInt, so an Integer or a numeric
     * String both work. A missing value ends up as the text "null" in LiveBaseUser.
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_NAME = "name";
    public static final String KEY_CONSTELLATION = "constellation";
    public static final String KEY_HIGH = "high";
    public static final String KEY_ABODE = "abode";
    public static final String KEY_VIP = "vip";
    /**
     * Role is read with getIntOrDefault, so a missing or non-numeric role becomes 0.
     */
    public static final String KEY_ROLE = "role";
    /**
     * The key is "is_fans" and is read as an int. Only 1 or "1" counts as a fan, so a Boolean true
     * here yields false.
     */
    public static final String KEY_FAN = "is_fans";
    /**
     * This entry is cast straight to Boolean: a missing value becomes false, and any non-Boolean
     * value throws ClassCastException.
     */
    public static final String KEY_BUY_SERVER = "buy_server";

    /**
     * Two different keys: "operationType" and the shorter "type".
     */
    public static final String KEY_OPERATION_TYPE  = "operationType";
    public static final String VOICE_KEY_TYPE = "type";

    public static final String KEY_BROADCASTER = "key_broadcaster";
    public static final String KEY_INCREASE = "increase";
    public static final String KEY_INCOME = "income";
    /**
     * buildLiveUserFromExtension expects a nested Map<String, Object> of the user keys above under
     * this key.
     */
    public static final String KEY_USER = "user";
    public static final String KEY_GIFT = "gift";
    /**
     * "title" and "pic" are generic names, so they can also show up under unrelated parts of an
     * extension map.
     */
    public static final String KEY_GIFT_TITLE = "title";
    public static final String KEY_GIFT_PIC = "pic";

    // 送礼物(first:送礼，last: 接收)
    public static final String KEY_TO_USER = "toUser";
    public static final String KEY_SENDER_USER = "sendUser";
    public static final String KEY_SEND_TIME = "sendTime";
    public static final String KEY_SPECIAL_URL = "special_url";

    public static final String OPERATION_TYPE_JOIN = "join";
    public static final String OPERATION_TYPE_SEAT_CHANGED = "seatChange";
    /**
     * Unmute is "muteVoiceCancel" and mute is "muteVoice"; they differ only by the suffix.
     */
    public static final String OPERATION_TYPE_MIC_UNMUTE = "muteVoiceCancel";
    public static final String OPERATION_TYPE_MIC_MUTE = "muteVoice";
    public static final String OPERATION_TYPE_REQUEST_CHANGE = "request_change";
    public static final String OPERATION_TYPE_INVITE_JOIN_LIVEROOM = "inviteJoin";
    /**
     * "invite" is distinct from "inviteJoin" on the previous line; an exact comparison never
     * confuses them.
     */
    public static final String OPERATION_TYPE_INVITE_JOIN_LIVEROOM_NO_UPMIC = "invite";
    public static final String OPERATION_TYPE_APPLY_JOIN =  "applyJoin";
    public static final String OPERATION_TYPE_CARD_TIME_SUM =  "card_time_sum";
    public static final String OPERATION_TYPE_VIDEO_MUTE_UNMUTE =  "close_open_camera";
    public static final String OPERATION_TYPE_FORCE_DOWN_VIDEO =  "lowerwheat";
    public static final String OPERATION_TYPE_BROADCASTER_WARNING =  "warning";
    public static final String OPERATION_TYPE_WISH_DEL =  "delete_wish";
    public static final String OPERATION_TYPE_WISH_SAVE =  "setting_wish";
    public static final String OPERATION_TYPE_HELP_WISH =  "help_wish";
    public static final String OPERATION_TYPE_HELP_WISH_DANMU =  "help_reward_tips";
    public static final String OPERATION_TYPE_COMPLETE_WISH_DANMU =  "complete_wish_tips";
    public static final String OPERATION_TYPE_HELP_WISH_AWARD_DIALOG =  "help_reward";
    public static final String OPERATION_TYPE_WISH_COMPLETE_DIALOG =  "complete_wish";

    public static final String OPERATION_TYPE_USER_AGREE_VIDEO = "userAgreeInvite";
    public static final String OPERATION_TYPE_USER_REFUSE_VIDEO = "userRefuseInvite";
    public static final String OPERATION_TYPE_QXG_AGREE_VIDEO = "agreeUpwheat";
    public static final String OPERATION_TYPE_ROOM_CHANGE = "room_change";
    /**
     * 排行榜变化
     */
    public static final String OPERATION_TYPE_CONTRIBUTE_CHANGE = "heart_rank_fresh";
    /**
     * Same value as OPERATION_TYPE_LIKE_USER below. A string switch cannot use both as case
     * labels, because Java rejects duplicate case labels.
     */
    public static final String OPERATION_TYPE_LIKE_CHANGE = "like_user";
    public static final String OPERATION_TYPE_LIVE_NOTIFY = "notify";
    public static final String OPERATION_TYPE_NOTICE = "notice";
    public static final String OPERATION_TYPE_WELCOME = "welcome";
    public static final String OPERATION_TYPE_SYSTEM = "system";
    public static final String OPERATION_TYPE_OPEN_LUCKYBAG = "open_gift_package"; //福袋的消息
    public static final String OPERATION_TYPE_VIP_RECOMMEND = "viprecommend"; //vip推荐弹框消息
    public static final String OPERATION_TYPE_RELOAD_LIKE_NUM = "reloadLikeNum";
    /**
     * Same text as KEY_GIFT; one is used as a map key, the other as an operation value.
     */
    public static final String OPERATION_TYPE_GIFT = "gift"; //礼物
    public static final String OPERATION_TYPE_GRAFFITI = "graffiti_gift";
    public static final String OPERATION_TYPE_LIKE_USER = "like_user";//为主播点赞
    public static final String OPERATION_TYPE_AUDIO_BROADCASTER_HOT_CHANGED = "broadcaster_hot_changed";//主播热度改变
    public static final String OPERATION_TYPE_AUDIO_BROADCASTER_POPULARITY_CHANGED = "broadcaster_popularity_changed";//主播人气改变
    public static final String OPERATION_TYPE_AUDIO_PK_INVITE = "audio_pk_invite";//pk邀请
    public static final String OPERATION_TYPE_AUDIO_PK_AGREE_INVITE = "audio_pk_agreeInvite";//同意pk邀请
    public static final String OPERATION_TYPE_AUDIO_PK_REFUSE_INVITE = "audio_pk_refuseInvite";//拒绝pk邀请
    public static final String OPERATION_TYPE_AUDIO_PK_START = "audio_pk_start";//开始PK
    public static final String OPERATION_TYPE_AUDIO_PK_END = "audio_pk_end";//结束PK
    /**
     * The audio PK constants all carry an "audio_pk_" prefix, so they never equal the plain "pk_"
     * values further down, such as pk_value_change.
     */
    public static final String OPERATION_TYPE_AUDIO_PK_VALUE_CHANGED = "audio_pk_value_change";//PK值变化
    public static final String OPERATION_TYPE_AUDIO_PK_MIC_MUTE = "audio_pk_mic_mute";//PK禁麦
    public static final String OPERATION_TYPE_AUDIO_PK_MIC_UNMUTE = "audio_pk_mic_unmute";//PK取消禁麦
    public static final String OPERATION_TYPE_AUDIO_PK_PUNISH = "audio_pk_punish";//PK惩罚

    public static final String OPERATION_TYPE_ADD_FRIEND = "add_friend"; //申请好友
    public static final String OPERATION_TYPE_AGREE_ADD_FRIEND = "agree_add_friend"; //同意好友
    /**
     * The value is "agree_add_refuse", as written, next to "agree_add_friend".
     */
    public static final String OPERATION_TYPE_AGREE_ADD_REFUSE = "agree_add_refuse"; //拒绝好友

    /**
     * Value "pk_rank_change" does not follow the constant's name; matching goes by the value.
     */
    public static final String OPERATION_TYPE_PK_USERS_CHANGE = "pk_rank_change";
    public static final String OPERATION_TYPE_PK_VALUE_CHANGE = "pk_value_change"; //PK值改变
    public static final String OPERATION_TYPE_PK_THEME_CHANGED = "pk_topic_change";//pk主题改变
    public static final String OPERATION_TYPE_LOVER_LEAVE = "lover_leave";//告白恋人下麦
    public static final String OPERATION_TYPE_SEND_CONFESSION = "confession";//发送告白
    public static final String OPERATION_TYPE_SEND_CONFESSION_REFUSE = "refuseconfession";//拒绝告白
    public static final String OPERATION_TYPE_SEND_CONFESSION_AGREE = "agreeconfession";//同意告白
    public static final String OPERATION_TYPE_PK_RESULT = "pk_result";//PK结果
    public static final String OPERATION_TYPE_PK_CONTINUE = "pk_continue";//PK续约

    /**
     * Generic keys such as "id" and the time keys may also occur in other parts of a payload, so
     * read them from the intended map.
     */
    public static final String KEY_APPLY_ID  = "apply_id";
    public static final String KEY_ID  = "id";
    public static final String KEY_START_TIME  = "start_time";
    public static final String KEY_END_TIME  = "end_time";
    public static final String KEY_SUM_TIME  = "sum_time";

    public static final String KEY_MALE_USER = "maleUser";
    public static final String KEY_FEMALE_USER = "femaleUser";
    /**
     * An operation value placed among the keys; its payload uses KEY_MALE_USER and KEY_FEMALE_USER
     * above.
     */
    public static final String OPERATION_TYPE_STAR_LOVER = "star_lover";
    public static final String KEY_R_ID = "r_id";
    public static final String KEY_AGREE_TIME = "agreeTime";
    public static final String KEY_CREATE_TIME = "createTime";
    public static final String KEY_SHEN_QING_PK = "shenqingpk";
    public static final String KEY_SHEN_QING_SHANG_MAI = "shenqingshangmai";
    /**
     * "buyserver" has no underscore, unlike KEY_BUY_SERVER "buy_server", so the two never compare
     * equal.
     */
    public static final String OPERATION_TYPE_BUY_SERVER = "buyserver";

    // 用户改愿望（跨直播间）
    public static final String OPERATION_TYPE_USER_WISH_CHANGED = "user_wish_changed";
}
