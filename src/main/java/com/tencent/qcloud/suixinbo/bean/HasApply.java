/*
 * Wraps the is_video flag as an int that is compared with CODE_APPLY_YES (1) or CODE_APPLY_NO (0);
 * when absent, it reads 0.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class HasApply {

    public static final int CODE_APPLY_YES = 1;
    public static final int CODE_APPLY_NO = 0;

    @JSONField(name = "is_video")
    private int codeApply;

    public int getCodeApply() {
        return codeApply;
    }

    public void setCodeApply(int codeApply) {
        this.codeApply = codeApply;
    }
}
