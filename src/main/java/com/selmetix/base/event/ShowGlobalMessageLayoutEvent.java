/*
 * Carries a fastjson JSONObject in a public field, set by the constructor and writable directly.
 */
package com.selmetix.base.event;

import com.alibaba.fastjson.JSONObject;

public class ShowGlobalMessageLayoutEvent {

    public JSONObject json;

    public ShowGlobalMessageLayoutEvent(JSONObject json) {
        this.json = json;
    }
}
