/*
 * Builds the extra payload map and the content text that the messaging SDK attaches to a push
 * notification for a message. getPushPayload passes the message to getPayload, which stores the
 * session type and a session ID. It then runs addHwField and addOppoField, which read that stored
 * ID back out of the map, so the ID must be put in first. A fixed push title is added last.
 */
package com.netease.nim.uikit.mixpush;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class DemoPushContentProvider implements CustomPushContentProvider {

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }

    private Map<String, Object> getPayload(IMMessage message) {
        // A null message gets a null payload rather than an empty map.
        if(message == null){
            return null;
        }

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("sessionType",message.getSessionType().getValue());
        // Team sessions use the session ID and P2P sessions use the sender's account; any other
        // type stores no sessionID, so the helpers below read null.
        if(message.getSessionType() == SessionTypeEnum.Team){
            payload.put("sessionID",message.getSessionId());
        }else if(message.getSessionType() == SessionTypeEnum.P2P){
            payload.put("sessionID",message.getFromAccount());
        }

        // 华为推送的点击跳转字段
        addHwField(payload, message);
        // oppo推送的点击跳转字段
        addOppoField(payload, message);

        payload.put("pushTitle", "[你有未读消息]");

        return payload;
    }

    private void addHwField(Map<String, Object> payload, IMMessage message) {
        // Any exception is printed and hwField is simply left out, since the put into payload
        // comes last.
        try {
            String sessionId = (String) payload.get("sessionID");
            Map<String, Object> click_action = new HashMap<>();
            click_action.put("type", 1);
            click_action.put("intent", "intent://app/index?#Intent;scheme=mu;launchFlags=0x10000000;S.sessionID=" + sessionId + ";end");
            Map<String, Object> hwField = new HashMap<>();
            hwField.put("click_action", click_action);
            payload.put("hwField", hwField);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addOppoField(Map<String, Object> payload, IMMessage message) {
        try {
            String sessionId = (String) payload.get("sessionID");
            Map<String, Object> click_action = new HashMap<>();
            click_action.put("type", 1);
            // Unlike the parameters, the intent takes message.getSessionId() directly rather than
            // the stored sessionID.
            click_action.put("intent", "intent://app/index?#Intent;scheme=mu;launchFlags=0x10000000;S.sessionID=" + message.getSessionId() + ";end");

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("sessionID", sessionId);
            parameters.put("sessionType", message.getSessionType().getValue());

            Map<String, Object> oppoField = new HashMap<>();
            oppoField.put("click_action_type", 1);
            oppoField.put("click_action_activity", "com.peltaza.SplashActivity");
            oppoField.put("action_parameters", parameters);


            payload.put("oppoField", oppoField);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPushContent(IMMessage message) {
        // The same fixed text is returned for every message, whatever its content.
        return "你有一条新的消息";
    }
}
