/*
 * Paged request for a prefecture's chat list, identified by prefecture_id, which is 0 until set.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.PageRequest;

public class PrefectureChatListRequest extends PageRequest {

    private int prefecture_id;

    public int getPrefecture_id() {
        return prefecture_id;
    }

    public void setPrefecture_id(int prefecture_id) {
        this.prefecture_id = prefecture_id;
    }
}
