/*
 * Its Items hold one picture string. Both Items and the picture have a getter and a setter.
 */
package com.mt.marryyou.module.match.response;

import com.selmetix.base.response.BaseResponse;

/**
 * The picture of a finished test's result.
 */
public class TestAnswerResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements java.io.Serializable {
        /**
         * A plain String; no format is checked here.
         */
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
