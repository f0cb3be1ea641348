/*
 * Immutable event carrying one RecordLayout.VoiceInfo, set once in the constructor and only read
 * afterwards.
 */
package com.selmetix.component.trends.event;

import com.selmetix.component.trends.layout.RecordLayout;

public class VoiceResultEvent {

    private RecordLayout.VoiceInfo voiceInfo;

    public VoiceResultEvent(RecordLayout.VoiceInfo voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    public RecordLayout.VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }
}
