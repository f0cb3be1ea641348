/*
 * Event holding the RecordLayout.VoiceInfo passed at construction and returned by getVoiceInfo,
 * with no other state.
 */
package com.mt.marryyou.module.love.event;

import com.mt.marryyou.widget.RecordLayout;

public class VoiceResultEvent {
    private RecordLayout.VoiceInfo voiceInfo;

    public VoiceResultEvent(RecordLayout.VoiceInfo voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    public RecordLayout.VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }
}
