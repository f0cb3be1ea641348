/*
 * Holds an anchor detail response parsed by fastjson. It bundles the anchor, follow and prepare
 * flags as int codes, share info, a list of users, a list of questions and a question total. Each
 * JSON key is mapped through the JSONField names.
 */
package com.mt.marryyou.module.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.tencent.qcloud.suixinbo.bean.Question;
import com.selmetix.umengsharelib.bean.ShareInfo;

import java.util.List;

public class AnchorDetail {

    /**
     * Values of focusCode; these constants name only 0 and 1.
     */
    public static final int FOCUS_CODE_YES = 1;
    public static final int FOCUS_CODE_NO = 0;

    /**
     * Values of prepareCode, also named only for 0 and 1.
     */
    public static final int PREPARE_CODE_YES = 1;
    public static final int PREPARE_CODE_NO = 0;

    @JSONField(name = "anchor")
    private AnchorInfo anchorInfo;
    @JSONField(name = "is_follow")
    private int focusCode;
    @JSONField(name = "is_prepare")
    private int prepareCode;

    @JSONField(name = "share")
    private ShareInfo shareInfo;

    /**
     * The JSON key anchor_list fills this list of users, despite the field name.
     */
    @JSONField(name = "anchor_list")
    private List<UserInfo> playbackList;


    @JSONField(name = "question_list")
    private List<Question> questionList;

    /**
     * This field has no JSONField annotation, so fastjson matches it by the property name from its
     * getter and setter, total_question_count. The value is read from the response and is not
     * computed from questionList.
     */
    private int total_question_count;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public int getTotal_question_count() {
        return total_question_count;
    }

    public void setTotal_question_count(int total_question_count) {
        this.total_question_count = total_question_count;
    }


    public List<UserInfo> getPlaybackList() {
        return playbackList;
    }

    public void setPlaybackList(List<UserInfo> playbackList) {
        this.playbackList = playbackList;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public int getFocusCode() {
        return focusCode;
    }

    public void setFocusCode(int focusCode) {
        this.focusCode = focusCode;
    }

    public int getPrepareCode() {
        return prepareCode;
    }

    public void setPrepareCode(int prepareCode) {
        this.prepareCode = prepareCode;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
