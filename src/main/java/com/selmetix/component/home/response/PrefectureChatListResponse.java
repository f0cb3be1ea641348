package com.selmetix.component.home.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.PageResponse;
import com.selmetix.component.home.bean.PrefectureChatItem;

import java.util.List;

/**
 * One page of a prefecture's chat. The paged list sits inside the Items payload, beside the
 * membership flag and the pinned Top.
 */
public class PrefectureChatListResponse extends PageResponse<PrefectureChatItem> {
    private Items items;

    public void setItems(Items items) {
        this.items = items;
    }

    // The paged list is the chat list nested in the payload.
    @Override
    public List<PrefectureChatItem> getItems() {
        return items == null ? null : items.list;
    }

    /**
     * The whole payload, with the membership flag and the top block that getItems leaves out.
     */
    public Items getPrefectureItems() {
        return items;
    }

    public static class Items {
        private List<PrefectureChatItem> list;
        @JSONField(name = "is_prefecture")
        private int joinedPrefecture;
        private Top top;

        public List<PrefectureChatItem> getList() {
            return list;
        }

        public void setList(List<PrefectureChatItem> list) {
            this.list = list;
        }

        public int getJoinedPrefecture() {
            return joinedPrefecture;
        }

        public void setJoinedPrefecture(int joinedPrefecture) {
            this.joinedPrefecture = joinedPrefecture;
        }

        public Top getTop() {
            return top;
        }

        public void setTop(Top top) {
            this.top = top;
        }
    }

    /**
     * The prefecture's title, its hot-chat summary and users, and the pinned message (null when
     * none is pinned).
     */
    public static class Top {
        private String title;
        private String total;
        private List<BaseUser> users;
        private PrefectureChatItem top;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<BaseUser> getUsers() {
            return users;
        }

        public void setUsers(List<BaseUser> users) {
            this.users = users;
        }

        public PrefectureChatItem getTop() {
            return top;
        }

        public void setTop(PrefectureChatItem top) {
            this.top = top;
        }
    }
}
