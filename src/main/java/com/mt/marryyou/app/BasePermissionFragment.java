/*
 * Turns permission and charge callbacks from a PermissionPersenter into screens and payments:
 * permission checks go to the presenter, permission failures open VipPackageActivity with a code,
 * and charge results start a payment. Payment runs either through an IPay object built by
 * reflection in the constructor or through Navigetor.navigateToPay with request code 1, and both
 * paths end in onActivityResult. There the "pay_result" extra selects success, fail, cancel or
 * invalid handling, and a subclass can take over through hasCustomCallback and the two handle
 * hooks. mOrderId is stored when a charge arrives and read after a successful payment to open the
 * order detail.
 */
package com.mt.marryyou.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mt.marryyou.app.pay.IPay;
import com.mt.marryyou.app.pay.PayResultListener;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.dialog.MessageDialog;
import com.mt.marryyou.common.dialog.PaymentDialog;
import com.mt.marryyou.common.dialog.PaymentTipDialog;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.dialog.PricePaymentSelectDialog;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.hw.bean.Charge;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;

public abstract class BasePermissionFragment<V extends PermisionView, P extends PermissionPersenter<V>> extends AuthFragment<V, P> implements PermisionView, PaymentTipDialog.OnPaymentTipClickListener,
        PricePaymentDialog.OnGetChargeListener, PricePaymentSelectDialog.OnGetChargeSelectListener {
    /**
     * Order id of the latest charge; both onGetChargeSuccess overloads set it before payment
     * starts, and it is read two seconds after a successful result to open the order detail.
     */
    protected String mOrderId;
    protected PaymentDialog paymentDialog;
    PaymentTipDialog paymentTipDialog;

    private IPay mPay;

    /**
     * Resolves the IPay implementation by class name at run time through reflection; each of the
     * three caught failures is only printed and leaves mPay null.
     */
    public BasePermissionFragment() {
        try {
            mPay = (IPay) Class.forName("com.mt.marryyou.app.pay.HuaweiPay").newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores every argument and opens the VIP package screen with getVipCode(), which is an empty
     * string unless a subclass overrides it.
     */
    @Override
    public void onPaymentTipContentClick(String price, String pkgId, ArrayList<com.mt.marryyou.module.mine.bean.Package> vipPackageList, String errCode) {
        VipPackageActivity.start(getActivity(), getVipCode());
    }

    /**
     * Hook for subclasses to choose the code that onPaymentTipContentClick passes to
     * VipPackageActivity.
     */
    public String getVipCode() {
        return "";
    }

    @Override
    public void toEditPersonalInfo() {
        Navigetor.navigateToRequiredPersonalInfoActivity(this.getActivity(), "");
    }

    @Override
    public void toAuthFee() {
        Apply4CertActivity.start(getContext());
    }

    /**
     * Stores the order id, then pays in-process through mPay when the channel check on
     * MYApplication.getChannelName() passes; otherwise it opens the pay screen for a result with
     * request code 1.
     */
    @Override
    public void onGetChargeSuccess(String charge, String orderId) {
        mOrderId = orderId;
        if (ChannelUtil.isMeizuChannel(MYApplication.getChannelName())) {
            // Both callbacks call onActivityResult directly with request code 1 and RESULT_OK, so
            // in-process payments share the pay screen's result handling and only the pay_result
            // extra tells success from failure.
            mPay.startPay(getActivity(), charge, new PayResultListener() {
                @Override
                public void onSuccess() {
                    Intent data = new Intent();
                    data.putExtra("pay_result", "success");
                    BasePermissionFragment.this.onActivityResult(1, getActivity().RESULT_OK, data);
                }

                @Override
                public void onFailed(int err, String msg) {
                    Intent data = new Intent();
                    data.putExtra("pay_result", "fail");
                    BasePermissionFragment.this.onActivityResult(1, getActivity().RESULT_OK, data);
                }
            });
        } else {
            Navigetor.navigateToPay(this, charge, 1);
        }
    }


    /**
     * Overload for a parsed ChargeResponse: closes the waiting dialog, takes the Charge and order
     * id from its holder and always pays through mPay, with no channel check; results reach
     * onActivityResult the same way as above.
     */
    @Override
    public void onGetChargeSuccess(ChargeResponse response) {
        dismissWaitingDialog();
        Charge charge = response.getChargeHolder().getCharge();
        mOrderId = response.getChargeHolder().getOrderId();
        mPay.startPay(getActivity(), charge, new PayResultListener() {
            @Override
            public void onSuccess() {
                Intent data = new Intent();
                data.putExtra("pay_result", "success");
                BasePermissionFragment.this.onActivityResult(1, getActivity().RESULT_OK, data);
            }

            @Override
            public void onFailed(int err, String msg) {
                Intent data = new Intent();
                data.putExtra("pay_result", "fail");
                BasePermissionFragment.this.onActivityResult(1, getActivity().RESULT_OK, data);
            }
        });
    }

    /**
     * The message goes in under "msg" and 1 under "args_key_auto_close"; the dialog is shown on
     * the child fragment manager, so it belongs to this fragment.
     */
    @Override
    public void showNormalDialog(String msg) {
        dismissWaitingDialog();
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putInt("args_key_auto_close", 1);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "MessageDialog");
    }


    @Override
    public void onGetChargeError(String msg) {
        showError(msg);
    }

    /**
     * Ignores the tip, error code and flag and always opens the VIP package screen with the fixed
     * code -10007.
     */
    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean isMeSelf) {
        VipPackageActivity.start(getActivity(), "-10007");
    }

    @Override
    public void noMatchPermission() {
        VipPackageActivity.start(getActivity(), "-10024");
    }


    @Override
    public void showError(String msg) {

        ToastUtil.showToast(this.getActivity(), msg);
        dismissWaitingDialog();
    }


    /**
     * Wraps operationType into a request with buildPermissionRequest and lets the presenter run
     * the check with the isMeSelf flag.
     */
    @Override
    public void checkPermision(String operationType, Boolean isMeSelf) {
        ((PermissionPersenter) presenter).checkPermision(buildPermissionRequest(operationType), isMeSelf);
    }

    /**
     * Only closes the waiting dialog; the message is not shown.
     */
    @Override
    public void noticeUcoinNotEnough(String msg) {
        dismissWaitingDialog();
    }

    /**
     * Goes through parsePermissionError, which hands the code to the presenter.
     */
    @Override
    public void noPermision(int errCode, Boolean isMeSelf) {
        parsePermissionError(errCode, isMeSelf);
    }

    /**
     * Maps the action type to a code for VipPackageActivity: like and chat share one code,
     * liked_me and visit share another, and any type not listed opens the screen with an empty
     * code.
     */
    @Override
    public void showVipDialog(String type) {
        String code = "";
        if ("like".equals(type)) {
            code = "-10002";
        } else if ("chat".equals(type)) {
            code = "-10002";
        } else if ("liked_me".equals(type) || "visit".equals(type)) {
            code = "-10008";
        } else if ("lose_interest".equals(type)) {
            code = "-10023";
        } else if ("matching_chat".equals(type)) {
            code = "-10024";
        } else if ("look_more_memeber".equals(type)) {
            code = "-10001";
        }
        VipPackageActivity.start(getActivity(), code);
    }

    /**
     * Shows a cancel/confirm dialog saying the other side's message filter blocks this chat and
     * that VIP lifts the limit; only confirm opens the VIP screen, with code -10027.
     */
    @Override
    public void showMessageVipDialog(String type) {
        AppDialogHelper.showNormalDialog(getActivity(), "由于对方设置了消息拦截，您不符合对方的聊天条件，无法主动发起聊天，加入VIP，不受此限制。", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipPackageActivity.start(BasePermissionFragment.this.getActivity(), "-10027");
            }
        });
    }


    @Override
    public void parsePermissionError(int errCode, Boolean isMeSelf) {
        ((PermissionPersenter) presenter).parsePermissionError(errCode, isMeSelf);
    }


    /**
     * Subclasses return true to replace the default success handling, a waiting dialog followed by
     * the order detail, with handleCustomEventWhenPaySuccess.
     */
    public boolean hasCustomCallback() {
        return false;
    }

    public void handleCustomEventWhenPaySuccess() {

    }

    /**
     * Called for fail, cancel and invalid results whatever hasCustomCallback returns; empty by
     * default.
     */
    public void handleCustomEventWhenPayFailed() {

    }

    /**
     * Only request code 1 with RESULT_OK and non-null data is handled; a "pay_result" value other
     * than the four known ones does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 支付页面返回处理
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String result = data.getExtras().getString("pay_result");
                    if ("success".equals(result)) {
                        //如果想对结果进行自己的处理，可以在这里进行
                        if (hasCustomCallback()) {
                            handleCustomEventWhenPaySuccess();
                        } else {
                            // Keeps the waiting dialog up for 2000 ms before opening the order
                            // detail for mOrderId; the Handler is created on the thread running
                            // onActivityResult, the main thread, so the Runnable runs there too.
                            showWaitingDialog();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWaitingDialog();
                                    Navigetor.navigateToOrderDetail(getActivity(), mOrderId);
                                }
                            }, 2000);
                        }

                    } else if ("fail".equals(result)) {
                        //支付失败
                        String errorMsg = data.getExtras().getString("error_msg");
                        String extraMsg = data.getExtras().getString("extra_msg");
                        // Shows a fixed payment-failed toast, then lets the subclass react.
                        ToastUtil.showToast(getActivity(), "支付失败！");
                        handleCustomEventWhenPayFailed();

                    } else if ("cancel".equals(result)) {
                        //支付取消
                        handleCustomEventWhenPayFailed();

                        LogUtils.e("Pay", "cancel");

                    } else if ("invalid".equals(result)) {
                        //未安装支付控件或者未安装对应的软件
                        handleCustomEventWhenPayFailed();
                        LogUtils.e("Pay", "invalid");
                        // Besides the hook, an invalid result asks the user by toast to install
                        // the required component.
                        ToastUtil.showToast(getActivity(), "请安装相关控件");

                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Pull-to-refresh loads get no waiting dialog; every other load shows one.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    /**
     * The select, invite, video guide, withhold and cancel callbacks do nothing here; subclasses
     * that need them must override.
     */
    @Override
    public void onGetChargeSelectSuccess(String price, String description) {
    }

    @Override
    public void onGetChargeSelectError(String msg) {
    }

    @Override
    public void onGetChargeInviteSuccess(String price, String description) {
    }

    @Override
    public void guideToUploadVideo() {
    }

    /**
     * Closes the waiting dialog before opening the ID number auth screen.
     */
    @Override
    public void toUploadIdcard() {
        dismissWaitingDialog();
        IdNumberAuthActivity.start(getActivity());
    }

    @Override
    public void onGetAlipayWithhold(String signUrl) {
    }

    @Override
    public void onGetChargeCancel() {

    }

}
