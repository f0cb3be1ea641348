package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;

import java.util.List;

/**
 * One page of recommended user ids for the home cards, the time until the next batch, and whether
 * the profile must be completed first (is_edit 1).
 */
public class UserCacheIdsResponse extends BaseResponseT<UserCacheIdsResponse.Items> {

    public static class Items {
        private List<String> users;
        private String control_time;
        private int is_edit;

        public List<String> getUsers() {
            return users;
        }

        public void setUsers(List<String> users) {
            this.users = users;
        }

        public String getControl_time() {
            return control_time;
        }

        public void setControl_time(String control_time) {
            this.control_time = control_time;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }
    }
}
