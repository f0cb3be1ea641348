/*
 * Holds app-wide constants and URL builders. The Api methods assemble page addresses on demand by
 * asking DomainHelper.getDefault() for the current base of each domain kind, then appending a
 * fixed path and query parameters, so a domain change takes effect on the next call instead of
 * being frozen in a constant. The other nested classes, enums and the interface group keys, codes,
 * package names and paths. Account.isSystemAccount also reads ConfigRepo, and Folder relies on
 * init being called with the app folder before its paths are read.
 */
package com.peltaza.base.custom.app;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.peltaza.base.custom.helper.DomainHelper;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.repo.ConfigRepo;

public class C {

    /**
     * Every method here is static and keeps no state. Apart from the three mini program page
     * builders and the two relative mini program paths, each returns a full address whose base
     * comes from DomainHelper at call time. Parameters such as uid or token are concatenated as
     * given, without URL-encoding.
     */
    public static final class Api {

        // 小程序企业号码
        public static String getWxMiniEnterprise() {
            // Builds a mini program page path whose url query carries an H5 page. The page address
            // is passed through Uri.encode, so its ':', '/' and '?' characters become percent
            // escapes and the whole address stays one parameter value.
            String path = "/pages/webPage/webPage?url=";
            // Uses the release H5 base rather than getH5(), as do the other two mini program page
            // builders below.
            String pageUrl = DomainHelper.getDefault().getH5Release() + "/mp/wxcodeApp";
            return path + Uri.encode(pageUrl);
        }

        // 小程序客服二维码
        public static String getWxMiniQrCode() {
            String path = "/pages/webPage/webPage?url=";
            String pageUrl = DomainHelper.getDefault().getH5Release() + "/mp/classCode";
            return path + Uri.encode(pageUrl);
        }

        // app内爱情管家二维码
        public static String getLoveButlerQrCode() {
            String path = "/pages/webPage/webPage?url=";
            String pageUrl = DomainHelper.getDefault().getH5Release() + "/app/serviceCode";
            return path + Uri.encode(pageUrl);
        }

        // 拓单视频
        public static String getTuoDan() {
            // Based on getH5(), not the release base, and the page is always told from=msg.
            return DomainHelper.getDefault().getH5() + "/app/videoClass?from=msg";
        }

        // 合伙人分享
        public static String getShareInviteUrl(String uid) {
            return DomainHelper.getDefault().getH5() + "/app/ServiceShare?lover_uid=" + uid;
        }

        // 分享注册
        public static String getShareRegisterUrl(String uid) {
            // Unlike most builders, this one is based on the getWxMini() domain and always adds
            // is_auth=1.
            return DomainHelper.getDefault().getWxMini() + "/WebReg/inviteShare?uid=" + uid + "&is_auth=1";
        }

        // 关于我们
        public static String getAboutUsUrl(String appVersion) {
            return DomainHelper.getDefault().getH5() + "/app/about?version=" + appVersion + "&zt=1";
        }

        // 常见问题
        public static String getFAQ_URL() {
            return DomainHelper.getDefault().getH5() + "/app/explainList";
        }

        // U币客户协议页面
        public static String getUB_URL() {
            return DomainHelper.getDefault().getH5() + "/app/overdueExplain";
        }

        // 性格测试
        public static String getMBTI(String uid, boolean isResult) {
            String url;

            // The result page gets the viewed user's id as to_uid, while the index page takes no
            // parameter.
            if (isResult) {
                url = DomainHelper.getDefault().getH5() + "/app/mbtiResult?to_uid=" + uid;
            } else {
                url = DomainHelper.getDefault().getH5() + "/app/mbtiIndex";
            }
            return url;
        }

        // 分城市
        public static String getCityUrl(String cityApi) {
            String baseUrl = DomainHelper.getDefault().getBaseUrl();

            // Strips one leading slash before joining. For cityApi "/city/list" the result is
            // baseUrl + "city/list", while "city/list" is appended unchanged.
            if (cityApi == null || !cityApi.startsWith("/")) {
                return baseUrl + cityApi;
            }
            return baseUrl + cityApi.substring(1);
        }

        // 用户动态置顶
        public static String getUserDynamicTopUrl(String token) {
            return DomainHelper.getDefault().getH5() + "/app/TopNews?token=" + token + "&zt=1";
        }

        // 小程序入口
        public static String getAppletsUrl(String uid) {
            // Returns a mini program path relative to its root, with no domain. The scene value is
            // the uid prefixed with app_, so uid 42 gives scene=app_42.
            return "pages/index/index" + "?channel=androidApp" + "&scene=app_" + uid;
        }

        // 直接进入当前用户小程序
        public static String getAppletsToDetailUrl(String uid) {
            return "pages/userDetail/userDetail?channel=androidApp" + "&uid=" + uid;
        }

        // 优惠券使用说明
        public static String getCouponNote() {
            return DomainHelper.getDefault().getH5() + "/app/couponsTip";
        }

        // 曝光任务
        public static String getExposureUrl() {
            return DomainHelper.getDefault().getH5() + "/act/220628";
        }

        // 同城交友会列表页
        public static String getPeltaZaClubUrl() {
            return DomainHelper.getDefault().getH5() + "/app/ClubList";
        }

        // 样板视频
        public static String getSampleVideo(String gender) {
            String videoUrl = DomainHelper.getDefault().getImage();
            // Only the exact string 男 selects the first clip. Any other gender value, null
            // included, gets the second, since equals is called on the literal.
            if ("男".equals(gender)) {
                return videoUrl + "/2017-01-06/c3025a8c7b45561541d1a3a8b3396223.mp4";
            } else {
                return videoUrl + "/2017-01-06/f4578ffa0e62fef096f5ec30c3bb1100.mp4";
            }
        }

        // 勤工快题
        public static String getQgkt(String id, String uid) {
            return DomainHelper.getDefault().getH5() + "/app/Article?uid=" + uid + "&id=" + id;
        }

        // 通知中心
        public static String getNoticeUrl() {
            return DomainHelper.getDefault().getH5() + "/app/Notice";
        }

        // 媒婆详情链接
        public static String getMatchUserDetail(String uid, String appVersion, boolean go) {
            String url;
            // Both branches build the same address, and go only adds isCanGoLiveRoom=1. The
            // channel name is read from BaseApplication on each call.
            if (go) {
                url = DomainHelper.getDefault().getH5() + "/app/MatchmakerDetail?uid=" + uid + "&channel=" + BaseApplication.getInstance().getChannelName() + "&version=" + appVersion + "&isCanGoLiveRoom=1";
            } else {
                url = DomainHelper.getDefault().getH5() + "/app/MatchmakerDetail?uid=" + uid + "&channel=" + BaseApplication.getInstance().getChannelName() + "&version=" + appVersion;
            }
            return url;
        }

        // vip使用说明
        public static String getVipFaq() {
            return DomainHelper.getDefault().getH5() + "/app/faq";
        }

        // 拓单活动详情
        public static String getFollowMeDetail(String fid) {
            return DomainHelper.getDefault().getH5() + "/app/actDetail?id=" + fid;
        }

        // 防骗指南
        public static String getCheatUrl() {
            return DomainHelper.getDefault().getH5() + "/app/trickedReport";
        }

        // 注销页面
        public static String getZhuXiaoUrl() {
            return DomainHelper.getDefault().getH5() + "/app/logoutIndex";
        }

        // 注册的问题解答
        public static String getQuestionDetailUrl(int id) {
            // id is an int, so it is appended as decimal text; 7 gives id=7.
            return DomainHelper.getDefault().getH5() + "/app/quesContent?id=" + id;
        }

        // 注册真实性问题
        public static String getTruenessUrl() {
            return DomainHelper.getDefault().getH5() + "/app/authenticity";
        }

        // 活动中心
        public static String getUGroupUrl(String uid) {
            return DomainHelper.getDefault().getH5() + "/app/actList?uid=" + uid;
        }

        // 协议页面
        public static String getAgreementUrl(AgreementType type) {
            // The type parameter is AgreementType.getType(), the explicit code, not the ordinal.
            // Dynamic is declared eleventh but sends type=11. A null type throws
            // NullPointerException here.
            return DomainHelper.getDefault().getH5() + "/app/platformAgreement?type=" + type.getType() + "&os=android&zt=1&channel=" + BaseApplication.getInstance().getChannelName();

        }
    }

    /**
     * Paired label strings for three yes/no states, each pair sharing a prefix.
     */
    public static class Tag {
        public static final String LOGIN_YES = "登陆_是";
        public static final String LOGIN_NO = "登陆_否";

        public static final String VIP_YES = "会员_是";
        public static final String VIP_NO = "会员_否";

        public static final String AUTH_FEE_YES = "认证_是";
        public static final String AUTH_FEE_NO = "认证_否";
    }

    public static class Key {

        /**
         * Has the same value, 1000, as Value.REQUEST_CODE_READ_PHONE, so a result handler that
         * sees both can tell them apart only by context.
         */
        public final static int REQUESTCODE_VIPCENTER = 1000;

        /**
         * Kept as a String so it can be passed straight to String.split, where '#' has no regex
         * meaning.
         */
        public static final String SPLIT_CHAR = "#";

        // intent传值key
        public static final String EXTRA_KEY_PHONE = "extra_key_phone";
        public static final String EXTRA_KEY_JSON = "extra_key_json";
        public static final String EXTRA_KEY_COUNTRYCODE = "extra_key_countrycode";
        /**
         * 从身份认证页面进入的标志（完成信息并且去做人脸识别）
         */
        public static final String EXTRA_KEY_COMPLETE_AUTH = "complete_and_auth";
        /**
         * 首个页面传出 传参进入发送验证码按钮页
         */
        public static final String EXTRA_KEY_GOSTART = "extra_key_go_start";
        // 身份选择的 intent key
        public static final String EXTRA_KEY__SELECT_WHEEL_KEY = "extra_key_wheel_type";
        // 性别/感情状态等
        public static final String EXTRA_KEY__SELECT_FROM_KEY = "extra_key_from_type";
        // 选择地点
        public static final String EXTRA_KEY__SELECT_PLACE_KEY = "extra_key_place_type";
        /**
         * Unlike its neighbours, this key is the bare word from, so the receiving screen must read
         * exactly that string.
         */
        public static final String EXTRA_KEY__EDIT_FROM_KEY = "from";

        public static final String EXTRA_KEY__HAS_UPLOAD_AVATAR = "extra_key_has_upload_avatar";

        /**
         * String[] ids
         * user id 对应的赞
         */
        public static final String EXTRA_KEY__CHOOSE_LIKE_USERS = "extra_key__choose_like_users";

        /**
         * String[] arrays
         * 当前赞的取值
         */
        public static final String EXTRA_KEY__CHOOSE_LIKE_TITLES = "extra_key__choose_like_titles";

        /**
         * 是否隐藏 “我喜欢他的”这快模块 传参boolean
         */
        public static final String EXTRA_KEY_HIDE_LIKE = "extra_key_hide_like";

        /**
         * Held as a String code, not an int, despite its numeric look.
         */
        public static final String SHOW_ERROR_RETRY_LAYOUT = "10";

        /**
         * 是否是好友属性 true 是好友 false 互相匿名
         */
        public static final String MSG_IS_FRIEND = "msg_is_friend";

        /**
         * 从哪个页面返回
         */
        public static final String ARG_KEY_FROM = "arg_key_from";

        public static final String MSG_AIT_KEY = "key_msg_ait";
        public static final String MSG_PASS_KEY = "key_msg_pass";
        public static final String MSG_CALL_REJECT_READ_KEY = "msg_call_reject_read_key";
        public static final String MSG_VIP_LEVEL = "msg_vip_level";

        public static final String MSG_KET_QUESTION_ID = "msg_key_question_id";

        /**
         * The stored key is ismask, not the constant's name, so anything matching raw strings must
         * use that value.
         */
        public static final String MSG_ANONYMOUS = "ismask";

        public static final String MSG_ANONYMOUS_PROGRESS = "_progress";

        /**
         * 直播标签ID
         */
        public static final String LIVE_TAG_ID = "live_tag_id";
        /**
         * 微信小程序id
         */
        public final static String WECHAT_MINI_PROGRAM_PELTAZA_USERNAME = "YOUR_MINI_PROGRAM_ID_1";
        public final static String WECHAT_MINI_PROGRAM_YANJIUYUAN_USERNAME = "YOUR_MINI_PROGRAM_ID_2";
        public final static String WECHAT_MINI_PROGRAM_FOLLEWME_USERNAME = "YOUR_MINI_PROGRAM_ID_3";
    }

    public static class Code {
        public static final int CODE_YES = 1;
    }

    public static class Pack {
        /**
         * Android package names of other apps, in the form PackageManager lookups and intents use.
         */
        public static final String PACK_BAIDUMAP = "com.baidu.BaiduMap"; //百度地图包名
        public static final String PACK_AUTONAVI = "com.autonavi.minimap";//高德地图
        public static final String PACK_ALIPAY = "com.eg.android.AlipayGphone";//支付宝

        /**
         * Not final, unlike the three above, so it can be reassigned at run time.
         */
        public static String PACK_NAME_WEIXIN = "com.tencent.mm";
    }

    public static class Account {
        /**
         * SYSTEM_NOTIFICATION and XHN are non-final and may be reassigned; the other ids are
         * fixed.
         */
        public static String SYSTEM_NOTIFICATION = "100001";
        public static final String SYSTEM_PUSH = "100003";                    // 推送
        public static final String AI = "100010";                             // ai
        public static final String RECOMMEND = "777777";                      // 同城推荐,精彩看点
        public static final String LOVE_BUTLER = "666666";                    // 爱情管家
        public static String XHN = "100000";                                  // 小红娘
        public static final String SYSTEM_2 = "100002";                       // 运营小囡囡
        public static final String SYSTEM_8 = "888888";                       // 公众号信息

        /**
         * Returns false at once for a null context or a null or empty account, before touching
         * ConfigRepo. Otherwise the account matches if it equals either of the two uids from the
         * stored config, or one of AI, RECOMMEND, LOVE_BUTLER and SYSTEM_8. The other ids in this
         * class are not checked directly. Since equals is called on the non-null account, a null
         * config uid simply fails to match.
         */
        public static boolean isSystemAccount(Context context, String account) {
            if (context == null) {
                return false;
            }
            if (TextUtils.isEmpty(account)) {
                return false;
            }
            ConfigRepo.Config config = ConfigRepo.getInstance().get(context);
            return account.equals(config.getIm_system_notice_uid()) ||
                    account.equals(config.getIm_system_user_uid()) ||
                    account.equals(C.Account.AI) ||
                    account.equals(C.Account.RECOMMEND) ||
                    account.equals(C.Account.LOVE_BUTLER) ||
                    account.equals(C.Account.SYSTEM_8);
        }
    }

    public static class Folder {
        /**
         * Base folder that every path below is built from; it stays unset until init runs.
         */
        public static String APP_FOLDER;
        /**
         * These initializers run once at class load, before init can set APP_FOLDER. init rebuilds
         * each path so all of them share the folder it is given.
         */
        public static String TEMP_IMAGE_PATH = APP_FOLDER + "/.ImgTmp";
        public static String ALBUM_PATH = APP_FOLDER + "/album";
        public static String TEMP_FACE_AUTH_PATH = APP_FOLDER + "/.face";
        public static String TEMP_VOICE_PATH = APP_FOLDER + "/voice";
        public static String TEMP_OTHER = APP_FOLDER + "/temp";

        /**
         * Sets the base and rebuilds all five sub-paths; for a base named root, the voice path
         * becomes root/voice. Parts are joined with '/', so an argument that ends in '/' gives a
         * doubled slash.
         */
        public static void init(String app_folder) {
            APP_FOLDER = app_folder;
            TEMP_IMAGE_PATH = APP_FOLDER + "/.ImgTmp";
            ALBUM_PATH = APP_FOLDER + "/album";
            TEMP_FACE_AUTH_PATH = APP_FOLDER + "/.face";
            TEMP_VOICE_PATH = APP_FOLDER + "/voice";
            TEMP_OTHER = APP_FOLDER + "/temp";
        }

    }

    /**
     * Compile-time constants, so other classes inline them and must be recompiled when these
     * change.
     */
    public static class Version {
        public static final String API_VERSION = "5.0.0";
        public static final String APP_VERSION = "1.9.8";
    }

    /* 数据表pref_key */
    public static class PREF_KEY {
        /**
         * Each value is the name data is stored under, so renaming one leaves data saved under the
         * old name unreachable.
         */
        public static final String UID = "uid";
        public static final String GENDER = "gender";
        public static final String IM_TOKEN = "im_token";

        public static final String JXTZ_LASTTIME = "jxtz_lasttime";

        public static final String LOCATION_CITY = "city";
        public static final String LOCATION_PROVINCE = "province";
        public static final String LOCATION_LONGITUDE = "longitude";
        public static final String LOCATION_LATITUDE = "latitude";
        public static final String LOCATION_LASTTIME = "location_lasttime";

        public static final String PREF_KEY_ENCRYPT_KEY = "pref_key_encrypt_key";
        public static final String PREF_KEY_VISIT_COUNT = "pref_key_visit_count"; // 访客数量
        public static final String PREF_KEY_FENSI_COUNT = "pref_key_fensi_count"; // 粉丝量
        public static final String PREF_KEY_FIRST_SEE_TRENDS = "pref_key_first_see_trends"; // 第一次浏览动态
        public static final String PREF_KEY_FIRST_MATCH_PAGE = "pref_key_first_match_page"; // 第一次访问媒婆

        // 历史联系人
        public static final String PREF_KEY_MSG_HISTORY_FRIEND = "pref_key_history_friend";

        public static final String PREF_KEY_HI_CONTENT = "pref_key_hi_content";     // 打招呼的内容
        public static final String PREF_KEY_PRIVACY = "pref_key_privacy";           // 社交助手
        public static final String PREF_KEY_MSG_HI = "pref_key_msg_hi";             // 回复“hi”的消息
        public static final String PREF_KEY_SMART_WINDOW = "pref_key_smart_window"; // 智能弹窗
        public static final String PREF_KEY_SAFE_NOTICE = "pref_key_safe_notice";   // 安全提示

        public static final String PREF_KEY_USER_UID = "pref_key_user_uid";
        public static final String PREF_KEY_USER_PHONE = "pref_key_user_phone";
        public static final String PREF_KEY_USER_TOKEN = "pref_key_user_token";
        public static final String PREF_KEY_USER_VIP = "pref_key_user_vip";
        public static final String PREF_KEY_USER_GENDER = "pref_key_user_gender";
        public static final String PREF_KEY_SIGN_KEY = "pref_key_sign_key";
        public static final String PREF_KEY_UUID= "pref_key_uuid";
        public static final String PREF_KEY_UPDATE_CHECK = "pref_key_update_check";   // 更新检测

        // 视频认证中账号
        public static final String PREF_KEY_IN_FACE_AUTH = "pref_key_in_face_auth";
    }

    public static class Command {
        /**
         * Integer codes listed out of numeric order (90 comes before 60), so when adding one,
         * check the values, not the positions, to avoid a duplicate.
         */
        public static final int GIFT_COMMAND = 10;              // 礼物消息
        public static final int LIVE_COMMAND = 50;              // 直播间通知消息
        public static final int QUIT_APP = 90;                  // 账号被迫下线
        public static final int MESSAGE_TIP_COMMAND = 60;       // 聊天消息角标
        public static final int MESSAGE_TIP_COMMAND_2 = 70;     // 聊天消息角标
        public static final int TASK_COMPLETED = 110;           // 任务完成
        public static final int PREFECTURE_MSG = 120;           // 专区消息
        public static final int UPLOAD_LOG = 140;               // 上传日志
    }

    public static class Value {
        public final static String SP_FILENAME = "config";

        public final static int REQUEST_CODE_GALLERY = 100;// 请求相册
        public final static int REQUEST_CODE_CAMERA = 101;// 请求拍照
        public static final int REQUEST_CODE_READ_PHONE = 1000;
        public final static int MAX_PHOTO_COUNT = 9;      // 选择的图片限制数
        public static final String USER_TAG_GUIDE = "user_tag_guide";
        public static final int ARG_KEY_FROM_MATCH = 1010;

        // 该用户是否有送过花了
        public static final String IS_FLOWER = "is_flower_2";
        // 本地用户id
        public static final String IS_FLOWER_UID_LOCAL = "is_flower_uid_local";
    }

    public static class TransitionId {
        /**
         * Not final, so these codes can be changed at run time. Each is a distinct multiple of
         * ten.
         */
        public static int TRANSITION_CODE_ALBUM = 10;               // 相册动画
        public static int TRANSITION_CODE_DYNAMIC_ALBUM = 20;       // 动态相册动画
        public static int TRANSITION_CODE_DYNAMIC_TOPIC_ALBUM = 30; // 动态话题相册动画（发布动态）
        public static int TRANSITION_CODE_DYNAMIC_DETAIL_ALBUM = 40; // 动态话题相册动画
    }

    public static class Char {
        /**
         * Same middle dot character as Symbol.EN_DOT, but final.
         */
        public static final String CENTER_DOT = "·";
    }

    public static class Symbol {
        /**
         * Non-final twin of Char.CENTER_DOT.
         */
        public static String EN_DOT = "·";
    }

    public static class PayMarkCode {
        public static String CODE_H5 = "40000";   // 前缀 code
        public static String CODE_U = "50000";    // 商品U mark code
        public static String CODE_TOP = "60000";   // 前缀 code
    }

    public static class FORMAT {
        public static final String GIF = ".gif";
    }

    public enum AgreementType {
        Register(0, "用户注册协议"),
        YinSi(1, "隐私政策"),
        Live(2, "云相亲服务协议"),
        Single(3, "单身承诺协议"),
        Vip(4, "服务协议"),
        VipMonth(5, "自动续费服务协议"),
        Ub(6, "U币用户协议"),
        SingleCity(7, "Amora同城快速脱单套餐服务协议"),
        Push(8, "Amora推送服务协议"),
        YueTa(9, "帮我约Ta协议"),
        Dynamic(11, "个人动态服务协议"),
        Disclaimer(12, "免责声明"),
        LiveAudio(13, "语音云相亲服务协议");

        /**
         * Explicit code returned by getType(). It is not the ordinal, since code 10 is skipped and
         * Dynamic holds 11.
         */
        private int type;

        AgreementType(int type, String type_str) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Interface fields are implicitly public static final, so these are int constants. Their
     * values are not in declaration order, with 3 after 4 and 5.
     */
    public interface VipOpenCode {
        int TYPE_AUTO = 0;                    // 默认
        int TYPE_NORMAL_AND_GOLD = 4;         // 开通普通会员/心动会员
        int TYPE_ONLY_NORMAL_VIP = 5;         // 只开通普通会员
        int TYPE_ONLY_UPGRADE_VIP = 3;        // 只升级普通会员
        int TYPE_ONLY_UPGRADE_GOLD_VIP = 6;   // 只升级心动会员
        int TYPE_ONLY_GOLD_VIP = 7;           // 只开通心动会员
        int TYPE_ONLY_HEART_VIP = 8;          // 只开通心晤会员

    }

    /**
     * Each entry pairs a benefit code with a payment code and a display title. Most entries use
     * the same string for both codes. HOME_VIEW_LIKE and HOME_VIEW_LIKE_2 both have benefit -10008
     * but payments -10008 and -10039, and the CHAT _2 entries follow the same pattern, so a
     * benefit code alone does not identify one entry. DEFAULT, HOME_PINGBI, DAY_MATCH_MORE and
     * AVATAR_FRAME have an empty benefit.
     */
    public enum VipCode {
        DEFAULT("", "10000", "默认会员中心购买"),
        HOME_LIMITED("-10036", "-10036", "无限滑卡"),
        HOME_FILTER("-10005", "-10005", "高级筛选特权"),
        HOME_BACK("-10034", "-10034", "无限反悔卡"),
        HOME_SUPER_LIKE("-10035", "-10035", "超级喜欢(小纸条)"),
        HOME_SUPER_BOOM("-10045", "-10045", "超级曝光"),
        HOME_VIEW_LIKE("-10008", "-10008", "查看谁喜欢我"),
        HOME_VIEW_LIKE_2("-10008", "-10039", "查看谁喜欢我"),
        HOME_HIDE_VISIT("-10021", "-10021", "隐身访问"),
        HOME_NOTIFY_ONLINE("-10029", "-10029", "上线提醒"),
        HOME_PINGBI("", "-10023", "屏蔽"),
        TA_PAGE("-10037", "-10037", "查看ta人主页"),
        TA_PAGE_2("10037", "-10038", "查看ta人主页"),
        TA_VISIT_RECORD("-10004", "-10004", "访客记录"),
        CHAT_LIMITED("-10002", "-10002", "开心畅聊"),
        CHAT_LIMITED_2("-10002", "-10009", "开心畅聊"),
        CHAT_EXCHANGE_WX("-10014", "-10014", "交换微信"),
        CHAT_NOT_DISTURB("-10026", "-10026", "消息防骚扰"),
        CHAT_NOT_DISTURB_2("-10026", "-10027", "消息防骚扰"),
        CHAT_VIEW_READ("-10041", "-10041", "查看已读"),

        CHAT_FILTER("-10042", "-10042", "消息筛选"),
        CHAT_TOP("-10043", "-10043", "消息置顶"),

        PREFECTURE_LIMITED("-10046", "-10046", "特享优质专区"),
        DAY_MATCH_MORE("", "-10028", "每日匹配更多"),
        AVATAR_FRAME("", "-10033", "佩戴头像框");


        VipCode(String benefit, String payment, String title) {
            this.benefit = benefit;
            this.payment = payment;
            this.title = title;
        }

        /**
         * Set only by the constructor, with no setters here, so each constant's values stay as
         * declared.
         */
        private String benefit;
        private String payment;
        private String title;

        public String getBenefit() {
            return benefit;
        }

        public String getPayment() {
            return payment;
        }

        public String getTitle() {
            return title;
        }
    }
}
