/*
 * Response carrying a list of TestType entries in items. Each entry pairs an int type with a title
 * string kept in the field tilte, and every field is filled and read through plain getters and
 * setters.
 */
package com.mt.marryyou.module.match.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class TestTypeListResponse extends BaseResponse {

    private List<TestType> items;

    public List<TestType> getItems() {
        return items;
    }

    public void setItems(List<TestType> items) {
        this.items = items;
    }

    /**
     * Static nested class, so list entries can be created without an enclosing response instance.
     */
    public static class TestType {

        private int type;
        private String tilte;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTilte() {
            return tilte;
        }

        public void setTilte(String tilte) {
            this.tilte = tilte;
        }
    }
}
