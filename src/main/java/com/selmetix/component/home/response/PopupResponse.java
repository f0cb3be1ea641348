/*
 * The payload type Items holds the popup's title and its list of calendar days. Both are plain
 * settable fields that nothing here checks, so either can be null.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;
import com.selmetix.component.home.bean.CalendarItem;

import java.util.List;

/**
 * The sign-in calendar popup: its title and its days.
 */
public class PopupResponse extends BaseResponseT<PopupResponse.Items> {

    public static class Items {
        private String title;
        private List<CalendarItem> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CalendarItem> getList() {
            return list;
        }

        public void setList(List<CalendarItem> list) {
            this.list = list;
        }
    }
}
