/*
 * Response that maps the JSON "items" field onto one FocusAnchor, available through getFocusAnchor
 * once parsed.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.FocusAnchor;

public class FocusAnchorResponse extends BaseResponse{
    @JSONField(name = "items")
    private FocusAnchor focusAnchor;

    public FocusAnchor getFocusAnchor() {
        return focusAnchor;
    }

    public void setFocusAnchor(FocusAnchor focusAnchor) {
        this.focusAnchor = focusAnchor;
    }
}
