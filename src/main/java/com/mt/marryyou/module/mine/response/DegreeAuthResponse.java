/*
 * Parses a reply whose "items" object fastjson binds to an EducationReturn; DegreeAuthView
 * receives the whole response through commitDataSuccess.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.EducationReturn;

public class DegreeAuthResponse extends BaseResponse {
    /**
     * The annotation maps the "items" key onto a field with a different name, so it must stay if
     * the field is renamed.
     */
    @JSONField(name = "items")
    private EducationReturn educationReturn;

    public EducationReturn getEducationReturn() {
        return educationReturn;
    }

    public void setEducationReturn(EducationReturn educationReturn) {
        this.educationReturn = educationReturn;
    }
}
