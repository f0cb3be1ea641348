package com.selmetix.baselib.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.mvp.bean.Praise;

/**
 * The praise state after a praise request, in "items".
 */
public class PraiseResponse extends BaseResponse {
    private Praise items;

    public Praise getPraise() {
        return items;
    }

    public Praise getItems() {
        return items;
    }

    public void setItems(Praise items) {
        this.items = items;
    }
}
