/*
 * A reply whose Items hold the number of matches and a list of matched users. Both the reply and
 * Items can be read and written.
 */
package com.mt.marryyou.module.match.response;

import java.util.ArrayList;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class MatchCountResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements java.io.Serializable {
        /**
         * An int, so it reads 0 when never set.
         */
        private int matching_num;
        /**
         * Declared as ArrayList rather than List, so its getter returns and its setter requires
         * that concrete type.
         */
        private ArrayList<UserInfo> users;

        public int getMatching_num() {
            return matching_num;
        }

        public void setMatching_num(int matching_num) {
            this.matching_num = matching_num;
        }

        public ArrayList<UserInfo> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UserInfo> users) {
            this.users = users;
        }
    }
}
