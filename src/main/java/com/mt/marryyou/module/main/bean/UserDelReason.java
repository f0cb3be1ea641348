/*
 * A fastjson bean for one selectable reason, holding its text, its id and a flag that marks it as
 * the default choice.
 */
package com.mt.marryyou.module.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserDelReason {

    /**
     * content :
     * is_default : int; 是否为默认reason （1是0否）
     */

    private String content;
    /**
     * Read from the JSON key is_default; compare it with CODE_DEFAULT_YES (1) or CODE_DEFAULT_NO
     * (0).
     */
    @JSONField(name = "is_default")
    private int codeDefault;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static final int CODE_DEFAULT_YES = 1;
    public static final int CODE_DEFAULT_NO = 0;

    public void setCodeDefault(int codeDefault) {
        this.codeDefault = codeDefault;
    }

    public int getCodeDefault() {
        return codeDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
