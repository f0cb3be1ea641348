/*
 * Holds one VoiceChatParam reference, set by the constructor and replaceable through
 * setVoiceChatParam, so receivers read whichever value was stored last.
 */
package com.selmetix.base.event;

import com.selmetix.base.bean.VoiceChatParam;

public class VoiceMatchSucceedEvent {

    private VoiceChatParam mVoiceChatParam;

    public VoiceMatchSucceedEvent(VoiceChatParam voiceChatParam) {
        this.mVoiceChatParam = voiceChatParam;
    }

    public VoiceChatParam getVoiceChatParam() {
        return mVoiceChatParam;
    }

    public void setVoiceChatParam(VoiceChatParam voiceChatParam) {
        mVoiceChatParam = voiceChatParam;
    }
}
