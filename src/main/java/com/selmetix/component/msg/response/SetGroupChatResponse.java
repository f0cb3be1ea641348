/*
 * Defines the settings payload as two beans. Items groups a Group, one BaseUser, a list of
 * BaseUser and an int flag. Group holds an int id and three strings. Both are serializable, and
 * Java serialization of Items also requires the Group, each BaseUser and the list object to be
 * serializable at runtime.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.BaseResponseT;

import java.io.Serializable;
import java.util.List;

/**
 * A group's settings: the group, its manager and members, and whether message reminders are on (msgTip 1).
 */
public class SetGroupChatResponse extends BaseResponseT<SetGroupChatResponse.Items> {

    public static class Items implements Serializable {
        private Group group;
        private BaseUser manageUser;
        private List<BaseUser> userList;
        /**
         * msgTip is a primitive int, so an absent value reads 0, and only an explicit 1 shows
         * reminders as on.
         */
        private int msgTip;

        public Group getGroup() {
            return group;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        public BaseUser getManageUser() {
            return manageUser;
        }

        public void setManageUser(BaseUser manageUser) {
            this.manageUser = manageUser;
        }

        /**
         * Returns the stored member list itself, so edits by the caller change this Items.
         */
        public List<BaseUser> getUserList() {
            return userList;
        }

        public void setUserList(List<BaseUser> userList) {
            this.userList = userList;
        }

        public int getMsgTip() {
            return msgTip;
        }

        public void setMsgTip(int msgTip) {
            this.msgTip = msgTip;
        }
    }

    public static class Group implements Serializable {
        /**
         * group_id is an int, while the request classes carry tid as a String, so this value must
         * be converted if it is ever sent as a tid.
         */
        private int group_id;
        private String title;
        private String icon;
        private String notice;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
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

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
