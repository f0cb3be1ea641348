/*
 * The exchange button with gating and payment added. A tap logs an analytics event, then stops
 * with a toast when both users share a gender, offers registration when nobody is logged in, or
 * sends the check request unless a loading dialog is already up. Results branch by error code into
 * certification, vip package or identity screens, an input dialog, a shown account, or an Easemob
 * chat message. A payment tip's content click opens a PaymentDialog, and its charge results store
 * an order id and are forwarded to the listener set through setOnGetChargeListener.
 */
package com.mt.marryyou.widget.wx;

import com.mt.marryyou.widget.widget.wx.ExchangeWxView;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.dialog.PaymentDialog;
import com.mt.marryyou.common.dialog.PaymentTipDialog;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.main.response.CheckWxResponse;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.mine.bean.Package;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.msg.dialog.InputWxAcountDialog;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.UmengEvent;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Besides the presenter contract, it implements the payment tip and price payment callbacks, so
 * the dialogs it opens report back to this view.
 */
public class AbsExchangeWxBtn extends MvpFrameLayout<ExchangeWxView, ExchangeWxPresenter>
        implements
        ExchangeWxView,
        PaymentTipDialog.OnPaymentTipClickListener,
        PricePaymentDialog.OnGetChargeListener {


    private MyTipDialog mIdcardTipDialog;
    private InputWxAcountDialog mInputWxAcountDialog;
    private UserInfo toUser;
    /**
     * Set by setToUser: true only when a logged-in user's gender equals the target's, and false
     * with no login, so a logged-out tap falls through to the registration branch.
     */
    private boolean mSameSex;
    PaymentDialog paymentDialog;
    PaymentTipDialog paymentTipDialog;
    /**
     * Receives forwarded charge results. It must be set before a charge succeeds, because both
     * onGetChargeSuccess overloads call it directly.
     */
    private OnGetChargeListener listener;
    /**
     * Order id of the latest successful charge, overwritten by each onGetChargeSuccess call.
     */
    private String mOrderId;

    public AbsExchangeWxBtn(@NonNull Context context) {
        super(context);
        init();
    }

    public AbsExchangeWxBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsExchangeWxBtn(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public ExchangeWxPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ExchangeWxPresenter();
        }
        return presenter;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
        // Example: target gender 1 and logged-in gender 1 give mSameSex true, so taps only show
        // the toast; target 2 against 1 gives false.
        int taGender = toUser.getBaseUserInfo().getGender();
        LoginUser user = MYApplication.getInstance().getLoginUser();
        if (user != null) {
            int myGender = user.getGender();
            mSameSex = taGender == myGender;
        } else {
            mSameSex = false;
        }

    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_exchange_wx, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event fires on every tap before any check, so blocked taps are
                // counted too.
                UmengEvent.TaPage.jiao_huan_weixin(getContext());
                if (mSameSex) {  //同性之间不能交换微信
                    ToastUtil.showToast(getContext(), "同性之间不能交换微信");
                } else if (MYApplication.getInstance().getLoginUser() == null) { //未登录只能普通注册
                    // Confirming opens registration and posts a CloseActivityEvent on the default
                    // EventBus.
                    AppDialogHelper.showNormalRegisterDialog(getContext(), new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            Navigetor.navigateToRegister(getContext());
                            EventBus.getDefault().post(new CloseActivityEvent());
                        }
                    });
                } else if (!LoadingDialogHelper.isShowing()) {
                    showLoading();
                    presenter.checkWx(buildCheckWxParamsMap("0"));
                }
            }
        });
    }

    private Map<String, String> buildCheckWxParamsMap(String type) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // Runs only on the logged-in branch, so the login user is present here; toUser still has
        // to be set beforehand.
        paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
        paramsMap.put("wechat_type", type);
        paramsMap.put("to_uid", toUser.getBaseUserInfo().getUid());
        return paramsMap;
    }

    private void showLoading() {
        LoadingDialogHelper.showOpLoading(getContext());
    }

    private void hideLoading() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(final String msg) {
        // Unlike the older variant, this also hides the loading dialog, so error paths and both
        // send callbacks clear it on the UI thread.
        Activity mActivity = (Activity) getContext();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil.showToast(getContext(), msg);
            }
        });
    }


    @Override
    public void onCheckWxReturn(CheckWxResponse response) {
        // Closing the loading dialog first means no branch leaves it up, including the branches
        // that start another screen.
        hideLoading();
        int code = response.getErrCode();
        // Example: code 8000 starts Apply4CertActivity, and code -10014 starts VipPackageActivity
        // with the code passed on as the string "-10014".
        if (code == 8000) {

            Apply4CertActivity.start(getContext());

        } else if (code == -10014) {

            VipPackageActivity.start(getContext(), response.getErrCode() + "");

        } else if (code == -70000) {

            showInputWxAcountDialog(0);              //Self not set wx

        } else if (code == -40000) {

            showIDcardTipDialog(response.getErrMsg());

        } else if (code == 0) {
            if (response.getResult().getCodeExchangeWx() == 1) { //has set other wx
                directShowOtherWxAcount(response);
            } else {     //has set self wx
                sendExchangeWxMsg(response.getResult().getMsg());
            }
        } else { //other error
            showError(response.getErrMsg());
        }
    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom) {
        // Fills the tip dialog's arguments from the PaymentTip plus errCode under args_error_code,
        // then shows it. Any exception, such as a context that isn't a FragmentActivity, is
        // caught, and hideLoading runs on both paths.
        try {
            paymentTipDialog = new PaymentTipDialog();
            paymentTipDialog.setOnPaymentTipClickListener(this);
            Bundle args = new Bundle();
            args.putString("title", paymentTip.getTitle());
            args.putSerializable("vip_package", paymentTip.getVipPackageList());
            args.putString("content", paymentTip.getContent());
            args.putString("price", paymentTip.getPrice());
            args.putString("pkg_id", paymentTip.getPkgId());
            args.putString("args_error_code", errCode);
            paymentTipDialog.setArguments(args);
            FragmentActivity mActivity = (FragmentActivity) getContext();
            paymentTipDialog.show(mActivity.getSupportFragmentManager(), "PaymentTipDialog");
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    private void directShowOtherWxAcount(CheckWxResponse response) {
        String otherWxAccount = response.getResult().getOtherWechat();
        ToastUtil.showToast(getContext(), toUser.getBaseUserInfo().getName() + "的微信号：" + otherWxAccount);
    }

    private void showInputWxAcountDialog(int type) {
        // Dismisses an earlier input dialog first, so repeated results never stack two from this
        // view.
        if (mInputWxAcountDialog != null) {
            mInputWxAcountDialog.dismiss();
        }
        mInputWxAcountDialog = new InputWxAcountDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", type);
        mInputWxAcountDialog.setArguments(args);
        FragmentActivity mActivity = (FragmentActivity) getContext();
        mInputWxAcountDialog.show(mActivity.getSupportFragmentManager(), "InputWxAcountDialog");
    }

    private void showIDcardTipDialog(String msg) {
        // Each call replaces the field with a new dialog, and both button listeners dismiss
        // whatever the field holds at click time.
        mIdcardTipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setMsg(msg);
        params.setLeftBtnListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdcardTipDialog.dismiss();
            }
        });
        params.setRightBtnName("去认证");
        params.setRightBtnListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdcardTipDialog.dismiss();
                // The right button dismisses the tip, then starts IdNumberAuthActivity directly.
                IdNumberAuthActivity.start(getContext());
            }
        });
        mIdcardTipDialog.setDialogParams(params);

        FragmentActivity mActivity = (FragmentActivity) getContext();
        mIdcardTipDialog.show(mActivity.getSupportFragmentManager(), "MyTipDialog");
    }

    private void sendExchangeWxMsg(String msg) {
        // An empty message skips the send and gives no feedback.
        if (msg.length() > 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            // The body is a fixed string resource, and the real exchange text goes in the
            // hx_attr_exchange_wx_text attribute below.
            TextMessageBody txtBody = new TextMessageBody(getResources().getString(R.string.low_version_are_not_compatible));
            message.addBody(txtBody);
            // The same lowercase MD5 hex of the target uid serves as the conversation id and the
            // receipt, so the two stay equal.
            String mTaMobile = SystemUtil.md5Hex(toUser.getBaseUserInfo().getUid()).toLowerCase();
            EMConversation conversation = EMChatManager.getInstance().getConversationByType(mTaMobile, EMConversation.EMConversationType.Chat);
            message.setReceipt(mTaMobile);
            LoginUser user = MYApplication.getInstance().getLoginUser();
            message.setAttribute("uid", user.getUid());
            message.setAttribute("nick_name", user.getName());
            message.setAttribute("headphoto", user.getAvatar());
            message.setAttribute("gender", user.getGender());
            /**===增加属性，用于聊天界面区分是否是交换微信消息===*/
            message.setAttribute("hx_attr_exchange_wx", true);
            message.setAttribute("hx_attr_exchange_wx_enable", true);
            message.setAttribute("hx_attr_exchange_wx_text", msg);
            // Adding to the local conversation before sending makes the message visible locally
            // even when the send fails.
            conversation.addMessage(message);
            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

                @Override
                public void onSuccess() {

                    // Both callbacks go through showError so the toast runs on the UI thread.
                    showError("交换微信发送成功");
                }

                @Override
                public void onError(int code, String errMsg) {
                    showError("交换微信发送失败");
                    Log.e("WX", "错误：" + errMsg);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    @Override
    public void onPaymentTipContentClick(String price, String pkgId, ArrayList<Package> vipPackagesList, String errCode) {
        // Creates a new PaymentDialog from the chosen price, package id, vip package list and
        // error code, and registers this view so the charge results arrive in the onGetCharge
        // methods below.
        paymentDialog = new PaymentDialog();
        paymentDialog.setOnGetChargeListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        bundle.putSerializable("args_vip_package", vipPackagesList);
        bundle.putString("pkg_id", pkgId);
        bundle.putString("agrs_error_code", errCode);
        paymentDialog.setArguments(bundle);
        FragmentActivity mActivity = (FragmentActivity) getContext();
        paymentDialog.show(mActivity.getSupportFragmentManager(), "PaymentDialog");
    }

    @Override
    public void onGetChargeSuccess(String charge, String orderId) {
        // Records the order id, then forwards only the charge string to the listener.
        mOrderId = orderId;
        listener.onGetChargeSuccess(charge);
    }

    @Override
    public void onGetChargeSuccess(ChargeResponse response) {
        // Takes the order id from the response's charge holder, then forwards the whole response
        // to the matching listener overload.
        mOrderId=response.getChargeHolder().getOrderId();
        listener.onGetChargeSuccess(response);
    }

    @Override
    public void onGetAlipayWithhold(String url) {  //Alipay Withhold
        // Passes the withhold url to AlipayUtil with this view's context; no order id is recorded
        // on this path.
        AlipayUtil.withhold(getContext(),url);
    }

    @Override
    public void onGetChargeInviteSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeError(String msg) {
        // Charge errors reuse showError, which also clears the loading dialog on the UI thread.
        showError(msg);
    }

    @Override
    public void onGetChargeCancel() {

    }

    public void setOnGetChargeListener(OnGetChargeListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to receive charge results; each overload matches one of the charge
     * callbacks above that feed it.
     */
    public interface OnGetChargeListener {
        void onGetChargeSuccess(String charge);
        void onGetChargeSuccess(ChargeResponse response);
    }
}
