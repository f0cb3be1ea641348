/*
 * Read-only result of an education choice: a list of Education entries, a numeric education code
 * and a university name, with an unset code reading as 0.
 */
package com.mt.marryyou.module.mine.bean;

import com.mt.marryyou.common.bean.Education;

import java.io.Serializable;
import java.util.List;

public class EducationReturn implements Serializable {
    private List<Education> educations;
    private int educationCode;
    private String universityName;

    public List<Education> getEducations() {
        return educations;
    }

    public int getEducationCode() {
        return educationCode;
    }

    public String getUniversityName() {
        return universityName;
    }
}
