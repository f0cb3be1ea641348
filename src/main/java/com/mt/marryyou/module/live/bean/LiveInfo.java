/*
 * Holds a live-room response parsed by fastjson. It contains the anchor, a list of questions with
 * a question total, and a list of users under prepare_list with a prepare total. The two totals
 * are separate JSON values and are not derived from the sizes of the lists.
 */
package com.mt.marryyou.module.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.tencent.qcloud.suixinbo.bean.Question;

import java.util.List;

public class LiveInfo {

    @JSONField(name = "anchor")
    private AnchorInfo anchorInfo;

    @JSONField(name = "question_list")
    private List<Question> questionList;

    /**
     * Read from the response and not computed from questionList, so the two can differ.
     */
    @JSONField(name = "total_question_count")
    private int totalQuestionCount;

    /**
     * Read as given; prepareList.size() is not used to set it.
     */
    @JSONField(name = "total_prepare_count")
    private int totalPrepareCount;

    @JSONField(name = "prepare_list")
    private List<UserInfo> prepareList;

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public int getTotalPrepareCount() {
        return totalPrepareCount;
    }

    public void setTotalPrepareCount(int totalPrepareCount) {
        this.totalPrepareCount = totalPrepareCount;
    }

    public List<UserInfo> getPrepareList() {
        return prepareList;
    }

    public void setPrepareList(List<UserInfo> prepareList) {
        this.prepareList = prepareList;
    }
}
