/*
 * Starts a payment for a charge obtained from the server and reports the outcome to an
 * OnPayListener in the shape of an activity result. One process-wide instance holds an IPay loaded
 * by class name through reflection. Results are turned into an Intent whose "pay_result" extra is
 * "success" or "fail". The String overload either pays through that IPay or hands off to
 * Navigetor, while the ChargeResponse overload always uses the IPay.
 */
package com.mt.marryyou.utils;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.pay.IPay;
import com.mt.marryyou.app.pay.PayResultListener;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.selmetix.hw.bean.Charge;

public class PayHelper {
    private static PayHelper sInstance;

    private IPay mPay;
    /**
     * Overwritten by every onGetChargeSuccess call, so it holds the order id of the most recently
     * started payment.
     */
    private String mOrderId;


    private PayHelper() {
        try {
            // If loading fails, the exception is printed and mPay stays null.
            mPay = (IPay) Class.forName("com.mt.marryyou.app.pay.HuaweiPay").newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static PayHelper getInstance() {
        if (sInstance == null) {
            synchronized (PayHelper.class) {
                // Checked again inside the lock so that two threads passing the first check
                // together still build one instance.
                if (sInstance == null) {
                    sInstance = new PayHelper();
                }
            }
        }

        return sInstance;
    }

    public void onGetChargeSuccess(final FragmentActivity activity, String charge, final String orderId, final OnPayListener listener) {
        this.mOrderId = orderId;

        // The IPay handles the string charge only when the channel check passes. Otherwise
        // Navigetor takes over with request code 1, the same code the listener receives below.
        if (ChannelUtil.isMeizuChannel(MYApplication.getChannelName())) {
            mPay.startPay(activity, charge, new PayResultListener() {
                @Override
                public void onSuccess() {
                    Intent intent = new Intent();
                    intent.putExtra("pay_result", "success");
                    // Success and failure both report request code 1 and result code -1, which
                    // equals Activity.RESULT_OK. The outcome is carried only in the pay_result
                    // extra.
                    listener.onPayReturn(1, -1, intent);
                }

                @Override
                public void onFailed(int err, String msg) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_result", "fail");
                    listener.onPayReturn(1, -1, intent);
                }
            });
        } else Navigetor.navigateToPay(activity, charge, 1);
    }

    public void onGetChargeSuccess(final FragmentActivity activity, ChargeResponse chargeResponse, final OnPayListener listener) {
        Charge charge = chargeResponse.getChargeHolder().getCharge();
        // The order id is read from the same holder as the charge.
        this.mOrderId = chargeResponse.getChargeHolder().getOrderId();

        mPay.startPay(activity, charge, new PayResultListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                intent.putExtra("pay_result", "success");
                listener.onPayReturn(1, -1, intent);
            }

            @Override
            public void onFailed(int err, String msg) {
                Intent intent = new Intent();
                intent.putExtra("pay_result", "fail");
                listener.onPayReturn(1, -1, intent);
            }
        });
    }

    public interface OnPayListener {
        void onPayReturn(int requestCode, int resultCode, Intent data);
    }
}
