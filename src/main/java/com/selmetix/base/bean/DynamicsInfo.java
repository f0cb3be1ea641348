/*
 * Aggregates everything shown for one post. That covers its id, the author, the post body, topic
 * data, optional video, video info and voice media, and a pk block. It also covers messages,
 * votes, comments, images and sizes, plus the current user's praise and step flags. It is a
 * Serializable DisplayItem, and one field is mapped to a different JSON key through fastjson's
 * @JSONField. Every list starts as an empty ArrayList, so a fresh object never returns null from a
 * list getter unless a setter stores null.
 */
package com.selmetix.base.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态信息
 */
public class DynamicsInfo implements DisplayItem, Serializable {

    /** 动态id */
    private int r_id;
    private int live_type;

    /**
     * 用户基本信息
     */
    private BaseUser user;

    /**
     * 动态
     */
    private UserDynamics dynamics;

    /**
     * 话题
     */
    private DynamicsTopics topic;

    /**
     * 视频
     */
    private Video video;

    /**
     * 微课动态内容
     */
    private VideoInfo videoInfo;

    /**
     * 录音文件信息
     */
    private Voice voice;

    private PkAll pk;
    /**
     * msg, votes, comments, images, size and dynamicsTopics each start empty. Getters return the
     * stored list itself, so adding to a returned list changes this object.
     */
    private List<Msg> msg = new ArrayList<>();
    /**
     * Starts false and is not derived from comments; a non-empty comments list leaves it
     * unchanged.
     */
    private boolean haveComment = false;

    /** 我是否赞 */
    private boolean praised;

    /** 我是否踩 */
    private boolean stepped;

    /**
     * Separate from votes: an empty votes list does not clear it, and a true value does not fill
     * the list.
     */
    private boolean is_vote;

    /**
     * Has no access modifier, so classes in this package can read and replace it without the
     * accessors.
     */
    List<VoteInfo> votes = new ArrayList<>();
    /**
     * Null unless set; no method fills it from the comments list.
     */
    private Anonymous anonymous_comment_user;
    /**
     * Stored as given; the unit is not defined in this class.
     */
    private float distance;
    private SimpleTopic hot_topic;
    /**
     * fastjson reads and writes this field under the JSON key is_topic, while hot_topic above
     * keeps its own name.
     */
    @JSONField(name = "is_topic")
    private boolean hotTopic;

    /**
     * 评论
     */
    private List<CommentAll> comments = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    /**
     * Kept as a separate list from images; nothing here keeps the two lists the same length.
     */
    private List<String> size = new ArrayList<>();
    private int me_age;
    /**
     * is_like and is_visit are ints, unlike the boolean praised and stepped flags, so they can
     * hold values other than 0 and 1.
     */
    private int is_like;
    private int is_visit;

    public SimpleTopic getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(SimpleTopic hot_topic) {
        this.hot_topic = hot_topic;
    }

    public boolean isHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(boolean hotTopic) {
        this.hotTopic = hotTopic;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public int getR_id() {
        return r_id;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public BaseUser getUser() {
        return user;
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

    public UserDynamics getDynamics() {
        return dynamics;
    }

    public void setDynamics(UserDynamics dynamics) {
        this.dynamics = dynamics;
    }

    public DynamicsTopics getTopic() {
        return topic;
    }

    public void setTopic(DynamicsTopics topic) {
        this.topic = topic;
    }

    public List<CommentAll> getComments() {
        return comments;
    }

    public void setComments(List<CommentAll> comments) {
        this.comments = comments;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isStepped() {
        return stepped;
    }

    public void setStepped(boolean stepped) {
        this.stepped = stepped;
    }

    /**
     * Declared among the methods but initialised like the other lists, so it is empty, not null,
     * on construction.
     */
    private List<DynamicsTopics> dynamicsTopics = new ArrayList<DynamicsTopics>();

    public List<DynamicsTopics> getDynamicsTopics() {
        return dynamicsTopics;
    }

    public void setDynamicsTopics(List<DynamicsTopics> dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }

    public PkAll getPk() {
        return pk;
    }

    public void setPk(PkAll pk) {
        this.pk = pk;
    }

    public List<Msg> getMsg() {
        return msg;
    }

    public void setMsg(List<Msg> msg) {
        this.msg = msg;
    }

    public boolean isHaveComment() {
        return haveComment;
    }

    public void setHaveComment(boolean haveComment) {
        this.haveComment = haveComment;
    }

    public boolean isIs_vote() {
        return is_vote;
    }

    public void setIs_vote(boolean is_vote) {
        this.is_vote = is_vote;
    }

    public List<VoteInfo> getVotes() {
        return votes;
    }

    public void setVotes(List<VoteInfo> votes) {
        this.votes = votes;
    }

    public Anonymous getAnonymous_comment_user() {
        return anonymous_comment_user;
    }

    public void setAnonymous_comment_user(Anonymous anonymous_comment_user) {
        this.anonymous_comment_user = anonymous_comment_user;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public int getMe_age() {
        return me_age;
    }

    public void setMe_age(int me_age) {
        this.me_age = me_age;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_visit() {
        return is_visit;
    }

    public void setIs_visit(int is_visit) {
        this.is_visit = is_visit;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
