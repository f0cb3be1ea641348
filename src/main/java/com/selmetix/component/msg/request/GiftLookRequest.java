package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Marks the gifts with these ids (comma separated) as seen.
 */
public class GiftLookRequest extends BaseRequest {

    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
