package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Decides which recalled messages keep showing instead of turning into a recall tip.
 */
public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
