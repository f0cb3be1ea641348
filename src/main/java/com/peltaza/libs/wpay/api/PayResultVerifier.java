/*
 * Receives a payment result as a key-value map so it can be verified.
 */
package com.peltaza.libs.wpay.api;

import java.util.Map;

@SuppressWarnings("ALL")
public interface PayResultVerifier {

    void onPayVerify(Map<String, String> map);
}
