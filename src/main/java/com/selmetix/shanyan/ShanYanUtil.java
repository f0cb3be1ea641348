/*
 * Starts the one-key login SDK with the application context and a fixed app id. From the init
 * callback it then requests phone info without checking the init code.
 */
package com.selmetix.shanyan;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;

public class ShanYanUtil {
    public static final String SHAN_YAN_APPID ="YOUR_SHANYAN_APP_ID";

    public static void init(Context context){
        OneKeyLoginManager.getInstance().getMaEnable(false);
        OneKeyLoginManager.getInstance().init(context.getApplicationContext(), SHAN_YAN_APPID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // This runs only after init reports back, whatever code it returns, and the empty
                // listener ignores the phone-info result.
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {

                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                    }
                });
            }
        });
    }

}
