/*
 * Event carrying an avatar URL string, fixed at construction and returned exactly as given.
 */
package com.mt.marryyou.module.love.event;

public class ShowGlobalVoiceLayoutEvent {
    private String avatarUrl;

    public ShowGlobalVoiceLayoutEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
