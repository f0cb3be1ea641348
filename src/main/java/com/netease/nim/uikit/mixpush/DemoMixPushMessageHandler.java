package com.netease.nim.uikit.mixpush;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * A tap on a vendor push opens the session its payload names (see DemoPushContentProvider);
 * without a session the SDK's default handling opens the app.
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        String sessionId = payload == null ? null : payload.get("sessionID");
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        if (String.valueOf(SessionTypeEnum.Team.getValue()).equals(payload.get("sessionType"))) {
            NimUIKit.startTeamSession(context, sessionId);
        } else {
            NimUIKit.startP2PSession(context, sessionId);
        }
        return true;
    }
}
