/*
 * A caller reads getItems().getList() for the frames on offer and getItems().getLogo() for the
 * current one; both are null until set. Logo keeps one frame's values exactly as they are given,
 * with no checks or conversions, so the rules in its field comments are for the caller to apply
 * when it shows or sorts frames.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * 头像框列表 Response
 */
public class UserAvatarLogoListResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private List<Logo> list;
        private Logo logo; // the frame in use

        public List<Logo> getList() {
            return list;
        }

        public void setList(List<Logo> list) {
            this.list = list;
        }

        public Logo getLogo() {
            return logo;
        }

        public void setLogo(Logo logo) {
            this.logo = logo;
        }
    }

    /**
     * The same Logo type serves the list entries and the frame in use, so the frame in use can be
     * matched to a list entry through its id.
     */
    public static class Logo {
        private int id;
        private String title;
        private String icon;
        /**
         * cate is a String even though its values are digits, so compare it as text, as "2", not
         * as the int 2.
         */
        private String cate; // 0, 1, 2, 3
        private int can_use; // 1 bought, 2 in use
        private int coin;
        /**
         * For example 30 means a thirty-day frame, while 3600, 3650 or any larger value counts as
         * permanent.
         */
        private int time_limit; // days; 3600 or more means for ever
        /**
         * expire_day is kept as text; nothing here parses it as a date or compares it with today.
         */
        private String expire_day;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public int getCan_use() {
            return can_use;
        }

        public void setCan_use(int can_use) {
            this.can_use = can_use;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(int time_limit) {
            this.time_limit = time_limit;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }
    }
}
