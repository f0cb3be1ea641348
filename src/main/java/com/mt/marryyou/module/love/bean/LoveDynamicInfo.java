/*
 * Serializable response for a dynamics list that carries counts, the user's avatar, a page of
 * LoveUserInfo entries, banner HuoDong items and topics. fastjson maps banner_list and type_list
 * onto huoDongList and topicList through @JSONField, and the other fields use their own names.
 * Lists stay null rather than empty when their keys are absent, so callers should check them
 * before iterating.
 */
package com.mt.marryyou.module.love.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoveDynamicInfo implements Serializable {
    /**
     * Numbering differs from CommentStatus.member_fees_status: here 3 means paid while there it is
     * 2, so the two codes cannot be compared directly.
     */
    private int member_fees_status;//会员缴费状态 1未注册 2非会员 3已经缴费的 4已过期的 5内部会员
    private Photo avatar;//用户头像
    private int dynamics_new_count;//我的动态数量
    private int update_count;//更新动态的用户数量不包括自己
    private int if_dynamics_day;//有没有今日爱情更新
    private String max_time;//请求下一页动态列表的条件
    private Photo dynamics_new_avatar;//新的爱情动态头像
    private List<LoveUserInfo> user;
    private int success_count;
    /**
     * Declared as ArrayList rather than List, and the getter and setter expose that concrete type.
     */
    @JSONField(name = "banner_list") private ArrayList<HuoDong> huoDongList;
    /**
     * A single Topic of the user, separate from topicList, which holds several Topic entries
     * filled from type_list.
     */
    private Topic topic;//我发表的话题
    @JSONField(name = "type_list") private ArrayList<Topic> topicList;

    public int getDynamics_new_count() {
        return dynamics_new_count;
    }

    public void setDynamics_new_count(int dynamics_new_count) {
        this.dynamics_new_count = dynamics_new_count;
    }

    public Photo getDynamics_new_avatar() {
        return dynamics_new_avatar;
    }

    public void setDynamics_new_avatar(Photo dynamics_new_avatar) {
        this.dynamics_new_avatar = dynamics_new_avatar;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public int getIf_dynamics_day() {
        return if_dynamics_day;
    }

    public void setIf_dynamics_day(int if_dynamics_day) {
        this.if_dynamics_day = if_dynamics_day;
    }

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public List<LoveUserInfo> getUser() {
        return user;
    }

    public void setUser(List<LoveUserInfo> user) {
        this.user = user;
    }

    public ArrayList<HuoDong> getHuoDongList() {
        return huoDongList;
    }

    public void setHuoDongList(ArrayList<HuoDong> huoDongList) {
        this.huoDongList = huoDongList;
    }

    public ArrayList<Topic> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<Topic> topicList) {
        this.topicList = topicList;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }
}
