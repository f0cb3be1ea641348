/*
 * Carries one avatar URL string, set by the constructor and read through getAvatarUrl; no setter
 * exists.
 */
package com.selmetix.base.event;

public class ShowGlobalVoiceLayoutEvent {

    private String avatarUrl;

    public ShowGlobalVoiceLayoutEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
