/*
 * Wraps two lists in Items: the recommended users as YueRecommendBean objects and the explanation
 * pictures as strings. Either list is null when the server leaves it out.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.YueRecommendBean;
import java.util.List;

/**
 * Recommended users for 牵线, with the pictures that explain the service.
 */
public class GetYueRecommendResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The recommendation.
     */
    public static class Items implements java.io.Serializable {
        private List<YueRecommendBean> list;
        /**
         * One string per picture, in the order the server sends them.
         */
        private List<String> pic;

        public List<YueRecommendBean> getList() {
            return list;
        }

        public void setList(List<YueRecommendBean> list) {
            this.list = list;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
