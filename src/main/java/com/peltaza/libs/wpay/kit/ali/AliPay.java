/*
 * Runs an Alipay payment on a worker thread and hands the SDK's result map back through a Handler.
 * The Handler turns that map into a PayResultEvent and posts it on the default EventBus. pay()
 * only launches the work, so subscribers learn the outcome later: success when the status matches,
 * otherwise a failure carrying the parsed status code and a fixed message.
 */
package com.peltaza.libs.wpay.kit.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.peltaza.libs.wpay.api.IPay;
import com.peltaza.libs.wpay.api.event.PayResultEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPay implements IPay {

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this AliPay, so build
     * the AliPay on the main thread if the events should be posted there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; the cast holds because mHandler is
                    // private and pay() is its only sender.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // "9000" means the payment succeeded
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayResultEvent.PayResult result = new PayResultEvent.PayResult(true);
                        EventBus.getDefault().post(new PayResultEvent(result));
                    } else {
                        // A status that is not an integer, such as null or "abc", makes parseInt
                        // throw, so errcode stays 0 and the failure event is still posted.
                        int errcode = 0;
                        try {
                            errcode = Integer.parseInt(resultStatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PayResultEvent.PayResult result = new PayResultEvent.PayResult(
                                false, errcode,
                                "\u652f\u4ed8\u5931\u8d25\uff0c\u82e5\u6709\u7591\u95ee\u54a8\u8be2\u5ba2\u670d");
                        EventBus.getDefault().post(new PayResultEvent(result));
                    }
                    break;
                }
                // Any other what value is ignored.
                default:
                    break;
            }
        }
    };

    @Override
    public void pay(Activity activity, String orderInfo) {
        // The pay call blocks, so it runs off the main thread
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            alipay.getVersion();
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Queues the result onto the handler's thread, so the EventBus post happens there and
            // not on this worker.
            mHandler.sendMessage(msg);
        };

        // Each call starts its own thread, so two pay calls made together each post their own
        // event.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
