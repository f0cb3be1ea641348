// Stand-in for Huawei's HMSAgent helper: sign-in and payment are Huawei services that are not here; sign-in fails and payment answers unpaid.
package com.huawei.android.hms.agent;

import android.app.Application;

import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;

public final class HMSAgent {
    /** The result code for "HMS is not available on this device". */
    public static final int NOT_AVAILABLE = -1005;

    public static boolean init(Application app) {
        return false;
    }

    public static final class Hwid {
        public static void signIn(boolean forceLogin, SignInHandler handler) {
            handler.onResult(NOT_AVAILABLE, null);
        }
    }

    public static final class Pay {
        public static void pay(PayReq request, PayHandler handler) {
            handler.onResult(NOT_AVAILABLE, null);
        }
    }
}
