/*
 * Holds a server-side switch configuration as strings only, including values that read like flags,
 * counts or addresses. Only the three share fields have setters; every other field is read-only
 * here and returns null until the object is filled, so callers must handle null before comparing
 * or parsing.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class SwitchConfig implements Serializable {
    /**
     * These three share fields can also be replaced in code after loading, unlike the rest of the
     * fields.
     */
    private String miniapp_share_title;
    private String miniapp_share_desc;
    private String miniapp_share_coverurl;
    private String smsChannel;
    /**
     * encryptKey and signKey are returned exactly as stored, null if absent; this class neither
     * checks nor transforms them.
     */
    private String encryptKey;
    private String signKey;
    private String video_sample_woman_url;
    private String video_sample_man_url;
    private String codeQueryAbode;
    private String codeJourney;
    /**
     * club_switch, huawei_auth and is_open_video are strings, so callers test them by string
     * comparison, not as booleans.
     */
    private String club_switch;
    private String huawei_auth;
    /**
     * Kept as text; turning it into a number needs parsing that fails on null or non-digit text.
     */
    private String handInHandNum;
    private String code_login_reg;
    private String specialDay;
    private String is_open_video;
    private String android_three_elements;

    public String getMiniapp_share_title() {
        return miniapp_share_title;
    }

    public void setMiniapp_share_title(String miniapp_share_title) {
        this.miniapp_share_title = miniapp_share_title;
    }

    public String getMiniapp_share_desc() {
        return miniapp_share_desc;
    }

    public void setMiniapp_share_desc(String miniapp_share_desc) {
        this.miniapp_share_desc = miniapp_share_desc;
    }

    public String getMiniapp_share_coverurl() {
        return miniapp_share_coverurl;
    }

    public void setMiniapp_share_coverurl(String miniapp_share_coverurl) {
        this.miniapp_share_coverurl = miniapp_share_coverurl;
    }

    public String getSmsChannel() {
        return smsChannel;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getVideo_sample_woman_url() {
        return video_sample_woman_url;
    }

    public String getVideo_sample_man_url() {
        return video_sample_man_url;
    }

    public String getCodeQueryAbode() {
        return codeQueryAbode;
    }

    public String getCodeJourney() {
        return codeJourney;
    }

    public String getClub_switch() {
        return club_switch;
    }

    public String getHuawei_auth() {
        return huawei_auth;
    }

    public String getHandInHandNum() {
        return handInHandNum;
    }

    public String getCode_login_reg() {
        return code_login_reg;
    }

    public String getSpecialDay() {
        return specialDay;
    }

    public String getIs_open_video() {
        return is_open_video;
    }

    public String getAndroid_three_elements() {
        return android_three_elements;
    }
}
