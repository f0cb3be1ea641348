/*
 * Groups three free-text descriptions, for emotion, family and job, each read and set on its own
 * with no checks, so null or empty strings pass through unchanged.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class MoreInfo implements Serializable {
    private String emotionDesc;
    private String familyDesc;
    private String jobDesc;

    public String getEmotionDesc() {
        return emotionDesc;
    }

    public String getFamilyDesc() {
        return familyDesc;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setFamilyDesc(String familyDesc) {
        this.familyDesc = familyDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public void setEmotionDesc(String emotionDesc) {
        this.emotionDesc = emotionDesc;
    }
}
