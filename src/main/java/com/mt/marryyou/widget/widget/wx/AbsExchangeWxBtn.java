/*
 * A clickable frame layout that asks the server whether the viewer may exchange wx accounts with
 * the profile owner given to setToUser, then acts on the answer. A tap shows a loading dialog and
 * hands a parameter map to ExchangeWxPresenter. The presenter calls back onCheckWxReturn, which
 * hides the loading dialog and, by error code, shows a toast, an account input dialog or an
 * identity tip dialog, shows the other side's account, or sends an Easemob chat message carrying
 * the exchange text. The request and several result branches read the toUser field, so setToUser
 * must be called before any tap.
 */
package com.mt.marryyou.widget.widget.wx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.response.CheckWxResponse;
import com.mt.marryyou.module.msg.dialog.InputWxAcountDialog;
import com.mt.marryyou.module.register.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * MvpFrameLayout pairs this view with the presenter returned by createPresenter, and
 * ExchangeWxView is the contract the presenter calls back through.
 */
public class AbsExchangeWxBtn extends MvpFrameLayout<ExchangeWxView, ExchangeWxPresenter> implements ExchangeWxView {


    private MyTipDialog mIdcardTipDialog;
    private InputWxAcountDialog mInputWxAcountDialog;
    /**
     * The profile owner the exchange targets. It supplies the to_uid parameter, the name shown
     * with the other account and the chat conversation id, and it stays null until setToUser runs.
     */
    private UserInfo toUser;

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
        // Returns the existing presenter when one is already set, so repeated calls keep a single
        // instance.
        if (presenter == null) {
            presenter = new ExchangeWxPresenter();
        }
        return presenter;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    private void init() {
        // Inflates the button layout into this view itself, then makes the whole frame the click
        // target.
        inflate(getContext(), R.layout.layout_ta_exchange_wx, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog goes up before the request so the result handler's
                // hideLoading has something to close; "0" is the only wechat_type this button
                // sends.
                showLoading();
                presenter.checkWx(buildCheckWxParamsMap("0"));
            }
        });
    }

    private Map<String, String> buildCheckWxParamsMap(String type) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // Produces three string entries, for example token from the logged-in user, wechat_type
        // "0" and to_uid from toUser.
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
        // Casting getContext to Activity requires the view to sit directly in an Activity.
        // runOnUiThread lets callers on any thread show the toast, which is why the send callbacks
        // below go through this method.
        Activity mActivity = (Activity) getContext();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getContext(), msg);
            }
        });
    }


    @Override
    public void onCheckWxReturn(CheckWxResponse response) {
        // Hidden before branching, so no branch leaves it on screen.
        hideLoading();
        // Only the error code picks the branch, and getResult is read only when the code is 0, so
        // the other codes don't need a result body.
        int code = response.getErrCode();
        if (code == -10014) {

            showError(response.getErrMsg());

        } else if (code == -70000) {
            showInputWxAcountDialog(0);  //Self not set wx

        } else if (code == -40000) {
            showIDcardTipDialog(response.getErrMsg());

        } else if (code == 0) {
            if (response.getResult().getCodeExchangeWx() == 1) { //has set other wx
                directShowOtherWxAcount(response);
            } else {     //has set self wx
                // Any code-exchange value other than 1 takes this path, and the result's message
                // text becomes the chat payload.
                sendExchangeWxMsg(response.getResult().getMsg());
            }
        } else { //other error
            showError(response.getErrMsg());
        }
    }

    private void directShowOtherWxAcount(CheckWxResponse response) {
        String otherWxAccount = response.getResult().getOtherWechat();
        ToastUtil.showToast(getContext(), toUser.getBaseUserInfo().getName() + "的微信号：" + otherWxAccount);
    }

    private void showInputWxAcountDialog(int type) {
        // Dismisses an earlier input dialog before creating a new one, so repeated results show at
        // most one input dialog from this view.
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
        // whatever the field holds when they are clicked.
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
                // Dismisses first, then opens identity authentication, passing
                // "PersonalInfoFragment" as the second argument.
                Navigetor.navigateToIdentityAuthentication(getContext(),"PersonalInfoFragment");
            }
        });
        mIdcardTipDialog.setDialogParams(params);

        FragmentActivity mActivity = (FragmentActivity) getContext();
        mIdcardTipDialog.show(mActivity.getSupportFragmentManager(), "MyTipDialog");
    }

    private void sendExchangeWxMsg(String msg) {
        // An empty message sends nothing and shows no feedback.
        if (msg.length() > 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            // The body is a fixed string resource, and the actual message travels in the
            // hx_attr_exchange_wx_text attribute set below.
            TextMessageBody txtBody = new TextMessageBody(getResources().getString(R.string.low_version_are_not_compatible));
            message.addBody(txtBody);
            // The lowercase MD5 hex of the target uid is used both to fetch the conversation and
            // as the receipt, so the two always match.
            String mTaMobile = SystemUtil.md5Hex(toUser.getBaseUserInfo().getUid()).toLowerCase();
            EMConversation conversation = EMChatManager.getInstance().getConversationByType(mTaMobile, EMConversation.EMConversationType.Chat);
            message.setReceipt(mTaMobile);
            // The sender's uid, name, avatar and gender are attached as attributes, so they travel
            // with the message.
            LoginUser user = MYApplication.getInstance().getLoginUser();
            message.setAttribute("uid", user.getUid());
            message.setAttribute("nick_name", user.getName());
            message.setAttribute("headphoto", user.getAvatar());
            message.setAttribute("gender", user.getGender());
            /**===增加属性，用于聊天界面区分是否是交换微信消息===*/
            message.setAttribute("hx_attr_exchange_wx", true);
            message.setAttribute("hx_attr_exchange_wx_enable", true);
            message.setAttribute("hx_attr_exchange_wx_text", msg);
            // The message is added to the local conversation before sending, so it appears locally
            // whether or not the send succeeds.
            conversation.addMessage(message);
            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

                @Override
                public void onSuccess() {

                    // Success is reported through showError only to reuse its UI-thread toast.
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
}
