package com.mt.marryyou.hx.utils;

import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the files of chat messages on the device.
 */
public class ImageUtils {

    /**
     * Downloads the file of a received message that carries one to its local path, unless it is
     * already there.
     */
    public static void saveImageMessage(EMMessage message, boolean received) {
        if (!received || !(message.getBody() instanceof FileMessageBody)) {
            return;
        }
        FileMessageBody body = (FileMessageBody) message.getBody();
        if (TextUtils.isEmpty(body.getLocalUrl()) || new File(body.getLocalUrl()).exists()) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(body.getSecret())) {
            headers.put("share-secret", body.getSecret());
        }
        EMChatManager.getInstance().downloadFile(body.getRemoteUrl(), body.getLocalUrl(), headers, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
