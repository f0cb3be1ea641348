/*
 * Serializable holder of an Auth, universityName, desc, an int educationCode and a list of
 * Education. universityName, educationCode and educations have setters, while auth and desc have
 * getters only and read null unless filled by other means. educationCode starts at 0, so an unset
 * code reads as 0.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.common.bean.Education;

import com.mt.marryyou.common.bean.Auth;

import java.io.Serializable;
import java.util.List;

public class EducationInfo implements Serializable {
    private Auth auth;
    private String universityName;
    private String desc;
    private int educationCode;
    private List<Education> educations;

    public Auth getAuth() {
        return auth;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public String getDesc() {
        return desc;
    }

    public int getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(int educationCode) {
        this.educationCode = educationCode;
    }

    public List<Education> getEducations() {
        return educations;
    }

    public void setEducations(List<Education> educations) {
        this.educations = educations;
    }
}
