/*
 * Holds one int setting for each of ten notification kinds, with a getter and setter per field. A
 * string key constant names each kind. copy builds a new instance with all ten values carried
 * over, so setter calls on either instance afterwards leave the other unchanged.
 */
package com.selmetix.component.settings.bean;

public class NotificationGroup {

    private int dynamic_reply;  // 动态评论/回复通知
    private int dynamic_star;  // 动态点赞通知
    private int say_hello;  // 打招呼通知
    private int live_start;  // 直播开始通知
    private int live_city_up;  // 直播城市榜排名上升通知
    private int live_like_up;  // 直播总榜排名上升通知
    private int visit;  // 访客消息通知
    private int like;  // 喜欢消息通知
    private int daily;  // 效果日报通知
    private int hot;  // 你有一封热信通知

    /**
     * Each key equals the name of the field it matches. For example, KEY_DYNAMIC_REPLY is
     * "dynamic_reply" and KEY_HOT is "hot".
     */
    public static final String KEY_DYNAMIC_REPLY = "dynamic_reply";
    public static final String KEY_DYNAMIC_STAR = "dynamic_star";
    public static final String KEY_SAY_HELLO = "say_hello";
    public static final String KEY_LIVE_START = "live_start";
    public static final String KEY_LIVE_CITY_UP = "live_city_up";
    public static final String KEY_LIVE_LIKE_UP = "live_like_up";
    public static final String KEY_VISIT = "visit";
    public static final String KEY_LIKE = "like";
    public static final String KEY_DAILY = "daily";
    public static final String KEY_HOT = "hot";

    public int getDynamic_reply() {
        return dynamic_reply;
    }

    public void setDynamic_reply(int dynamic_reply) {
        this.dynamic_reply = dynamic_reply;
    }

    public int getDynamic_star() {
        return dynamic_star;
    }

    public void setDynamic_star(int dynamic_star) {
        this.dynamic_star = dynamic_star;
    }

    public int getSay_hello() {
        return say_hello;
    }

    public void setSay_hello(int say_hello) {
        this.say_hello = say_hello;
    }

    public int getLive_start() {
        return live_start;
    }

    public void setLive_start(int live_start) {
        this.live_start = live_start;
    }

    public int getLive_city_up() {
        return live_city_up;
    }

    public void setLive_city_up(int live_city_up) {
        this.live_city_up = live_city_up;
    }

    public int getLive_like_up() {
        return live_like_up;
    }

    public void setLive_like_up(int live_like_up) {
        this.live_like_up = live_like_up;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDaily() {
        return daily;
    }

    public void setDaily(int daily) {
        this.daily = daily;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    /**
     * Carries over all ten fields through their setters. The order differs from the declaration
     * order, but every field is covered. All fields are primitive ints, so the copy shares no
     * state with this instance. A field added later must also be set here, or the copy will leave
     * it at 0.
     */
    public NotificationGroup copy(){
        NotificationGroup copyGp = new NotificationGroup();
        copyGp.setLike(getLike());
        copyGp.setVisit(getVisit());
        copyGp.setHot(getHot());
        copyGp.setSay_hello(getSay_hello());
        copyGp.setLive_start(getLive_start());
        copyGp.setLive_like_up(getLive_like_up());
        copyGp.setLive_city_up(getLive_city_up());
        copyGp.setDynamic_star(getDynamic_star());
        copyGp.setDynamic_reply(getDynamic_reply());
        copyGp.setDaily(getDaily());
        return copyGp;
    }
}
