package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class MoreInfo implements Serializable {
    private boolean emotionDesc;
    private boolean familyDesc;
    private boolean jobDesc;

    public boolean getEmotionDesc() {
        return emotionDesc;
    }

    public boolean getFamilyDesc() {
        return familyDesc;
    }

    public boolean getJobDesc() {
        return jobDesc;
    }

    public void setFamilyDesc(boolean familyDesc) {
        this.familyDesc = familyDesc;
    }

    public void setJobDesc(boolean jobDesc) {
        this.jobDesc = jobDesc;
    }

    public void setEmotionDesc(boolean emotionDesc) {
        this.emotionDesc = emotionDesc;
    }
}
