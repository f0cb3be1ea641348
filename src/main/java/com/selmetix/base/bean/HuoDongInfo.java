/*
 * Holds one activity record as plain fields, each with a getter and setter. The fields cover a
 * title and type code, images and links, times, audience filters, share settings, banner
 * placements and a marker for display-side read state. Implementing DisplayItem lets an instance
 * be passed to code that takes that type, and Serializable lets it go through Java serialization.
 * No method here checks, converts or relates one field to another. Any rule about which codes are
 * valid, which image to show or how to read a time therefore lies with the code that fills or
 * reads the object.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class HuoDongInfo implements DisplayItem, Serializable {
    /**
     * Stays 0 until setId is called, so an object built without an id looks the same as one whose
     * id really is 0.
     */
    private int id;
    private String title;//标题
    /**
     * Kept as a raw int: setType accepts any value, including values outside the listed codes, and
     * this class never branches on it.
     */
    private int type;//类型 1v1 2.话题 3.直播返回路径 4网页 5.活动报名， 6活动签到， 7.点亮心愿, 8.开通vip, 9.支持某人, 10.vip商店
    /**
     * A single count, with no other field here saying which of its two meanings applies; nothing
     * in this class keeps it in step with click_num.
     */
    private int shave_num; // 点亮的数量 和分享的数量 1.分享：type为1 2.点亮: type为0

    /**
     * The female and male flags are independent, so a caller reads the one that matches the
     * viewer; while both stay at their default of 0, neither shows the block.
     */
    private int female_enroll_status;   // 0 不显示活动倒计时+报名，1 显示
    private int male_enroll_status;     // 0 不显示活动倒计时+报名，1 显示

    /**
     * 0： 分成活动
     * 1：定价活动
     */
    private int event_store;
    /**
     * 0:不显示  1：显示
     */
    private int event_reg_status;
    /**
     * Unlike start_time and end_time, this is a String and is never parsed here, so it can
     * disagree with the numeric times.
     */
    private String event_time;   // 活动时间
    private int event_user_status; // 活动用户状态 1.分享   0.点亮
    private String user_event_image; // 用户点亮 报名 分享的图片

    /**
     * An int whose note lists codes 1 to 3; setEvent_gender does not reject other values.
     */
    private int event_gender;//活动对象性别 1.男2.女3.不限
    /**
     * Both audience filters are free text, and this class enforces no format on them.
     */
    private String event_abode;//活动对象户籍
    private String event_constellation;// 活动对象星座

    private int click_num;   //点亮活动的用户数量
    private String ad_image; // 广告图片
    private String event_image;// 活动图片
    private String event_url; // 活动链接
    /**
     * The start and end values are separate longs that are never compared here, so nothing ensures
     * that start_time is not after end_time; this class does not fix their unit either.
     */
    private long start_time;  // 活动开始时间
    private long end_time; // 活动结束时间
    private int display_status; //是否展示 1 ：居中展示,2:铺满展示
    private int ad_status;  //是否显示广告, 1 显示
    private String content;
    private String share_url;
    private String share_image;
    private String version;
    /**
     * Like the other flag ints, it is returned as stored; the class does not map it to a boolean.
     */
    private int is_share; //分享标识,0 不能分享 1，不能分享 2可分享

    /**
     * 更新UI需要的 自定义 isRead 标记
     * 用来设置 条目背景色 和已读样式
     * isRead = 0 未读  isRead <> 0 已读
     */
    private int isRead = 0;

    /**
     * This int carries a prompt code; the note gives a meaning only to 3, and any other value
     * passes through untouched.
     */
    private int created; //是否有弹框提示 3弹框提示

    /**
     * The ids stay in one comma-separated String that this class never splits, so a value such as
     * "3,7" must be split by the reader into two ids.
     */
    private String event_app_id; // 用户点亮APPid 逗号分割
    /**
     * A success status and a member list are packed into one String; decoding that structure
     * happens outside this class.
     */
    private String event_member_status; // 活动成员状况 res: status:是否点亮成功 0：失败 1：成功  memberlist:成员列表

    /**
     * list_start_time and the banner start and end times are longs kept apart from start_time and
     * end_time, so the list, banner and activity windows can each differ.
     */
    private long list_start_time;
    private long banner_start_time;
    private long banner_end_time;
    /**
     * A plain String; no region format is checked here.
     */
    private String banner_region;
    /**
     * Each placement has its own picture field, and any of them stays null when it is never set.
     */
    private String live_room_pic;
    private String live_banner_pic;
    private String dynamic_banner_pic;
    private String personal_banner_pic;
    private String index_banner_pic;
    private String msg_list_pic;
    private String event_reg_time;
    /**
     * Stored and returned unchanged; this class neither resolves nor validates the path.
     */
    private String route_path; //路由


    /**
     * Declared apart from the other picture fields, but handled the same way through a plain
     * getter and setter.
     */
    private String user_list_pic;

    public String getUser_list_pic() {
        return user_list_pic;
    }

    public void setUser_list_pic(String user_list_pic) {
        this.user_list_pic = user_list_pic;
    }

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

    /**
     * Field order does not affect access in Java, so declaring this after its accessors changes
     * nothing; it is another 1-or-0 flag stored as an int.
     */
    private int apple_status;  // 是否显示苹果入口  1显示  0不显示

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
     * Declared after its accessors, like the field above; it is a String whose format is not
     * checked here.
     */
    private String support_app_id;


    /**
     * Returns the raw marker, which a new object holds as 0, meaning unread. Any nonzero value
     * counts as read, so setIsRead(1) and setIsRead(2) style an item the same way, and callers
     * should test against 0 rather than 1.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getList_start_time() {
        return list_start_time;
    }

    public void setList_start_time(long list_start_time) {
        this.list_start_time = list_start_time;
    }

    public long getBanner_start_time() {
        return banner_start_time;
    }

    public void setBanner_start_time(long banner_start_time) {
        this.banner_start_time = banner_start_time;
    }

    public long getBanner_end_time() {
        return banner_end_time;
    }

    public void setBanner_end_time(long banner_end_time) {
        this.banner_end_time = banner_end_time;
    }

    public String getBanner_region() {
        return banner_region;
    }

    public void setBanner_region(String banner_region) {
        this.banner_region = banner_region;
    }

    public String getEvent_constellation() {
        return event_constellation;
    }

    public void setEvent_constellation(String event_constellation) {
        this.event_constellation = event_constellation;
    }

    public int getEvent_store() {
        return event_store;
    }

    public void setEvent_store(int event_store) {
        this.event_store = event_store;
    }

    public String getEvent_member_status() {
        return event_member_status;
    }

    public void setEvent_member_status(String event_member_status) {
        this.event_member_status = event_member_status;
    }

    public int getEvent_reg_status() {
        return event_reg_status;
    }

    public void setEvent_reg_status(int event_reg_status) {
        this.event_reg_status = event_reg_status;
    }

    public String getLive_banner_pic() {
        return live_banner_pic;
    }

    public void setLive_banner_pic(String live_banner_pic) {
        this.live_banner_pic = live_banner_pic;
    }

    public String getDynamic_banner_pic() {
        return dynamic_banner_pic;
    }

    public void setDynamic_banner_pic(String dynamic_banner_pic) {
        this.dynamic_banner_pic = dynamic_banner_pic;
    }

    public String getEvent_reg_time() {
        return event_reg_time;
    }

    public void setEvent_reg_time(String event_reg_time) {
        this.event_reg_time = event_reg_time;
    }

    public String getRoute_path() {
        return route_path;
    }

    public void setRoute_path(String route_path) {
        this.route_path = route_path;
    }

    public String getPersonal_banner_pic() {
        return personal_banner_pic;
    }

    public void setPersonal_banner_pic(String personal_banner_pic) {
        this.personal_banner_pic = personal_banner_pic;
    }

    public String getIndex_banner_pic() {
        return index_banner_pic;
    }

    public void setIndex_banner_pic(String index_banner_pic) {
        this.index_banner_pic = index_banner_pic;
    }

    public String getServer_image() {
        return server_image;
    }

    public void setServer_image(String server_image) {
        this.server_image = server_image;
    }

    /**
     * Another picture String declared after its accessors; it defaults to null until set.
     */
    private String server_image;

    public String getLive_room_pic() {
        return live_room_pic;
    }

    public void setLive_room_pic(String live_room_pic) {
        this.live_room_pic = live_room_pic;
    }

    public String getMsg_list_pic() {
        return msg_list_pic;
    }

    public void setMsg_list_pic(String msg_list_pic) {
        this.msg_list_pic = msg_list_pic;
    }


}
