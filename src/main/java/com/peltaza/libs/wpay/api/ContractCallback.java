/*
 * Delivers either a contract request's result string or an error code with its message.
 */
package com.peltaza.libs.wpay.api;

@SuppressWarnings("ALL")
public interface ContractCallback {

    void onResponse(String result);

    void onError(int errorCode, String errMessage);
}
