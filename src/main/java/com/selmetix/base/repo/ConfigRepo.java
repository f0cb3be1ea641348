/*
 * Keeps one configuration object for the app in shared preferences as a single JSON string and
 * returns it as typed beans. The ConfigRepo instance from getInstance serializes a Config with
 * JsonParser in store and parses it back in get. Store, get, isEmpty and clear all use the same
 * preference file and key, so they act on one shared slot. Config is the flat bean the JSON maps
 * onto, and StartPage, Gift, AddFriendGift and TabIcons are the beans for its object-valued
 * fields. Several @JSONField names make the stored JSON keys differ from the Java field names.
 */
package com.selmetix.base.repo;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, only the two static names below, so every instance reads and writes the
 * same stored slot through whatever Context is passed in. Extra instances made with the default
 * constructor therefore behave exactly like the one from getInstance.
 */
public class ConfigRepo {
    /**
     * File and key together locate the stored JSON. Changing either value leaves config written
     * under the old pair out of reach of these methods, so get then behaves as if nothing had been
     * stored.
     */
    private static final String SP_FILE_CONFIG = "sp_file_config";
    private static final String PREF_KEY_CONFIG = "pref_key_config";

    /**
     * Lazy holder idiom: the instance is created when LazyHolder is first loaded, which the JVM
     * does once and thread-safely, so no locking is needed here.
     */
    public static ConfigRepo getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Writes the Config as a whole, as one JSON string under the single key. To change one value,
     * read the current Config with get, change it and pass that same object back here.
     */
    public void store(Context context, Config config) {
        PrefsUtil.setString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, JsonParser.object2Json(config));
    }

    /**
     * Returns a new Config, with its field initializers such as third_identity_auth 1 and
     * bp_sdk_enabled true, when the Context is null or the stored text is empty, so those two
     * paths never yield null. Otherwise the result is whatever JsonParser.parserObject produces
     * from the stored text.
     */
    public Config get(Context context) {
        if (context == null)
            return new Config();
        // The empty-string default, the empty string that clear writes and a null return all count
        // as empty for TextUtils.isEmpty, so each of them takes the new-Config branch.
        String json = PrefsUtil.getString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, "");
        if (TextUtils.isEmpty(json))
            return new Config();
        else
            return JsonParser.parserObject(json, Config.class);
    }

    /**
     * True for a null Context or an empty stored string, the same two cases in which get returns a
     * new Config. It checks only emptiness, so text that is present but does not parse still gives
     * false.
     */
    public boolean isEmpty(Context context) {
        if (context == null)
            return true;
        return TextUtils.isEmpty(PrefsUtil.getString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, ""));
    }

    /**
     * Overwrites the value with an empty string instead of removing the key; get and isEmpty treat
     * that exactly like config that was never stored.
     */
    public void clear(Context context) {
        PrefsUtil.setString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, "");
    }

    public static class Config {

        /**
         * 是否是首次注册
         */
        private int isFirstLogin = 0;
        /**
         * 客服 UID
         */
        private String im_system_notice_uid;

        /**
         * 消息小助手 UID
         */
        private String im_system_user_uid;
        /**
         * 是否已是最新版本
         */
        private boolean new_version;
        private String version;
        /**
         * Starts as an empty ArrayList, so a new Config returns a non-null list from
         * getSvgaloadUrl. setSvgaloadUrl can still replace it, null included.
         */
        private List<String> svgaloadUrl = new ArrayList<String>();

        /**
         * 等级icon 的版本号
         */
        private int icon_change_value;

        /**
         * 接口地址，新入口
         */
        private String domain_ch_url;
        /**
         * 公告更新
         */
        private String version_content;
        /**
         * 城市配置地址
         */
        private String city_configs_url;
        /**
         * 充值页面 金币说明
         */
        private String coin_recharge_content;
        /**
         * PK动画地址
         */
        private String pkStartSvga;
        private String top_circle_pic;
        /**
         * 金币兑换钟金币比例
         */
        private String conversion_ratio;
        /**
         * 心动内购会员专属客服上岗提示
         */
        private String center_services_member_num;
        /**
         * 心动内购正常客服上岗提示
         */
        private String center_services_normal_num;

        private int first_show_live;
        /**
         * Nested Gift object, null on a new Config, so callers check it before reading its fields.
         */
        private Gift unlock_chat_gift;
        /**
         * 引导页地址
         */
        private String[] guide_page_configs;
        /**
         * 红包话题背景图
         */
        private String dynamics_banner_pic;
        /**
         * 红包话题Banner显示开关
         */
        private int is_dynamics_banner = 0;
        /**
         * 购买匹配中聊天的金额
         */
        private String buy_chat_coin;
        /**
         * 是否显示热门tab
         */
        private int index_btn = 0;
        /**
         * 3张认证照
         */
        private int third_identity_auth = 1;
        /**
         * 状态0隐藏 1显示
         */
        private int seven_frog;
        /**
         * "语音tab是否显示 0不显示"
         */
        @JSONField(name = "android_matching_voice_status")
        private int voice_tab_close = 0;
        /*
        *语音开启的 催促匹配 金币规则
        * */
        private String unlocking_people_num;
        /**
         * 语音匹配显示未来收益金额  暂定金额 两位数字
         */
        private String unlocking_coin_num;
        /**
         * 语音匹配 催促金额
         */
        private String unlock_voice_user;
        /**
         * 私聊充值
         */
        private String confession_gift;
        /*
        * 心动内购的隐私协议相关URL
        * */
        private String private_agreement_link;
        private String user_agreement_link;

        /**
         * Kept as a String, as are unlocking_coin_num, buy_chat_coin, supreme_member, hand_fail,
         * hand_success and give_flower_num. Any numeric use has to parse in the caller, which must
         * also cope with null on a new Config.
         */
        private String unlock_user_num;

        /**
         * 用户置顶
         */
        private int user_top;

        /**
         * 开通vip 弹窗默认选择 (1.俩种都弹， 2单独vip， 3：单独金币)
         */
        private int vip_tips_default;
        private String native_city_package_android;
        /**
         * native_city_table_android: 远程库下载地址
         */
        private String native_city_table_android;

        /**
         * AddFriendGift is a separate bean from Gift with only pic, coin and title; it is null on
         * a new Config.
         */
        private AddFriendGift add_friend_gift;
        /**
         * 皇冠价格
         */
        private String supreme_member;
        /**
         * 剪刀石头布 失败
         */
        private String hand_fail;
        /**
         * 剪刀石头布 成功一次可以得到几个快乐星球
         */
        private String hand_success;

        // 房间内公告
        private String room_notice;


        /**
         * Every get/set pair in this class, that is, everything except isHideVoiceTab and
         * isHideBox, returns or overwrites its field with no check or conversion. Rules on ranges
         * and formats therefore sit with the callers.
         */
        public String getUnlocking_people_num() {
            return unlocking_people_num;
        }

        public void setUnlocking_people_num(String unlocking_people_num) {
            this.unlocking_people_num = unlocking_people_num;
        }

        public String getBuy_chat_coin() {
            return buy_chat_coin;
        }

        public void setBuy_chat_coin(String buy_chat_coin) {
            this.buy_chat_coin = buy_chat_coin;
        }

        public int getUser_top() {
            return user_top;
        }

        public void setUser_top(int user_top) {
            this.user_top = user_top;
        }

        public int getVip_tips_default() {
            return vip_tips_default;
        }

        public void setVip_tips_default(int vip_tips_default) {
            this.vip_tips_default = vip_tips_default;
        }

        public String getUnlock_user_num() {
            return unlock_user_num;
        }

        public void setUnlock_user_num(String unlock_user_num) {
            this.unlock_user_num = unlock_user_num;
        }

        public int getIndex_btn() {
            return index_btn;
        }

        public void setIndex_btn(int index_btn) {
            this.index_btn = index_btn;
        }

        public String getConfession_gift() {
            return confession_gift;
        }

        public void setConfession_gift(String confession_gift) {
            this.confession_gift = confession_gift;
        }

        public String getPrivate_agreement_link() {
            return private_agreement_link;
        }

        public void setPrivate_agreement_link(String private_agreement_link) {
            this.private_agreement_link = private_agreement_link;
        }

        public String getUser_agreement_link() {
            return user_agreement_link;
        }

        public void setUser_agreement_link(String user_agreement_link) {
            this.user_agreement_link = user_agreement_link;
        }

        public String getNative_city_package_android() {
            return native_city_package_android;
        }

        public void setNative_city_package_android(String native_city_package_android) {
            this.native_city_package_android = native_city_package_android;
        }

        public String getNative_city_table_android() {
            return native_city_table_android;
        }

        public void setNative_city_table_android(String native_city_table_android) {
            this.native_city_table_android = native_city_table_android;
        }

        public AddFriendGift getAdd_friend_gift() {
            return add_friend_gift;
        }

        public void setAdd_friend_gift(AddFriendGift add_friend_gift) {
            this.add_friend_gift = add_friend_gift;
        }

        public String getSupreme_member() {
            return supreme_member;
        }

        public void setSupreme_member(String supreme_member) {
            this.supreme_member = supreme_member;
        }

        public String getHand_fail() {
            return hand_fail;
        }

        public void setHand_fail(String hand_fail) {
            this.hand_fail = hand_fail;
        }

        public String getHand_success() {
            return hand_success;
        }

        public void setHand_success(String hand_success) {
            this.hand_success = hand_success;
        }

        public String getRoom_notice() {
            return room_notice;
        }

        public void setRoom_notice(String room_notice) {
            this.room_notice = room_notice;
        }

        /**
         * Read and written under the key live_close_camera. The Java name can change freely, but
         * changing this annotation value would stop already stored config from filling the field.
         */
        @JSONField(name = "live_close_camera")
        private int live_camera_switch_enabled;

        /**
         * Mapped from the key icon_configs to a TabIcons object, whose own fields use renamed keys
         * too; it is null on a new Config.
         */
        @JSONField(name = "icon_configs")
        private TabIcons tab_icons;

        public TabIcons getTab_icons() {
            return tab_icons;
        }

        public void setTab_icons(TabIcons tab_icons) {
            this.tab_icons = tab_icons;
        }

        /**
         * Has no annotation, so its key is tab_icon_type itself, unlike tab_change just below.
         */
        private int tab_icon_type;

        public int getTab_icon_type() {
            return tab_icon_type;
        }

        public void setTab_icon_type(int tab_icon_type) {
            this.tab_icon_type = tab_icon_type;
        }

        /**
         * Stored under is_tab_change, so the JSON key keeps the is_ prefix that the Java field
         * drops.
         */
        @JSONField(name = "is_tab_change")
        private int tab_change;

        public int getTab_change() {
            return tab_change;
        }

        public void setTab_change(int tab_change) {
            this.tab_change = tab_change;
        }

        /**
         * Compares the raw value from the key android_matching_voice_status with 0. A 0, which is
         * also the value on a new Config, gives true; 1, 2 or any other number, negatives
         * included, gives false.
         */
        public boolean isHideVoiceTab() {
            return voice_tab_close == 0;
        }

        /**
         * Int flag with no annotation and no derived accessor, unlike android_live_box_status
         * below.
         */
        private int android_heart_special;

        public int getAndroid_heart_special() {
            return android_heart_special;
        }

        public void setAndroid_heart_special(int android_heart_special) {
            this.android_heart_special = android_heart_special;
        }

        /**
         * Backing value for isHideBox; getAndroid_live_box_status and its setter expose the raw
         * number.
         */
        private int android_live_box_status;

        /**
         * 礼物盒子
         */
        public boolean isHideBox() {
            // True only for 0, its value on a new Config; a stored 1, or any other nonzero value,
            // makes it false.
            return android_live_box_status == 0;
        }


        public int getVoice_match_timeout() {
            return voice_match_timeout;
        }

        public void setVoice_match_timeout(int voice_match_timeout) {
            this.voice_match_timeout = voice_match_timeout;
        }

        /**
         * "语音催促匹配时长控制 单位：秒"
         */
        private int voice_match_timeout;


        public String getUnlock_voice_user() {
            return unlock_voice_user;
        }

        public void setUnlock_voice_user(String unlock_voice_user) {
            this.unlock_voice_user = unlock_voice_user;
        }

        public String getUnlocking_coin_num() {
            return unlocking_coin_num;
        }

        public void setUnlocking_coin_num(String unlocking_coin_num) {
            this.unlocking_coin_num = unlocking_coin_num;
        }


        /**
         * The field starts at 1 rather than 0, so a new Config returned by get for missing data
         * reports 1 here.
         */
        public int getThird_identity_auth() {
            return third_identity_auth;
        }

        public void setThird_identity_auth(int third_identity_auth) {
            this.third_identity_auth = third_identity_auth;
        }


        public int getSeven_frog() {
            return seven_frog;
        }

        public void setSeven_frog(int seven_frog) {
            this.seven_frog = seven_frog;
        }

        public int getIcon_change_value() {
            return icon_change_value;
        }

        public void setIcon_change_value(int icon_change_value) {
            this.icon_change_value = icon_change_value;
        }

        /**
         * Backed by the field stored under live_close_camera, so the name in the JSON differs from
         * the name in this getter.
         */
        public int getLive_camera_switch_enabled() {
            return live_camera_switch_enabled;
        }

        public void setLive_camera_switch_enabled(int live_camera_switch_enabled) {
            this.live_camera_switch_enabled = live_camera_switch_enabled;
        }

        /**
         * Stored under buried_point_value while the field and its accessors use the
         * buried_point_switch name.
         */
        @JSONField(name = "buried_point_value")
        private int buried_point_switch;
        private String city_def;

        public int getBuried_point_switch() {
            return buried_point_switch;
        }

        public void setBuried_point_switch(int buried_point_switch) {
            this.buried_point_switch = buried_point_switch;
        }

        public String getPrefecture_vip_pop_pic() {
            return prefecture_vip_pop_pic;
        }

        public void setPrefecture_vip_pop_pic(String prefecture_vip_pop_pic) {
            this.prefecture_vip_pop_pic = prefecture_vip_pop_pic;
        }

        public String getPrefecture_vip_pop_title() {
            return prefecture_vip_pop_title;
        }

        public void setPrefecture_vip_pop_title(String prefecture_vip_pop_title) {
            this.prefecture_vip_pop_title = prefecture_vip_pop_title;
        }

        public String getPrefecture_vip_pop_content() {
            return prefecture_vip_pop_content;
        }

        public void setPrefecture_vip_pop_content(String prefecture_vip_pop_content) {
            this.prefecture_vip_pop_content = prefecture_vip_pop_content;
        }

        /**
         * These three strings are plain and unannotated, so their keys match the field names; each
         * is null on a new Config.
         */
        private String prefecture_vip_pop_pic;
        private String prefecture_vip_pop_title;
        private String prefecture_vip_pop_content;

        /**
         * 心动内购的企业二维码地址
         */
        @JSONField(name = "enterprise_code")
        private String enterprise_qrcode;

        /**
         * Backed by enterprise_qrcode, which the JSON carries as enterprise_code. Its setter
         * appears further down, after index_say_hello_coin.
         */
        public String getEnterprise_qrcode() {
            return enterprise_qrcode;
        }

        public int getIndex_say_hello_coin() {
            return index_say_hello_coin;
        }

        public void setIndex_say_hello_coin(int index_say_hello_coin) {
            this.index_say_hello_coin = index_say_hello_coin;
        }

        /**
         * 热门Action 打招呼金币价格
         */
        private int index_say_hello_coin;

        public void setEnterprise_qrcode(String enterprise_qrcode) {
            this.enterprise_qrcode = enterprise_qrcode;
        }

        private String encrypt_key;
        private String identity_count;
        private String sign_key;
        private String training_h5_url;
        private String love_marriage_h5_url;
        private int success_happiness_count;
        private String matchmakerWX;
        /**
         * 自动回复快捷消息 文案
         */
        @JSONField(name = "auto_reply")
        private String quickReplyList;
        /**
         * Boxed Integer, unlike every other numeric field here, so it stays null on a new Config
         * and can tell an absent value apart from 0. Unboxing it into an int while it is null
         * throws a NullPointerException.
         */
        private Integer four_choose_one_position;

        public Integer getFour_choose_one_position() {
            return four_choose_one_position;
        }

        public void setFour_choose_one_position(Integer four_choose_one_position) {
            this.four_choose_one_position = four_choose_one_position;
        }

        private String give_flower_num;

        public String getGive_flower_num() {
            return give_flower_num;
        }

        public void setGive_flower_num(String give_flower_num) {
            this.give_flower_num = give_flower_num;
        }

        /**
         * msg_top_day, msg_top_price and msg_top_max are independent ints. Nothing here checks one
         * against another, and all three are 0 on a new Config.
         */
        private int msg_top_day;
        /**
         * 动态消息 置顶 悬浮框 置顶按钮 的数字显示
         */
        private int msg_top_price;
        /**
         * 动态消息 置顶 置顶可达到的最大数量
         */
        private int msg_top_max;
        /**
         * 用户搜索权限
         */
        private int msg_user_search;

        public String getCity_def() {
            return city_def;
        }

        public void setCity_def(String city_def) {
            this.city_def = city_def;
        }

        /**
         * Nested StartPage, null on a new Config; start_page_set_type below is a separate int, not
         * part of that object.
         */
        private StartPage start_page;

        public int getStart_page_set_type() {
            return start_page_set_type;
        }

        public void setStart_page_set_type(int start_page_set_type) {
            this.start_page_set_type = start_page_set_type;
        }

        private int start_page_set_type = 0;

        public long getEmoji_config_last_time() {
            return emoji_config_last_time;
        }

        public void setEmoji_config_last_time(long emoji_config_last_time) {
            this.emoji_config_last_time = emoji_config_last_time;
        }

        /**
         * A long, unlike the int fields, so values past 2,147,483,647 fit without overflow; it is
         * 0 on a new Config.
         */
        private long emoji_config_last_time = 0;


        public void setBp_sdk_enabled(boolean bp_sdk_enabled) {
            this.bp_sdk_enabled = bp_sdk_enabled;
        }

        /**
         * The only boolean here that starts true, so a new Config reports it enabled, while
         * new_version starts false.
         */
        private boolean bp_sdk_enabled = true;

        public boolean isBp_sdk_enabled() {
            return bp_sdk_enabled;
        }

        public int getAndroid_live_box_status() {
            return android_live_box_status;
        }

        public void setAndroid_live_box_status(int android_live_box_status) {
            this.android_live_box_status = android_live_box_status;
        }

        private int detail_view_button_status;

        public int getMsg_user_search() {
            return msg_user_search;
        }

        public void setMsg_user_search(int msg_user_search) {
            this.msg_user_search = msg_user_search;
        }

        /**
         * Despite its name, quickReplyList holds one String from the key auto_reply, not a List;
         * any splitting is left to the caller.
         */
        public void setQuickReplyList(String quickReplyList) {
            this.quickReplyList = quickReplyList;
        }

        public String getQuickReplyList() {
            return quickReplyList;
        }

        public int getDetail_view_button_status() {
            return detail_view_button_status;
        }

        public void setDetail_view_button_status(int detail_view_button_status) {
            this.detail_view_button_status = detail_view_button_status;
        }

        private int love_circle_date_config;

        public int getLove_circle_date_config() {
            return love_circle_date_config;
        }

        public void setLove_circle_date_config(int love_circle_date_config) {
            this.love_circle_date_config = love_circle_date_config;
        }

        private int high_level_search_city_open;

        public int getHigh_level_search_city_open() {
            return high_level_search_city_open;
        }

        public void setHigh_level_search_city_open(int high_level_search_city_open) {
            this.high_level_search_city_open = high_level_search_city_open;
        }

        public String getLove_marriage_h5_url() {
            return love_marriage_h5_url;
        }

        public void setLove_marriage_h5_url(String love_marriage_h5_url) {
            this.love_marriage_h5_url = love_marriage_h5_url;
        }

        public int getIsFirstLogin() {
            return isFirstLogin;
        }

        public void setIsFirstLogin(int isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
        }

        public String getIm_system_notice_uid() {
            return im_system_notice_uid;
        }

        public void setIm_system_notice_uid(String im_system_notice_uid) {
            this.im_system_notice_uid = im_system_notice_uid;
        }

        public String getIm_system_user_uid() {
            return im_system_user_uid;
        }

        public void setIm_system_user_uid(String im_system_user_uid) {
            this.im_system_user_uid = im_system_user_uid;
        }

        public boolean isNew_version() {
            return new_version;
        }

        public void setNew_version(boolean new_version) {
            this.new_version = new_version;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }

        public String getDomain_ch_url() {
            return domain_ch_url;
        }

        public void setDomain_ch_url(String domain_ch_url) {
            this.domain_ch_url = domain_ch_url;
        }

        public int getFirst_show_live() {
            return first_show_live;
        }

        public void setFirst_show_live(int first_show_live) {
            this.first_show_live = first_show_live;
        }

        public String getCity_configs_url() {
            return city_configs_url;
        }

        public void setCity_configs_url(String city_configs_url) {
            this.city_configs_url = city_configs_url;
        }

        public String getCoin_recharge_content() {
            return coin_recharge_content;
        }

        public void setCoin_recharge_content(String coin_recharge_content) {
            this.coin_recharge_content = coin_recharge_content;
        }

        /**
         * Returns the list object itself, so adding to it changes this Config and what the next
         * store writes.
         */
        public List<String> getSvgaloadUrl() {
            return svgaloadUrl;
        }

        public void setSvgaloadUrl(List<String> svgaloadUrl) {
            this.svgaloadUrl = svgaloadUrl;
        }

        public String getPkStartSvga() {
            return pkStartSvga;
        }

        public void setPkStartSvga(String pkStartSvga) {
            this.pkStartSvga = pkStartSvga;
        }

        public String getTop_circle_pic() {
            return top_circle_pic;
        }

        public void setTop_circle_pic(String top_circle_pic) {
            this.top_circle_pic = top_circle_pic;
        }

        public String getConversion_ratio() {
            return conversion_ratio;
        }

        public void setConversion_ratio(String conversion_ratio) {
            this.conversion_ratio = conversion_ratio;
        }

        public String getCenter_services_member_num() {
            return center_services_member_num;
        }

        public void setCenter_services_member_num(String center_services_member_num) {
            this.center_services_member_num = center_services_member_num;
        }

        public String getCenter_services_normal_num() {
            return center_services_normal_num;
        }

        public void setCenter_services_normal_num(String center_services_normal_num) {
            this.center_services_normal_num = center_services_normal_num;
        }

        public Gift getUnlock_chat_gift() {
            return unlock_chat_gift;
        }

        public void setUnlock_chat_gift(Gift unlock_chat_gift) {
            this.unlock_chat_gift = unlock_chat_gift;
        }

        /**
         * Returns the array itself rather than a copy, so writes into it change this Config; it is
         * null on a new Config.
         */
        public String[] getGuide_page_configs() {
            return guide_page_configs;
        }

        public void setGuide_page_configs(String[] guide_page_configs) {
            this.guide_page_configs = guide_page_configs;
        }

        public String getDynamics_banner_pic() {
            return dynamics_banner_pic;
        }

        public void setDynamics_banner_pic(String dynamics_banner_pic) {
            this.dynamics_banner_pic = dynamics_banner_pic;
        }

        public int getIs_dynamics_banner() {
            return is_dynamics_banner;
        }

        public void setIs_dynamics_banner(int is_dynamics_banner) {
            this.is_dynamics_banner = is_dynamics_banner;
        }

        /**
         * Raw value behind isHideVoiceTab; setting it to 0 makes that method return true.
         */
        public int getVoice_tab_close() {
            return voice_tab_close;
        }

        public void setVoice_tab_close(int voice_tab_close) {
            this.voice_tab_close = voice_tab_close;
        }

        public String getEncrypt_key() {
            return encrypt_key;
        }

        public void setEncrypt_key(String encrypt_key) {
            this.encrypt_key = encrypt_key;
        }

        public String getIdentity_count() {
            return identity_count;
        }

        public void setIdentity_count(String identity_count) {
            this.identity_count = identity_count;
        }

        public String getMatchmakerWX() {
            return matchmakerWX;
        }

        public void setMatchmakerWX(String matchmakerWX) {
            this.matchmakerWX = matchmakerWX;
        }

        public String getSign_key() {
            return sign_key;
        }

        public void setSign_key(String sign_key) {
            this.sign_key = sign_key;
        }

        public int getSuccess_happiness_count() {
            return success_happiness_count;
        }

        public void setSuccess_happiness_count(int success_happiness_count) {
            this.success_happiness_count = success_happiness_count;
        }

        public String getTraining_h5_url() {
            return training_h5_url;
        }

        public void setTraining_h5_url(String training_h5_url) {
            this.training_h5_url = training_h5_url;
        }

        public StartPage getStart_page() {
            return start_page;
        }

        public void setStart_page(StartPage start_page) {
            this.start_page = start_page;
        }

        public int getMsg_top_day() {
            return msg_top_day;
        }

        public void setMsg_top_day(int msg_top_day) {
            this.msg_top_day = msg_top_day;
        }

        public int getMsg_top_price() {
            return msg_top_price;
        }

        public void setMsg_top_price(int msg_top_price) {
            this.msg_top_price = msg_top_price;
        }

        public int getMsg_top_max() {
            return msg_top_max;
        }

        public void setMsg_top_max(int msg_top_max) {
            this.msg_top_max = msg_top_max;
        }
    }

    /**
     * Bean for Config's start_page object. It holds an id, a url, two times and a length exactly
     * as given, without checks or conversion, and every field is 0 or null until set.
     */
    public static class StartPage {
        private int id;
        private String url;
        private long start_time;
        private long end_time;
        private long length;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getLength() {
            return length;
        }

        public void setLength(long length) {
            this.length = length;
        }
    }

    /**
     * Bean for Config's unlock_chat_gift. Every field, coin and g_id included, is a String, so
     * numeric use of coin needs parsing by the caller.
     */
    public static class Gift {
        private String title;
        private String content;
        private String coin;
        private String pic;
        private String special_url;
        private String g_id;

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSpecial_url() {
            return special_url;
        }

        public void setSpecial_url(String special_url) {
            this.special_url = special_url;
        }
    }

    /**
     * Shares pic, coin and title with Gift but is its own class, so one cannot be passed where the
     * other is expected.
     */
    public static class AddFriendGift {
        private String pic;

        private String coin;
        private String title;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Bean for Config's tab_icons; the annotations map the key un_select to normalIcons, ok to
     * code and on_select to selectedIcons.
     */
    public static class TabIcons {
        @JSONField(name = "un_select")
        private String[] normalIcons;

        /**
         * The ok key is read into an int, which stays 0 when no value is set.
         */
        @JSONField(name = "ok")
        private int code;
        @JSONField(name = "on_select")
        private String[] selectedIcons;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the array itself, as getNormalIcons does; both are null until set.
         */
        public String[] getSelectedIcons() {
            return selectedIcons;
        }

        public void setSelectedIcons(String[] selectedIcons) {
            this.selectedIcons = selectedIcons;
        }

        public String[] getNormalIcons() {
            return normalIcons;
        }


        public void setNormalIcons(String[] normalIcons) {
            this.normalIcons = normalIcons;
        }
    }

    /**
     * Public, so ConfigRepo.LazyHolder.INSTANCE is the very object getInstance returns. The class
     * loads, and the instance is created, on first access through either route.
     */
    public static class LazyHolder {
        public static final ConfigRepo INSTANCE = new ConfigRepo();
    }
}
