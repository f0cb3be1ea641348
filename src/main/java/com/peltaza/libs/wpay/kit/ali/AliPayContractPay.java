/*
 * Opens the URL found under KEY_PARAM with an ACTION_VIEW intent. When the held context is an
 * Activity, it launches for a result with REQUEST_CODE_CONTRACT, so that Activity's
 * onActivityResult receives the outcome.
 */
package com.peltaza.libs.wpay.kit.ali;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltaza.libs.wpay.api.ContractCallback;
import com.peltaza.libs.wpay.api.IContractPay;

import java.util.Map;

@SuppressWarnings("ALL")
public class AliPayContractPay implements IContractPay {

    private Context mContext;

    public static final String KEY_PARAM = "key_param";

    public static final int REQUEST_CODE_CONTRACT = 5001;

    public AliPayContractPay(Context context) {
        mContext = context;
    }

    @Override
    public void requestContract(Map<String, String> kv, ContractCallback callback) {
        callback.onResponse("");
    }

    @Override
    public void openContractPage(Map<String, String> kv) {
        try {
            // If the key is missing, url is null and Uri.parse throws; the catch only prints the
            // trace, so nothing opens.
            String url = kv.get(KEY_PARAM);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_CONTRACT);
            } else {
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
