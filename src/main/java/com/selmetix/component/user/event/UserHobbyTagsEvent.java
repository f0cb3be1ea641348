/*
 * Carries a list of UserInfo.HobbyTags. The list is kept by reference, so later changes the sender
 * makes to it are seen through the getter.
 */
package com.selmetix.component.user.event;

import com.selmetix.base.bean.UserInfo;

import java.util.List;

public class UserHobbyTagsEvent {

    private List<UserInfo.HobbyTags> hobbyTagsList;

    public UserHobbyTagsEvent(List<UserInfo.HobbyTags> hobbyTagsList) {
        this.hobbyTagsList = hobbyTagsList;
    }

    public List<UserInfo.HobbyTags> getHobbyTagsList() {
        return hobbyTagsList;
    }

    public void setHobbyTagsList(List<UserInfo.HobbyTags> hobbyTagsList) {
        this.hobbyTagsList = hobbyTagsList;
    }

}
