// Stand-in for Huawei HMS: the result of a payment (none here).
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}
