package com.peltaza.libs.wpay.kit.ali;

import java.util.Map;

/**
 * The map Alipay's payV2 returns; resultStatus "9000" means paid.
 */
class PayResult {

    private final String resultStatus;

    PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    String getResultStatus() {
        return resultStatus;
    }
}
