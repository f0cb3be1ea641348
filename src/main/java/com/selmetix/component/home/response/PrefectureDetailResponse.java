/*
 * Paged response holding one Prefecture; its user list serves as the page items, while
 * getPrefecture returns the whole record.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.PageResponse;
import com.selmetix.component.home.bean.Prefecture;

import java.util.List;

public class PrefectureDetailResponse extends PageResponse {

    private Prefecture items;

    public void setItems(Prefecture itemsBean) {
        this.items = itemsBean;
    }

    public Prefecture getPrefecture() {
        return items;
    }

    // The paged list is the users of the returned prefecture.
    @Override
    public List<BaseUser> getItems() {
        // Requires items to have been set, since a null prefecture makes this call throw.
        return items.getUsers();
    }
}
