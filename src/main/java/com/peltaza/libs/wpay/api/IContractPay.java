/*
 * Requests a contract from key-value parameters with a result callback, or opens a contract page
 * from the same kind of map.
 */
package com.peltaza.libs.wpay.api;

import java.util.Map;

@SuppressWarnings("ALL")
public interface IContractPay {

    void requestContract(Map<String, String> kv, ContractCallback callback);

    void openContractPage(Map<String, String> kv);
}
