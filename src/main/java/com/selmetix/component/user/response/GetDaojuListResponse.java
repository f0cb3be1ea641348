/*
 * Holds the item list grouped by category: items holds a list of Item groups, and each group holds
 * its own list of DaoJuInfo. A caller walks getItems().getList() for the groups, then each group's
 * getList() for its entries; any of these levels is null until set.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.DaoJuInfo;
import java.util.List;

/**
 * 道具列表（按分类）Response
 */
public class GetDaojuListResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }
    }

    /**
     * One category group: cate is its int key, title and sub_title its two heading texts, and list
     * the DaoJuInfo entries under it; cate is stored as given and never checked against any range.
     */
    public static class Item {
        private int cate;
        private String title;
        private String sub_title;
        private List<DaoJuInfo> list;

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public List<DaoJuInfo> getList() {
            return list;
        }

        public void setList(List<DaoJuInfo> list) {
            this.list = list;
        }
    }
}
