// Stand-in for Huawei's HMSAgent helper: no payment result from Huawei can be verified here, so none passes.
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.pay.PayResultInfo;

public class PaySignUtil {
    public static boolean checkSign(PayResultInfo info, String publicKey) {
        return false;
    }
}
