package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the parts of a chat screen may ask of it.
 */
public interface ModuleProxy {

    /**
     * Sends the message in the session; false when it may not go out.
     */
    boolean sendMessage(IMMessage message);
}
