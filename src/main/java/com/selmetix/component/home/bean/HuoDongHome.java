/*
 * Carries one activity record for the home list: ids, titles, image and link strings, timing,
 * display, share and enrollment status values, plus a local read marker. Implementing DisplayItem
 * lets it sit in the same item lists as the other home beans. Every getter and setter keeps its
 * field's underscored name, such as getAd_image, so renaming a field means renaming its accessor
 * pair in step. No method checks or converts a value; each setter stores exactly what it is given.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * 活动实体类
 */

public class HuoDongHome implements DisplayItem {

    private int id;
    private String title;
    /**
     * Plain int with no validation; this class attaches no meaning to particular type values, so
     * any interpretation lives with callers.
     */
    private int type;
    private String ad_image;
    private int click_num;
    private String event_image;
    private String event_url;
    /**
     * Start and end are long, while created is only an int; nothing here compares them, so an end
     * earlier than the start is kept as given.
     */
    private long start_time;
    private long end_time;
    private int display_status;
    private int created;
    private int ad_status;
    private String share_image;
    private String content;
    private String share_url;
    private int shave_num;
    private String version;
    /**
     * Kept as an int rather than a boolean, so callers must compare it against a number; the class
     * defines no helper for it.
     */
    private int is_share;
    private int event_gender;
    private String event_abode;
    /**
     * A String, separate from the numeric start_time and end_time, and nothing here keeps it in
     * step with them.
     */
    private String event_time;
    private int event_user_status;
    private String user_event_image;
    /**
     * Enrollment status is held per sex in two independent ints; setting one never touches the
     * other.
     */
    private int male_enroll_status;
    private int female_enroll_status;

    private int apple_status;
    private String event_app_id;
    private String support_app_id;

    /**
     * The only field given an explicit starting value; a fresh instance reports 0 from getIsRead
     * until setIsRead changes it.
     */
    private int isRead = 0 ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public int getClick_num() {
        return click_num;
    }

    /**
     * Stores the count with no lower bound, so a negative value passes through unchanged.
     */
    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public String getEvent_image() {
        return event_image;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }

    public String getEvent_url() {
        return event_url;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }

    /**
     * Returns the stored long unchanged; no unit conversion happens here.
     */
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

    public int getDisplay_status() {
        return display_status;
    }

    public void setDisplay_status(int display_status) {
        this.display_status = display_status;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getAd_status() {
        return ad_status;
    }

    public void setAd_status(int ad_status) {
        this.ad_status = ad_status;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getShave_num() {
        return shave_num;
    }

    public void setShave_num(int shave_num) {
        this.shave_num = shave_num;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getEvent_gender() {
        return event_gender;
    }

    public void setEvent_gender(int event_gender) {
        this.event_gender = event_gender;
    }

    public String getEvent_abode() {
        return event_abode;
    }

    public void setEvent_abode(String event_abode) {
        this.event_abode = event_abode;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    /**
     * Returns the stored status as is; unlike Prefecture.isJoinedPrefecture there is no derived
     * boolean form here.
     */
    public int getEvent_user_status() {
        return event_user_status;
    }

    public void setEvent_user_status(int event_user_status) {
        this.event_user_status = event_user_status;
    }

    public String getUser_event_image() {
        return user_event_image;
    }

    public void setUser_event_image(String user_event_image) {
        this.user_event_image = user_event_image;
    }

    public int getMale_enroll_status() {
        return male_enroll_status;
    }

    public void setMale_enroll_status(int male_enroll_status) {
        this.male_enroll_status = male_enroll_status;
    }

    public int getFemale_enroll_status() {
        return female_enroll_status;
    }

    public void setFemale_enroll_status(int female_enroll_status) {
        this.female_enroll_status = female_enroll_status;
    }

    public int getApple_status() {
        return apple_status;
    }

    public void setApple_status(int apple_status) {
        this.apple_status = apple_status;
    }

    public String getEvent_app_id() {
        return event_app_id;
    }

    public void setEvent_app_id(String event_app_id) {
        this.event_app_id = event_app_id;
    }

    public String getSupport_app_id() {
        return support_app_id;
    }

    public void setSupport_app_id(String support_app_id) {
        this.support_app_id = support_app_id;
    }

    /**
     * Returns the raw int; no code here reads it as a boolean, so what a nonzero value means is
     * left to callers.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
