/*
 * Wraps a flat list of DaoJuInfo one level down, so a caller reads getItems().getList(); items and
 * the list are each null until set, so both levels need a null check.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.DaoJuInfo;
import java.util.List;

/**
 * 获取道具 Response
 */
public class GetDaoJuResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private List<DaoJuInfo> list;

        public List<DaoJuInfo> getList() {
            return list;
        }

        public void setList(List<DaoJuInfo> list) {
            this.list = list;
        }
    }
}
