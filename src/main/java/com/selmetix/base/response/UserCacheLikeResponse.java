/*
 * Holds a like reply: an items object with two match flags and the matched user's UserInfo, plus a
 * separate toSlideOut flag.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.UserInfo;

public class UserCacheLikeResponse extends BaseResponse{
    private Items items;
    /**
     * Lives on the outer response, not inside items, and starts false.
     */
    private boolean toSlideOut=false;

    /**
     * Not static, so each Items instance needs an enclosing UserCacheLikeResponse to be created.
     */
    public class Items {
        private boolean  each_like=false;//是否相互喜欢
        private boolean is_matched=false;
        /**
         * Defaults to null, so callers see no user unless one was set.
         */
        private UserInfo data=null;//相互喜欢的用户数据

        public boolean isEach_like() {
            return each_like;
        }

        public void setEach_like(boolean each_like) {
            this.each_like = each_like;
        }

        public boolean isIs_matched() {
            return is_matched;
        }

        public void setIs_matched(boolean is_matched) {
            this.is_matched = is_matched;
        }

        public UserInfo getData() {
            return data;
        }

        public void setData(UserInfo data) {
            this.data = data;
        }
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public boolean isToSlideOut() {
        return toSlideOut;
    }

    public void setToSlideOut(boolean toSlideOut) {
        this.toSlideOut = toSlideOut;
    }
}
