/*
 * Carries ten int notification switches to send when the settings are saved.
 * SetNotificationSettingTask copies each field one by one from a NotificationGroup, so a field
 * added here needs a matching copy there, or it goes out as 0, the int default. The accessors keep
 * the snake_case field names exactly as they stand.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class SetNotificationSettingRequest extends BaseRequest {
    /**
     * Each switch is a plain int with no range check here; whatever value the NotificationGroup
     * held is sent unchanged.
     */
    private int dynamic_reply;
    private int dynamic_star;
    private int say_hello;
    private int live_start;
    private int live_city_up;
    private int live_like_up;
    private int visit;
    private int like;
    private int daily;
    private int hot;

    /**
     * The accessors only read and write their field; none validates or converts the value.
     */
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
}
