/*
 * Holds one user's profile as a tree of plain mutable objects. The outer UserInfo keeps top-level
 * values and references to nested static holders such as User, Info, Status, Auth, MateAsk, Ext
 * and Configure. Apart from three derived checks (hasPersonalized, showExperienceVip and isNewer),
 * every method only stores or returns a field, and those three read fields without writing any.
 * Accessor names keep the fields' underscores, so JavaBeans property names equal the field names,
 * and one fastjson annotation binds a field to a different JSON key. No method validates ranges or
 * keeps related fields in step, so whoever fills the object decides whether its values agree.
 */
package com.selmetix.base.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; it also implements DisplayItem, as HobbyTags, Tag and User do. No
 * serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field therefore makes streams written before the
 * change fail to deserialize with InvalidClassException. Java serialization follows every non-null
 * reference, so each nested type here implements Serializable. Elements placed in the lists must
 * also be serializable at runtime, or writing throws NotSerializableException.
 */
public class UserInfo implements Serializable, DisplayItem {

    /**
     * No constructor is declared, so user and the other nested holders start as null and stay null
     * until a setter or a binder assigns them. Callers chaining calls such as getUser().getUid()
     * must check for null first; setters also accept null and store it as given.
     */
    private User user;
    private Info info;
    private String avatar;
    /**
     * getPhotos returns this same list reference and setPhotos stores the caller's list, so
     * changes made through either side alter this object. The list is null, not empty, when never
     * set. photo_count is a separate int that nothing here derives from the list's size.
     */
    private List<String> photos;
    private int photo_count;
    /**
     * Status and the AuthItem entries in auth are separate holders; no code here copies values
     * between the Status fields and any AuthItem, so the two can disagree.
     */
    private Status status;
    private boolean liked;
    /**
     * Stored as an int, while Ext.distance is a float and User.distance is another int. No code
     * here copies one into another, so each keeps whatever was last set on it.
     */
    private int distance;
    private Auth auth;
    private Visit visit;
    /**
     * Field and accessors both keep the underscore, so the property bound through getMate_ask and
     * setMate_ask is mate_ask. Renaming only the accessors would change the key a JavaBeans-based
     * binder looks for.
     */
    private MateAsk mate_ask;
    /**
     * The field is typed Matching but named matching_degree; the bound property name follows the
     * accessor names, not the type.
     */
    private Matching matching_degree;
    /**
     * Independent of Ext.dynamics_count and of the size of Ext.dynamics2; setting any one of them
     * leaves the others unchanged.
     */
    private int dynamics_num;
    /**
     * Not marked transient, so it is written with the rest of the object whenever a UserInfo goes
     * through Java serialization, and any getter-based JSON writer sees it through getToken.
     */
    private String token;
    /**
     * Separate from Visit.count inside the visit field; the two are never reconciled here.
     */
    private int visit_count;
    /**
     * Unlike the other fields, this one has package access. Code in com.selmetix.base.bean can read or
     * set it without the accessors.
     */
    long created;
    private Ext ext;
    private Configure configure;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public int getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(int photo_count) {
        this.photo_count = photo_count;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Boolean getters use the is prefix, so the property derived from isLiked and setLiked is
     * liked, which matches the field name.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public Visit getVisit() {
        return visit;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
    }

    public MateAsk getMate_ask() {
        return mate_ask;
    }

    public void setMate_ask(MateAsk mate_ask) {
        this.mate_ask = mate_ask;
    }

    public Matching getMatching_degree() {
        return matching_degree;
    }

    public void setMatching_degree(Matching matching_degree) {
        this.matching_degree = matching_degree;
    }


    public int getDynamics_num() {
        return dynamics_num;
    }

    public void setDynamics_num(int dynamics_num) {
        this.dynamics_num = dynamics_num;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    /**
     * Returns the package-visible created value. User.isNewer does not read this field; it uses
     * User.create_time instead.
     */
    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    public Configure getConfigure() {
        return configure;
    }

    public void setConfigure(Configure configure) {
        this.configure = configure;
    }

    /**
     * Three int settings stored as given. online_remind here is an int, while Ext has a boolean
     * field of the same name. The two are unrelated storage, and setting one does not touch the
     * other.
     */
    public static class Configure implements Serializable {
        private int visit_invisible;
        private int friends_invisible;
        private int online_remind;

        public int getVisit_invisible() {
            return visit_invisible;
        }

        public void setVisit_invisible(int visit_invisible) {
            this.visit_invisible = visit_invisible;
        }

        public int getFriends_invisible() {
            return friends_invisible;
        }

        public void setFriends_invisible(int friends_invisible) {
            this.friends_invisible = friends_invisible;
        }

        public int getOnline_remind() {
            return online_remind;
        }

        public void setOnline_remind(int online_remind) {
            this.online_remind = online_remind;
        }

    }

    /**
     * Holds many extra counters, flags and strings. Field declarations are mixed in among the
     * accessors further down. Java treats all of them as members of the class wherever they
     * appear, so their position changes neither behaviour nor the bound property names.
     */
    public static class Ext implements Serializable {
        private int dynamic_top_num;
        private int matchmaker_num;
        private int self_top_num;
        /**
         * The explicit initial values here and on is_super_like_me, is_like_me and dynamics_count
         * equal Java's defaults of 0 and false. A key missing from the input therefore leaves the
         * same value that the fields without initializers get.
         */
        private int face_replace_status = 0;
        //是否是新用户
        private int is_new_reg;
        //是否是特别用户
        private int is_special;
        private boolean today_sign;
        private boolean is_super_like_me = false;
        private int is_like_super;
        private boolean is_like_me = false;
        private int is_official;//是否是官方账号(新地区用户: 0不是;  1: 不是但可以当做是; 2: 是),


        private int upload_avatar;
        private int dynamics_count = 0;

        /**
         * gift and gift_sum are plain ints. Nothing sums the GiftMap counts into them, so they can
         * disagree with this list. The list is returned and stored by reference and is null when
         * absent.
         */
        private List<GiftMap> gift_map;
        private int u_coin;

        private int is_exposure;
        private int level;

        private int gift;

        /**
         * Returned and stored by reference like the other lists. The declared element type
         * HobbyTags lets a generic-aware binder create HobbyTags elements from an array.
         */
        private List<HobbyTags> hobby_tags;

        private int authenticity_level;//真实度星值
        private int perfect_num;//完善度
        private int gift_sum;//用户拥有礼物总量


        private int vip_expire;
        /**
         * This field has no initializer, so it holds 0 until a setter or binder assigns another
         * value.
         */
        private int free_pay_status;//免费送追拦截状态 -1默认 0免费 1收费
        private int is_view_identity;//是否显示查看

        /**
         * exposure_count and is_exposure are separate ints; neither setter updates the other.
         */
        private int exposure_count;
        private String break_ice_title;//聊天输入框提示
        private String avatar_logo;
        private String say_hello_content;
        /**
         * Held as a String rather than a boolean, so callers must compare its text; it is null
         * when never set.
         */
        private String say_hello_switch;//登录批量私信判断
        private String ip_city;
        private int is_channel_matching;

        private int coupon_num;
        private int personalized;
        /**
         * A float, unlike the int distance fields on UserInfo and User. Converting it to int in a
         * caller truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
         */
        private float distance;
        private String bubble;

        public String getSay_hello_switch() {
            return say_hello_switch;
        }

        public void setSay_hello_switch(String say_hello_switch) {
            this.say_hello_switch = say_hello_switch;
        }

        public String getBubble() {
            return bubble;
        }

        public void setBubble(String bubble) {
            this.bubble = bubble;
        }

        /**
         * Returns true exactly when personalized is 0. An int field defaults to 0, so an Ext whose
         * personalized was never set also reports true, while a stored 1 or -1 gives false. The
         * name starts with neither get nor is, so JavaBeans-based tools do not treat it as a
         * property, and it adds no JSON key.
         */
        public boolean hasPersonalized() {
            return personalized == 0;
        }

        public int getPersonalized() {
            return personalized;
        }

        public void setPersonalized(int personalized) {
            this.personalized = personalized;
        }

        public int getIs_channel_matching() {
            return is_channel_matching;
        }

        public void setIs_channel_matching(int is_channel_matching) {
            this.is_channel_matching = is_channel_matching;
        }

        public String getSay_hello_content() {
            return say_hello_content;
        }

        public void setSay_hello_content(String say_hello_content) {
            this.say_hello_content = say_hello_content;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public int getExposure_count() {
            return exposure_count;
        }

        public void setExposure_count(int exposure_count) {
            this.exposure_count = exposure_count;
        }

        public int getIs_exposure() {
            return is_exposure;
        }

        public void setIs_exposure(int is_exposure) {
            this.is_exposure = is_exposure;
        }

        /**
         * is_like_super is an int, whereas is_like_me and is_super_like_me are booleans. Any test
         * for nonzero values is left to callers.
         */
        public int getIs_like_super() {
            return is_like_super;
        }

        public void setIs_like_super(int is_like_super) {
            this.is_like_super = is_like_super;
        }

        /**
         * The doubled Is keeps the derived property name equal to the field: the bean rule strips
         * the is prefix and lower-cases the next letter, leaving is_like_me. Renaming the getter
         * to isLike_me would change the property to like_me. The same holds for isIs_super_like_me
         * and User.isIs_top.
         */
        public boolean isIs_like_me() {
            return is_like_me;
        }

        public void setIs_like_me(boolean is_like_me) {
            this.is_like_me = is_like_me;
        }

        public boolean isIs_super_like_me() {
            return is_super_like_me;
        }

        public void setIs_super_like_me(boolean is_super_like_me) {
            this.is_super_like_me = is_super_like_me;
        }

        /**
         * show_agreement, show_upgrade and show_live_agreement are raw ints. No boolean helper
         * exists for them as showExperienceVip does for its code, so callers decide which values
         * count as set.
         */
        private int show_agreement;

        private int marriage_proposal;//是否开启了求婚功能

        private int show_upgrade;

        public int getShow_upgrade() {
            return show_upgrade;
        }

        public void setShow_upgrade(int show_upgrade) {
            this.show_upgrade = show_upgrade;
        }

        public int getUpload_avatar() {
            return upload_avatar;
        }

        public void setUpload_avatar(int upload_avatar) {
            this.upload_avatar = upload_avatar;
        }

        public String getAvatar_logo() {
            return avatar_logo;
        }

        public void setAvatar_logo(String avatar_logo) {
            this.avatar_logo = avatar_logo;
        }

        public int getShow_agreement() {
            return show_agreement;
        }

        public void setShow_agreement(int show_agreement) {
            this.show_agreement = show_agreement;
        }

        /**
         * Only stored; nothing here checks that the value is one of the listed codes.
         */
        private int friend_status; //用户与我关系 0未互关 1我粉了他  2他粉了我  3互关


        private int user_top;//是否为置顶用户

        public int getUser_top() {
            return user_top;
        }

        public void setUser_top(int user_top) {
            this.user_top = user_top;
        }

        public int getFriend_status() {
            return friend_status;
        }

        public void setFriend_status(int friend_status) {
            this.friend_status = friend_status;
        }

        private boolean iv_top_cirlce; //是否能上职场大神

        private ConstellationMatch constellation_match;

        public ConstellationMatch getConstellation_match() {
            return constellation_match;
        }

        public void setConstellation_match(ConstellationMatch constellation_match) {
            this.constellation_match = constellation_match;
        }

        public boolean isIv_top_cirlce() {
            return iv_top_cirlce;
        }

        public void setIv_top_cirlce(boolean iv_top_cirlce) {
            this.iv_top_cirlce = iv_top_cirlce;
        }

        public int getGift() {
            return gift;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public int getMarriage_proposal() {
            return marriage_proposal;
        }

        public void setMarriage_proposal(int marriage_proposal) {
            this.marriage_proposal = marriage_proposal;
        }

        public int getFace_replace_status() {
            return face_replace_status;
        }

        public void setFace_replace_status(int face_replace_status) {
            this.face_replace_status = face_replace_status;
        }

        public int getU_coin() {
            return u_coin;
        }

        public void setU_coin(int u_coin) {
            this.u_coin = u_coin;
        }

        public int getGift_sum() {
            return gift_sum;
        }

        public void setGift_sum(int gift_sum) {
            this.gift_sum = gift_sum;
        }

        public List<GiftMap> getGift_map() {
            return gift_map;
        }

        public void setGift_map(List<GiftMap> gift_map) {
            this.gift_map = gift_map;
        }

        public List<HobbyTags> getHobby_tags() {
            return hobby_tags;
        }

        public void setHobby_tags(List<HobbyTags> hobby_tags) {
            this.hobby_tags = hobby_tags;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isToday_sign() {
            return today_sign;
        }

        public void setToday_sign(boolean today_sign) {
            this.today_sign = today_sign;
        }

        public int getSelf_top_num() {
            return self_top_num;
        }

        public void setSelf_top_num(int self_top_num) {
            this.self_top_num = self_top_num;
        }

        public int getMatchmaker_num() {
            return matchmaker_num;
        }

        public void setMatchmaker_num(int matchmaker_num) {
            this.matchmaker_num = matchmaker_num;
        }

        public int getDynamic_top_num() {
            return dynamic_top_num;
        }

        public void setDynamic_top_num(int dynamic_top_num) {
            this.dynamic_top_num = dynamic_top_num;
        }

        /**
         * Returns the stored list itself, which is declared lower down as dynamics2. It is not
         * linked to dynamics_count, which keeps its own value.
         */
        public List<DynamicsInfo> getDynamics2() {
            return dynamics2;
        }

        public void setDynamics2(List<DynamicsInfo> dynamics2) {
            this.dynamics2 = dynamics2;
        }

        private List<DynamicsInfo> dynamics2;

        public int getDynamics_count() {
            return dynamics_count;
        }

        public void setDynamics_count(int dynamics_count) {
            this.dynamics_count = dynamics_count;
        }

        private boolean online_remind;

        public boolean isOnline_remind() {
            return online_remind;
        }

        public void setOnline_remind(boolean online_remind) {
            this.online_remind = online_remind;
        }

        public String getBreak_ice_title() {
            return break_ice_title;
        }

        public void setBreak_ice_title(String break_ice_title) {
            this.break_ice_title = break_ice_title;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public int getVip_expire() {
            return vip_expire;
        }

        public void setVip_expire(int vip_expire) {
            this.vip_expire = vip_expire;
        }

        public int getIs_new_reg() {
            return is_new_reg;
        }

        public void setIs_new_reg(int is_new_reg) {
            this.is_new_reg = is_new_reg;
        }

        private int collect_log;//log收集

        public int getCollect_log() {
            return collect_log;
        }

        public void setCollect_log(int collect_log) {
            this.collect_log = collect_log;
        }

        /**
         * No helper interprets these codes; getIs_official returns the raw int, which is 0 when
         * never set.
         */
        public int getIs_official() {
            return is_official;
        }

        public void setIs_official(int is_official) {
            this.is_official = is_official;
        }

        /**
         * fastjson reads and writes this value under the key show_android_receive instead of
         * experience_vip_code, while the Java accessors keep the field's own name. The annotation
         * sits on the field, whose name matches the accessors' property, so rename the field and
         * the accessors together to keep the mapping attached.
         */
        @JSONField(name = "show_android_receive")
        private int experience_vip_code; //是否显示体验会员  ExperienceVip

        public int getExperience_vip_code() {
            return experience_vip_code;
        }

        public void setExperience_vip_code(int experience_vip_code) {
            this.experience_vip_code = experience_vip_code;
        }

        /**
         * True only for the code 1. A stored 0 or 2, or a missing key that leaves the default 0,
         * gives false. Like hasPersonalized, its name keeps it out of JavaBeans property lists.
         */
        public boolean showExperienceVip() {
            return experience_vip_code == 1;
        }


        private int show_live_agreement; //是否显示直播协议


        public int getShow_live_agreement() {
            return show_live_agreement;
        }

        public void setShow_live_agreement(int show_live_agreement) {
            this.show_live_agreement = show_live_agreement;
        }

        public String getIp_city() {
            return ip_city;
        }

        public void setIp_city(String ip_city) {
            this.ip_city = ip_city;
        }

        /**
         * Nested MBTI holder, null unless set. Its match value is stored as given and not computed
         * here.
         */
        private MBTI personality;

        public MBTI getPersonality() {
            return personality;
        }

        public void setPersonality(MBTI personality) {
            this.personality = personality;
        }

        public int getAuthenticity_level() {
            return authenticity_level;
        }

        public void setAuthenticity_level(int authenticity_level) {
            this.authenticity_level = authenticity_level;
        }

        public int getPerfect_num() {
            return perfect_num;
        }

        public void setPerfect_num(int perfect_num) {
            this.perfect_num = perfect_num;
        }

        private String free_content;//动态免费文案

        public String getFree_content() {
            return free_content;
        }

        public void setFree_content(String free_content) {
            this.free_content = free_content;
        }

        public int getIs_special() {
            return is_special;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public int getFree_pay_status() {
            return free_pay_status;
        }

        public void setFree_pay_status(int free_pay_status) {
            this.free_pay_status = free_pay_status;
        }

        /**
         * jump_free_url and free_pay_url are separate strings. Neither is checked for format or
         * tied to free_pay_status here.
         */
        private String jump_free_url;

        public String getJump_free_url() {
            return jump_free_url;
        }

        public void setJump_free_url(String jump_free_url) {
            this.jump_free_url = jump_free_url;
        }

        private String free_pay_url;//升级会员跳转链接

        public String getFree_pay_url() {
            return free_pay_url;
        }

        public void setFree_pay_url(String free_pay_url) {
            this.free_pay_url = free_pay_url;
        }

        public int getIs_view_identity() {
            return is_view_identity;
        }

        public void setIs_view_identity(int is_view_identity) {
            this.is_view_identity = is_view_identity;
        }
    }

    /**
     * One element of Ext.gift_map: an int count and id plus picture and title strings, all stored
     * and returned unchanged.
     */
    public static class GiftMap implements Serializable {
        private int count;
        private int g_id;
        private String pic;
        private String title;

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Also a DisplayItem. Its create_time is an int while Tag.create_time is a long, so copying a
     * Tag's value into it needs a narrowing cast. The colour and image fields are plain strings
     * that are not parsed here.
     */
    public static class HobbyTags implements Serializable, DisplayItem {
        private int pid;
        private String title;
        /**
         * size is an int and pic_size a separate String; neither is derived from the other.
         */
        private int size;
        private String pic_image;
        private String type_keys;
        private String pic_size;
        private int create_time;
        private String font_color;
        private String background_color;
        private String equal_font_color;
        private String equal_background_color;
        private String btn_pic_image;
        private String btn_pic_image_selected;
        /**
         * The nested Tag list is returned and stored by reference and is null, not empty, when
         * absent.
         */
        private List<Tag> tag;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getPic_image() {
            return pic_image;
        }

        public void setPic_image(String pic_image) {
            this.pic_image = pic_image;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getPic_size() {
            return pic_size;
        }

        public void setPic_size(String pic_size) {
            this.pic_size = pic_size;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getType_keys() {
            return type_keys;
        }

        public void setType_keys(String type_keys) {
            this.type_keys = type_keys;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getEqual_font_color() {
            return equal_font_color;
        }

        public void setEqual_font_color(String equal_font_color) {
            this.equal_font_color = equal_font_color;
        }

        public String getEqual_background_color() {
            return equal_background_color;
        }

        public void setEqual_background_color(String equal_background_color) {
            this.equal_background_color = equal_background_color;
        }

        public String getBtn_pic_image() {
            return btn_pic_image;
        }

        public void setBtn_pic_image(String btn_pic_image) {
            this.btn_pic_image = btn_pic_image;
        }

        public String getBtn_pic_image_selected() {
            return btn_pic_image_selected;
        }

        public void setBtn_pic_image_selected(String btn_pic_image_selected) {
            this.btn_pic_image_selected = btn_pic_image_selected;
        }

        public List<Tag> getTag() {
            return tag;
        }

        public void setTag(List<Tag> tag) {
            this.tag = tag;
        }

    }

    /**
     * Element type of HobbyTags.tag, also a DisplayItem. Its id is an int and its create_time a
     * long, each stored as given.
     */
    public static class Tag implements Serializable, DisplayItem {
        private int id;
        private String title;
        private long create_time;
        private int pid;
        private String small_icon;
        private boolean is;

        public String getSmall_icon() {
            return small_icon;
        }

        public void setSmall_icon(String small_icon) {
            this.small_icon = small_icon;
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

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public boolean isIs() {
            return is;
        }

        public void setIs(boolean is) {
            this.is = is;
        }

    }

    /**
     * Eight independent AuthItem slots. Each getter returns null until its setter runs, and
     * nothing requires any slot to be present.
     */
    public static class Auth implements Serializable {
        private AuthItem identity;
        private AuthItem edu;
        private AuthItem house;
        private AuthItem car;
        private AuthItem avatar;
        private AuthItem video;
        private AuthItem real;//实名
        private AuthItem job;//职业


        public AuthItem getIdentity() {
            return identity;
        }

        public void setIdentity(AuthItem identity) {
            this.identity = identity;
        }

        public AuthItem getEdu() {
            return edu;
        }

        public void setEdu(AuthItem edu) {
            this.edu = edu;
        }

        public AuthItem getHouse() {
            return house;
        }

        public void setHouse(AuthItem house) {
            this.house = house;
        }

        public AuthItem getCar() {
            return car;
        }

        public void setCar(AuthItem car) {
            this.car = car;
        }

        public AuthItem getAvatar() {
            return avatar;
        }

        public void setAvatar(AuthItem avatar) {
            this.avatar = avatar;
        }

        public AuthItem getVideo() {
            return video;
        }

        public void setVideo(AuthItem video) {
            this.video = video;
        }

        public AuthItem getReal() {
            return real;
        }

        public void setReal(AuthItem real) {
            this.real = real;
        }

        public AuthItem getJob() {
            return job;
        }

        public void setJob(AuthItem job) {
            this.job = job;
        }
    }

    /**
     * status, type and auth_type are three separate ints with no rule linking them here.
     * create_time is a long, stored as given.
     */
    public static class AuthItem implements Serializable {
        private long create_time;
        private int status;
        private String name;
        private String mark;
        private String path;
        private int type;
        private String desc;
        private String auth_desc;
        private String color;
        private int auth_type;//0正在审核 1已认证 2未认证

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAuth_desc() {
            return auth_desc;
        }

        public void setAuth_desc(String auth_desc) {
            this.auth_desc = auth_desc;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }
    }

    /**
     * Image holder with url and color strings and an int type; values are returned exactly as
     * stored.
     */
    public static class Photo implements Serializable {
        private String url;
        private String color;
        private int type; //1：认证头像

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Two ints, count and increase. Nothing here adds increase into count, so both stay as last
     * set.
     */
    public static class Visit implements Serializable {
        private int count;
        private int increase;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIncrease() {
            return increase;
        }

        public void setIncrease(int increase) {
            this.increase = increase;
        }
    }

    /**
     * number is an int while score and the other threshold-like string are Strings, so any
     * comparison between them happens in callers after parsing.
     */
    public static class Matching implements Serializable {
        private int number;
        private String tag;
        private String score; // 匹配分;
        private String gt; //匹配阈值

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Because score is a String, numeric use needs parsing. Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException when the field was
         * never set.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getGt() {
            return gt;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }
    }

    /**
     * Every field, even age, high and weight, is a String, unlike Info, where high and weight are
     * ints. No parsing or range check happens here, so a range such as an age span stays whatever
     * text was set.
     */
    public static class MateAsk implements Serializable {
        private String age;
        private String high;
        private String abode;
        private String native_place;
        private String education;
        private String house_status;
        private String car_status;
        private String annual_income;
        private String desc;
        private String marital_status;
        private String job;
        private String belief;
        private String drink;
        private String smoke;
        private String family_ranking;
        private String children_status;
        private String weight;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getHouse_status() {
            return house_status;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public String getCar_status() {
            return car_status;
        }

        public void setCar_status(String car_status) {
            this.car_status = car_status;
        }

        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getBelief() {
            return belief;
        }

        public void setBelief(String belief) {
            this.belief = belief;
        }

        public String getDrink() {
            return drink;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public String getSmoke() {
            return smoke;
        }

        public void setSmoke(String smoke) {
            this.smoke = smoke;
        }

        public String getFamily_ranking() {
            return family_ranking;
        }

        public void setFamily_ranking(String family_ranking) {
            this.family_ranking = family_ranking;
        }

        public String getChildren_status() {
            return children_status;
        }

        public void setChildren_status(String children_status) {
            this.children_status = children_status;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Declared after the accessors above; their position in the class body does not change how
         * they bind. constellation here is separate from the same-named fields on Info and User.
         */
        private String constellation;
        private String bust;
        private String waist;
        private String hips;

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getBust() {
            return bust;
        }

        public void setBust(String bust) {
            this.bust = bust;
        }

        public String getWaist() {
            return waist;
        }

        public void setWaist(String waist) {
            this.waist = waist;
        }

        public String getHips() {
            return hips;
        }

        public void setHips(String hips) {
            this.hips = hips;
        }
    }

    /**
     * Mostly int flags, long times and String marks grouped by name. The setters never update one
     * another, so a flag can be set without its time or mark.
     */
    public static class Status implements Serializable {
        private int status;
        private long real_time;
        private int is_real;
        /**
         * These *_auth_desc fields are ints, while the *_auth_mark fields below are Strings. The
         * two kinds are stored independently.
         */
        private int education_auth_desc;
        private int house_auth_desc;
        private int car_auth_desc;
        private int identity_auth_desc;
        /**
         * identity_time and is_identity_time are both longs kept separately. The same split exists
         * for education, house and car, and nothing here keeps each pair consistent.
         */
        private long identity_time;
        private long education_time;
        private int is_education;
        private long is_education_time;
        private long job_time;
        private int is_identity;
        private long is_identity_time;
        private long house_time;
        private int is_house;
        private long is_house_time;
        private int is_car;
        private long is_car_time;
        private long car_time;

        private String job_auth_mark;
        private String house_auth_mark;
        private String car_auth_mark;
        //信息审核不通过说明
        private String education_auth_mark;
        private String identity_auth_mark;
        /**
         * is_job has job_time and job_auth_mark alongside it but no is_job_time, unlike the house,
         * car, education and identity groups.
         */
        private int is_job;

        public int getIs_house() {
            return is_house;
        }

        public void setIs_house(int is_house) {
            this.is_house = is_house;
        }

        public long getIs_house_time() {
            return is_house_time;
        }

        public void setIs_house_time(long is_house_time) {
            this.is_house_time = is_house_time;
        }

        public long getHouse_time() {
            return house_time;
        }

        public void setHouse_time(long house_time) {
            this.house_time = house_time;
        }

        public int getIs_car() {
            return is_car;
        }

        public void setIs_car(int is_car) {
            this.is_car = is_car;
        }

        public long getIs_car_time() {
            return is_car_time;
        }

        public void setIs_car_time(long is_car_time) {
            this.is_car_time = is_car_time;
        }

        public long getCar_time() {
            return car_time;
        }

        public void setCar_time(long car_time) {
            this.car_time = car_time;
        }

        public int getIs_education() {
            return is_education;
        }

        public void setIs_education(int is_education) {
            this.is_education = is_education;
        }

        public long getIs_education_time() {
            return is_education_time;
        }

        public void setIs_education_time(long is_education_time) {
            this.is_education_time = is_education_time;
        }

        public long getEducation_time() {
            return education_time;
        }

        public void setEducation_time(long education_time) {
            this.education_time = education_time;
        }

        public int getIs_identity() {
            return is_identity;
        }

        public void setIs_identity(int is_identity) {
            this.is_identity = is_identity;
        }

        public long getIs_identity_time() {
            return is_identity_time;
        }

        public void setIs_identity_time(long is_identity_time) {
            this.is_identity_time = is_identity_time;
        }

        public long getJob_time() {
            return job_time;
        }

        public void setJob_time(long job_time) {
            this.job_time = job_time;
        }

        public String getJob_auth_mark() {
            return job_auth_mark;
        }

        public void setJob_auth_mark(String job_auth_mark) {
            this.job_auth_mark = job_auth_mark;
        }

        public long getIdentity_time() {
            return identity_time;
        }

        public void setIdentity_time(long identity_time) {
            this.identity_time = identity_time;
        }

        public int getHouse_auth_desc() {
            return house_auth_desc;
        }

        public void setHouse_auth_desc(int house_auth_desc) {
            this.house_auth_desc = house_auth_desc;
        }

        public int getCar_auth_desc() {
            return car_auth_desc;
        }

        public void setCar_auth_desc(int car_auth_desc) {
            this.car_auth_desc = car_auth_desc;
        }

        public int getEducation_auth_desc() {
            return education_auth_desc;
        }

        public void setEducation_auth_desc(int education_auth_desc) {
            this.education_auth_desc = education_auth_desc;
        }

        public int getIdentity_auth_desc() {
            return identity_auth_desc;
        }

        public void setIdentity_auth_desc(int identity_auth_desc) {
            this.identity_auth_desc = identity_auth_desc;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public long getReal_time() {
            return real_time;
        }

        public void setReal_time(long real_time) {
            this.real_time = real_time;
        }

        public String getHouse_auth_mark() {
            return house_auth_mark;
        }

        public void setHouse_auth_mark(String house_auth_mark) {
            this.house_auth_mark = house_auth_mark;
        }

        public String getCar_auth_mark() {
            return car_auth_mark;
        }

        public void setCar_auth_mark(String car_auth_mark) {
            this.car_auth_mark = car_auth_mark;
        }

        public String getEducation_auth_mark() {
            return education_auth_mark;
        }

        public void setEducation_auth_mark(String education_auth_mark) {
            this.education_auth_mark = education_auth_mark;
        }

        public String getIdentity_auth_mark() {
            return identity_auth_mark;
        }

        public void setIdentity_auth_mark(String identity_auth_mark) {
            this.identity_auth_mark = identity_auth_mark;
        }

        public int getIs_job() {
            return is_job;
        }

        public void setIs_job(int is_job) {
            this.is_job = is_job;
        }
    }

    /**
     * high and weight are ints here, so a missing key leaves 0, while the descriptive String
     * fields stay null. Code that shows these values must tell 0 apart from a real value itself.
     */
    public static class Info implements Serializable {
        private String wechat;

        /**
         * nation : 汉族
         * zodiac : 狗
         */

        private String jobFather;
        /**
         * nation and zodiac are plain strings; no lookup or validation is applied to them.
         */
        private String nation;
        private String zodiac;

        private String constellation;
        private String plan_marry_time;
        private int high;
        private int weight;
        private String native_place;
        private String abode;
        private String marital_status;
        private String job;
        private String position;
        /**
         * The String annual_income and the int bounds annual_income_min and annual_income_max are
         * separate. Nothing here checks that min is at most max or derives one value from the
         * others.
         */
        private String annual_income;
        private String family_status;
        private String family_ranking;
        private String emotion_status;
        private String children_status;
        private String house_status;
        /**
         * house_number and car_number are counts that default to 0, stored alongside the String
         * house_status and car_status. No code keeps a count consistent with its status text.
         */
        private int house_number;
        private String car_status;
        private int car_number;
        private String about_me;
        private String education;
        private String house_remark;
        private String car_remark;
        private String car_brand;
        private String belief;
        private String drink;
        private String smoke;
        private int annual_income_min;
        private int annual_income_max;
        private String family_desc;
        private String profession_plan;
        private String emotion_experience;

        /**
         * Unlike the snake_case fields around it, this property is camelCase, so its derived
         * property name is jobFather.
         */
        public String getJobFather() {
            return jobFather;
        }

        public void setJobFather(String jobFather) {
            this.jobFather = jobFather;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getPlan_marry_time() {
            return plan_marry_time;
        }

        public void setPlan_marry_time(String plan_marry_time) {
            this.plan_marry_time = plan_marry_time;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public String getFamily_status() {
            return family_status;
        }

        public void setFamily_status(String family_status) {
            this.family_status = family_status;
        }

        public String getFamily_ranking() {
            return family_ranking;
        }

        public void setFamily_ranking(String family_ranking) {
            this.family_ranking = family_ranking;
        }

        public String getEmotion_status() {
            return emotion_status;
        }

        public void setEmotion_status(String emotion_status) {
            this.emotion_status = emotion_status;
        }

        public String getChildren_status() {
            return children_status;
        }

        public void setChildren_status(String children_status) {
            this.children_status = children_status;
        }

        public String getHouse_status() {
            return house_status;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public int getHouse_number() {
            return house_number;
        }

        public void setHouse_number(int house_number) {
            this.house_number = house_number;
        }

        public String getCar_status() {
            return car_status;
        }

        public void setCar_status(String car_status) {
            this.car_status = car_status;
        }

        public int getCar_number() {
            return car_number;
        }

        public void setCar_number(int car_number) {
            this.car_number = car_number;
        }

        public String getAbout_me() {
            return about_me;
        }

        public void setAbout_me(String about_me) {
            this.about_me = about_me;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getHouse_remark() {
            return house_remark;
        }

        public void setHouse_remark(String house_remark) {
            this.house_remark = house_remark;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public void setCar_brand(String car_brand) {
            this.car_brand = car_brand;
        }

        public String getBelief() {
            return belief;
        }

        public void setBelief(String belief) {
            this.belief = belief;
        }

        public String getDrink() {
            return drink;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public String getSmoke() {
            return smoke;
        }

        public void setSmoke(String smoke) {
            this.smoke = smoke;
        }

        public int getAnnual_income_min() {
            return annual_income_min;
        }

        public void setAnnual_income_min(int annual_income_min) {
            this.annual_income_min = annual_income_min;
        }

        public int getAnnual_income_max() {
            return annual_income_max;
        }

        public void setAnnual_income_max(int annual_income_max) {
            this.annual_income_max = annual_income_max;
        }

        public String getFamily_desc() {
            return family_desc;
        }

        public void setFamily_desc(String family_desc) {
            this.family_desc = family_desc;
        }

        public String getProfession_plan() {
            return profession_plan;
        }

        public void setProfession_plan(String profession_plan) {
            this.profession_plan = profession_plan;
        }

        public String getEmotion_experience() {
            return emotion_experience;
        }

        public void setEmotion_experience(String emotion_experience) {
            this.emotion_experience = emotion_experience;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Also a DisplayItem. Holds account values and several fee windows, each kept as a status with
     * a start and an end value, with no check that a start comes before its end.
     */
    public static class User implements Serializable, DisplayItem {
        private String uid;
        private String phone;
        private long last_login_time;
        private String gender;
        private String name;
        /**
         * birthday is a String and age a separate int; age is not computed from birthday here.
         */
        private String birthday;
        private int age;
        private int status;
        /**
         * User, Info and MateAsk each hold their own constellation string; setting one leaves the
         * others unchanged.
         */
        private String constellation;
        private long update_time;
        private int update_status;//1：审核 2:通过  3：拒绝
        private int like_count;
        private int liked_count;
        private int type;//1：广播 2：录音
        /**
         * Separate from AvatarVerifyStatus further down. The accessors getAvatar_verify_status and
         * getAvatarVerifyStatus give the distinct property names avatar_verify_status and
         * avatarVerifyStatus, so each binds to its own key.
         */
        private int avatar_verify_status;//1:待审核      2:审核通过      3:待重新认证    4:图片不合格    5:审核中
        private int if_close;//    1: 关闭自动加好友，2: 开启自动加好友
        private int if_edit_auth;//     操作认证状态; 0正常状态; 1不能操作
        private int sort;//     操作类型配置, 1是按排序操作
        private int auth_fees_status;//     认证费用状态, 1: 免费，2: 收费
        private long auth_fees_starttime;//     免费开始时间
        private long auth_fees_endtime;//     免费结束时间
        private int member_fees_status;//演播室费
        /**
         * These start and end values are plain longs. No method here compares them with the
         * current time the way isNewer does, so callers must check whether a window is active.
         */
        private long member_fees_starttime;
        private long member_fees_endtime;
        private int normal_member_fees_status;//普通会员费
        private long normal_member_fees_starttime;
        private long normal_member_fees_endtime;
        private int avatar_number;//允许上传的头像数
        private int photo_number;//允许上传的相册数
        private int auth_number;//允许上传的认证数
        private int distance;//根据地址算的与当前用户的距离 单位为km
        private boolean online;//在线判断
        private int self_recommend_time;//自荐时间为0说明没有自荐  不为0就是自荐时间

        private int heartbeat_member_fees_status;//1没有 2有 心动会员状态
        private long heartbeat_member_fees_starttime;
        private long heartbeat_member_fees_endtime;
        private boolean is_top;//是否是置顶用户
        /**
         * isNewer reads this value as seconds since the epoch, because it multiplies the value by
         * 1000 before comparing it with a millisecond clock.
         */
        private long create_time;
        /**
         * plan_marry_time and education here are separate from the same-named fields on Info;
         * neither setter touches the other class.
         */
        private String plan_marry_time;//婚礼时间
        private String education;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * User keeps its own avatar, separate from UserInfo.avatar on the outer object; neither
         * setter writes the other.
         */
        private String avatar;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        private int role;

        public int getAvatarVerifyStatus() {
            return AvatarVerifyStatus;
        }

        public void setAvatarVerifyStatus(int avatarVerifyStatus) {
            AvatarVerifyStatus = avatarVerifyStatus;
        }

        /**
         * The field name is capitalised, and the setter assigns it without this. That works
         * because the parameter's lower-case name differs from the field name.
         */
        private int AvatarVerifyStatus;//头像审核状态 1:待审核,2:审核通过,3:拒绝,4:实时审核不通过

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(long last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getLiked_count() {
            return liked_count;
        }

        public void setLiked_count(int liked_count) {
            this.liked_count = liked_count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAvatar_verify_status() {
            return avatar_verify_status;
        }

        public void setAvatar_verify_status(int avatar_verify_status) {
            this.avatar_verify_status = avatar_verify_status;
        }

        public int getIf_close() {
            return if_close;
        }

        public void setIf_close(int if_close) {
            this.if_close = if_close;
        }

        public int getIf_edit_auth() {
            return if_edit_auth;
        }

        public void setIf_edit_auth(int if_edit_auth) {
            this.if_edit_auth = if_edit_auth;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getAuth_fees_status() {
            return auth_fees_status;
        }

        public void setAuth_fees_status(int auth_fees_status) {
            this.auth_fees_status = auth_fees_status;
        }

        public long getAuth_fees_starttime() {
            return auth_fees_starttime;
        }

        public void setAuth_fees_starttime(long auth_fees_starttime) {
            this.auth_fees_starttime = auth_fees_starttime;
        }

        public long getAuth_fees_endtime() {
            return auth_fees_endtime;
        }

        public void setAuth_fees_endtime(long auth_fees_endtime) {
            this.auth_fees_endtime = auth_fees_endtime;
        }

        public int getMember_fees_status() {
            return member_fees_status;
        }

        public void setMember_fees_status(int member_fees_status) {
            this.member_fees_status = member_fees_status;
        }

        public long getMember_fees_starttime() {
            return member_fees_starttime;
        }

        public void setMember_fees_starttime(long member_fees_starttime) {
            this.member_fees_starttime = member_fees_starttime;
        }

        public long getMember_fees_endtime() {
            return member_fees_endtime;
        }

        public void setMember_fees_endtime(long member_fees_endtime) {
            this.member_fees_endtime = member_fees_endtime;
        }

        public int getNormal_member_fees_status() {
            return normal_member_fees_status;
        }

        public void setNormal_member_fees_status(int normal_member_fees_status) {
            this.normal_member_fees_status = normal_member_fees_status;
        }

        public long getNormal_member_fees_starttime() {
            return normal_member_fees_starttime;
        }

        public void setNormal_member_fees_starttime(long normal_member_fees_starttime) {
            this.normal_member_fees_starttime = normal_member_fees_starttime;
        }

        public long getNormal_member_fees_endtime() {
            return normal_member_fees_endtime;
        }

        public void setNormal_member_fees_endtime(long normal_member_fees_endtime) {
            this.normal_member_fees_endtime = normal_member_fees_endtime;
        }

        public int getAvatar_number() {
            return avatar_number;
        }

        public void setAvatar_number(int avatar_number) {
            this.avatar_number = avatar_number;
        }

        public int getPhoto_number() {
            return photo_number;
        }

        public void setPhoto_number(int photo_number) {
            this.photo_number = photo_number;
        }

        public int getAuth_number() {
            return auth_number;
        }

        public void setAuth_number(int auth_number) {
            this.auth_number = auth_number;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public int getSelf_recommend_time() {
            return self_recommend_time;
        }

        public void setSelf_recommend_time(int self_recommend_time) {
            this.self_recommend_time = self_recommend_time;
        }

        public boolean isIs_top() {
            return is_top;
        }

        public void setIs_top(boolean is_top) {
            this.is_top = is_top;
        }

        public int getHeartbeat_member_fees_status() {
            return heartbeat_member_fees_status;
        }

        public void setHeartbeat_member_fees_status(int heartbeat_member_fees_status) {
            this.heartbeat_member_fees_status = heartbeat_member_fees_status;
        }

        public long getHeartbeat_member_fees_starttime() {
            return heartbeat_member_fees_starttime;
        }

        public void setHeartbeat_member_fees_starttime(long heartbeat_member_fees_starttime) {
            this.heartbeat_member_fees_starttime = heartbeat_member_fees_starttime;
        }

        public long getHeartbeat_member_fees_endtime() {
            return heartbeat_member_fees_endtime;
        }

        public void setHeartbeat_member_fees_endtime(long heartbeat_member_fees_endtime) {
            this.heartbeat_member_fees_endtime = heartbeat_member_fees_endtime;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        /**
         * Converts create_time from seconds to milliseconds, subtracts it from the current time
         * and divides by 3,600,000 ms per hour. For example, a create_time 180,000 seconds in the
         * past gives 180,000,000 ms, which is 50 hours, so the result is true. A create_time
         * 300,000 seconds back gives about 83.3 hours, so the result is false. Under the JavaBeans
         * naming rule the method counts as a read-only property named newer, so getter-based JSON
         * writers may emit it as computed at writing time.
         */
        public boolean isNewer() { //72小时之内注册的用户
            // create_time * 1000 is long arithmetic because create_time is a long, so it does not
            // overflow int. Multiplying by 1.0 makes the difference a double before the division,
            // which keeps fractions, so 71.9 hours still counts. An unset create_time of 0 makes
            // the age the whole span since the epoch and yields false. A create_time in the future
            // gives a negative age and yields true.
            double hours = (System.currentTimeMillis() - create_time * 1000) * 1.0 / (1000 * 60 * 60);
            return hours < 72;
        }

        /**
         * Static constants belong to the class, so neither Java serialization nor a JSON writer
         * stores them with an instance.
         */
        public static final int ACCOUNT_BROADCASTER = 1;
        public static final int ACCOUNT_BROADCASTER_AUDIO = 2;

        public String getPlan_marry_time() {
            return plan_marry_time;
        }

        public void setPlan_marry_time(String plan_marry_time) {
            this.plan_marry_time = plan_marry_time;
        }
    }

    /**
     * Holds two MBTIChild records plus a double match value and its text. match is stored as given
     * and not computed from the two records.
     */
    public static class MBTI implements Serializable {

        private MBTIChild me;
        private MBTIChild other;
        private double match;
        private String match_text;

        public double getMatch() {
            return match;
        }

        public void setMatch(double match) {
            this.match = match;
        }

        public String getMatch_text() {
            return match_text;
        }

        public void setMatch_text(String match_text) {
            this.match_text = match_text;
        }

        public MBTIChild getMe() {
            return me;
        }

        public void setMe(MBTIChild me) {
            this.me = me;
        }

        public MBTIChild getOther() {
            return other;
        }

        public void setOther(MBTIChild other) {
            this.other = other;
        }

        /**
         * Static nested class, so it can be created without an MBTI instance. Its id is a long and
         * its uid a String, unlike the int id on Tag.
         */
        public static class MBTIChild implements Serializable {

            private long id;
            private String uid;
            private String result;
            private String detail;
            private String des;
            private int status;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
