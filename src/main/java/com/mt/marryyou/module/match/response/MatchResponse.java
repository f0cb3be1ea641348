/*
 * Response body for a match request: the BaseResponse fields plus a MatchUsers payload held in
 * items, set and read through a getter and setter.
 */
package com.mt.marryyou.module.match.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.match.bean.MatchUsers;

public class MatchResponse extends BaseResponse {

    private MatchUsers items;

    public MatchUsers getItems() {
        return items;
    }

    public void setItems(MatchUsers items) {
        this.items = items;
    }

}
