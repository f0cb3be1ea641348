/*
 * Persists one TagInfo object of assorted per-device flags and small cached values as a single
 * JSON string in the sp_file_huodong preference file, reached through a lazily created singleton.
 * store serializes the whole object, get parses it back and falls back to a fresh default
 * instance, and clear writes an empty string so the next get yields defaults. Because the object
 * is saved as one blob, changing a field means calling get, editing the returned TagInfo, then
 * calling store. A store without a prior get overwrites every other field with whatever the passed
 * object holds.
 */
package com.selmetix.base.repo;

import android.content.Context;

import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class OneTagRepo {

    /**
     * File and key are shared by store, get and clear; changing either makes previously saved data
     * unreachable.
     */
    private static final String SP_FILE_HUODONG = "sp_file_huodong";
    private static final String PREF_KEY_HUODONG = "pref_key_huodong";

    /**
     * Holder idiom: INSTANCE is built on first access to LazyHolder, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    public static OneTagRepo getInstance() {
        return LazyHolder.INSTANCE;
    }


    public void store(Context context, TagInfo tagInfo) {
        PrefsUtil.setString(context, SP_FILE_HUODONG, PREF_KEY_HUODONG, JsonParser.object2Json(tagInfo));
    }

    public TagInfo get(Context context) {
        // An empty string, as left by clear or on first run, is handed to the parser as is.
        TagInfo t = JsonParser.parserObject(PrefsUtil.getString(context, SP_FILE_HUODONG, PREF_KEY_HUODONG, ""), TagInfo.class);
        return t == null ? new TagInfo() : t;
    }

    public void clear(Context context) {
        PrefsUtil.setString(context, SP_FILE_HUODONG, PREF_KEY_HUODONG, "");
    }


    /**
     * Field initial values are what get returns when nothing usable is stored: booleans false,
     * ints 0, coupon_last_time "0", voiceHeader empty, both maps empty and the other strings null.
     */
    public static class TagInfo {

        private String phone;
        private boolean isFirstPingbi = false;

        private String cacheUserJson = null;
        //用来控制发送鲜花第一个弹框的
        private boolean isSendFlowerExplain =false;

        /**
         * getReadHuodong hands out this same map, so entries put through it are saved by the next
         * store of this instance.
         */
        private Map<String, String> readHuodong = new HashMap<>();

        private String dynamicHuoDongShowTime = null;

        private String qrImg;

        /**
         * String keys to integer values, with the same live-map behaviour as readHuodong.
         */
        private Map<String, Integer> showHappiness = new HashMap<>();

        private String voiceHeader = "";

        private int tabValue = 0;

        private int isFirstDynamicComment = 0;

        public int getIsFirstDynamicComment() {
            return isFirstDynamicComment;
        }

        public void setIsFirstDynamicComment(int isFirstDynamicComment) {
            this.isFirstDynamicComment = isFirstDynamicComment;
        }

        private boolean showTrendsVideoTag = false;

        public boolean isShowTrendsVideoTag() {
            return showTrendsVideoTag;
        }

        public void setShowTrendsVideoTag(boolean showTrendsVideoTag) {
            this.showTrendsVideoTag = showTrendsVideoTag;
        }
        private int isShowAvatarVipTag = 0;

        //优惠券限时红点的时间戳
        private String coupon_last_time = "0";

        //优惠券没有点击的个数
        private int coupon_un_red = 0;

        public int getIsShowAvatarVipTag() {
            return isShowAvatarVipTag;
        }

        public void setIsShowAvatarVipTag(int isShowAvatarVipTag) {
            this.isShowAvatarVipTag = isShowAvatarVipTag;
        }

        /**
         * Returned as the stored string; the default "0" is text, not a number.
         */
        public String getCoupon_last_time() {
            return coupon_last_time;
        }

        public void setCoupon_last_time(String coupon_last_time) {
            this.coupon_last_time = coupon_last_time;
        }

        public int getCoupon_un_red() {
            return coupon_un_red;
        }

        public void setCoupon_un_red(int coupon_un_red) {
            this.coupon_un_red = coupon_un_red;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isFirstPingbi() {
            return isFirstPingbi;
        }

        public void setFirstPingbi(boolean firstPingbi) {
            isFirstPingbi = firstPingbi;
        }

        public String getCacheUserJson() {
            return cacheUserJson;
        }

        public void setCacheUserJson(String cacheUserJson) {
            this.cacheUserJson = cacheUserJson;
        }

        public Map<String, String> getReadHuodong() {
            return readHuodong;
        }

        /**
         * Replaces the map reference; passing null leaves a null map that later callers of
         * getReadHuodong receive.
         */
        public void setReadHuodong(Map<String, String> readHuodong) {
            this.readHuodong = readHuodong;
        }

        public String getDynamicHuoDongShowTime() {
            return dynamicHuoDongShowTime;
        }

        public void setDynamicHuoDongShowTime(String dynamicHuoDongShowTime) {
            this.dynamicHuoDongShowTime = dynamicHuoDongShowTime;
        }

        public String getQrImg() {
            return qrImg;
        }

        public void setQrImg(String qrImg) {
            this.qrImg = qrImg;
        }

        public Map<String, Integer> getShowHappiness() {
            return showHappiness;
        }

        public void setShowHappiness(Map<String, Integer> showHappiness) {
            this.showHappiness = showHappiness;
        }

        public String getVoiceHeader() {
            return voiceHeader;
        }

        public void setVoiceHeader(String voiceHeader) {
            this.voiceHeader = voiceHeader;
        }

        public int getTabValue() {
            return tabValue;
        }

        public void setTabValue(int tabValue) {
            this.tabValue = tabValue;
        }

        public boolean isSendFlowerExplain() {
            return isSendFlowerExplain;
        }

        public void setSendFlowerExplain(boolean sendFlowerExplain) {
            isSendFlowerExplain = sendFlowerExplain;
        }
    }

    /**
     * Public, so INSTANCE can also be read directly; either way it is the single object that
     * getInstance returns.
     */
    public static class LazyHolder {
        public static final OneTagRepo INSTANCE = new OneTagRepo();
    }


}
