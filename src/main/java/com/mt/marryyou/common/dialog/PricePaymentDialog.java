/*
 * Shows a payment dialog for one package whose price, id and month flag come from the fragment
 * arguments, lets the user pick a payment channel, and on confirm builds an order request map that
 * it hands, with the caller's listener, to an IPay implementation created by class name.
 * onViewCreated must run before any click, because it fills price, pkgId, conmonth and payChannel.
 * payChannel is the state shared between the channel buttons, which set it, and the confirm step,
 * which sends it. Callers register an OnGetChargeListener through setOnGetChargeListener, and
 * results come back through that listener. normalPay and huaweiPay post an order themselves and
 * report through the same listener.
 */
package com.mt.marryyou.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.pay.IPay;
import com.mt.marryyou.common.api.ChargeApi;
import com.mt.marryyou.module.mine.bean.Package;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.EventUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class PricePaymentDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.gv_pkg)
    GridView gv_pkg;
    @BindView(R.id.rl_alipay)
    View rl_alipay;
    @BindView(R.id.rl_wx)
    RelativeLayout rl_wx;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;

    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.iv_weixinpay)
    ImageView iv_weixinpay;
    private ArrayList<Package> mVipPackageList;
    private static final String TAG = "PaymentDialog";
    public static final String PRICE = "price";
    public static final String PKG_ID = "pkg_id";
    /**
     * Argument key for the error code, which the confirm step sends as "error_code".
     */
    public static final String ARGS_ERRCODE = "agrs_errcode";
    public static final String VIP_PACKAGE = "args_vip_package";
    public static final String EVENT_ID = "event_id";
    public static final String TO_UID = "to_uid";
    public static final String ARGS_PayEntrance = "args_pay_entrance";
    /**
     * Argument key for an int flag. A value of 1 hides the wx row, and in normalPay it switches
     * the endpoint to /user/create_pay and the result to onGetAlipayWithhold.
     */
    public static final String CONMONTH = "conmonth";
    /**
     * The empty default lasts only until onViewCreated assigns the argument value, which
     * Bundle.getString returns as null when the key is absent. TextUtils.isEmpty treats null and
     * empty alike.
     */
    private String payEntrance = "";
    private String eventId = "";
    private String price;
    private String pkgId;
    private String mErrCode;
    private String toUid;
    private int conmonth;

    private OnGetChargeListener onGetChargeListener;
    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_WECHAT = "wx";
    /**
     * Sent as "channel". It is set to "alipay" or a vendor channel name in onViewCreated, and to
     * "alipay" or "wx" by the icon clicks.
     */
    private String payChannel;

    public static final String COME_FROM_INVITE_TAG = "invite";
    /**
     * The payment backend that receives the finished request map. It stays null if the reflective
     * creation in onViewCreated throws.
     */
    IPay mPay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this has to happen here
        // and not after the view exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog frame around it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_price_payment, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        try {
            // Created by class name at runtime. Any loading or instantiation exception is printed
            // and swallowed.
            mPay = (IPay) Class.forName("com.mt.marryyou.app.pay.HuaweiPay").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        price = getArguments().getString(PRICE);
        pkgId = getArguments().getString(PKG_ID);
        // Bundle.getInt returns 0 when the key is absent, so the month-plan behaviour applies only
        // when a caller passes exactly 1.
        conmonth=getArguments().getInt(CONMONTH);

        if (conmonth==1){
            rl_wx.setVisibility(View.GONE);
        }

        tv_price.setText(price + "元");
        // If the cast or any read throws, the remaining assignments are skipped and those fields
        // keep their previous values.
        try {
            mVipPackageList = (ArrayList<Package>) getArguments().getSerializable(VIP_PACKAGE);
            mErrCode = getArguments().getString(ARGS_ERRCODE);
            eventId = getArguments().getString(EVENT_ID);
            toUid = getArguments().getString(TO_UID);
            payEntrance = getArguments().getString(ARGS_PayEntrance);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // For the two vendor channels, the channel name itself is sent and both selection rows are
        // hidden, so the user cannot switch channel. All other builds default to "alipay" and show
        // both rows.
        if (ChannelUtil.isHuaweiChannel(MYApplication.getChannelName())) {
            payChannel = "huawei";
            rl_alipay.setVisibility(View.GONE);
            rl_wx.setVisibility(View.GONE);
        } else if (ChannelUtil.isMeizuChannel(MYApplication.getChannelName())) {
            payChannel = "meizu";
            rl_alipay.setVisibility(View.GONE);
            rl_wx.setVisibility(View.GONE);
        } else {
            payChannel = CHANNEL_ALIPAY;
            rl_alipay.setVisibility(View.VISIBLE);
            rl_wx.setVisibility(View.VISIBLE);
        }
        // The activated state marks the selected icon. It starts in step with the "alipay" default
        // and is flipped in pairs by the icon clicks.
        iv_alipay.setActivated(true);
        iv_weixinpay.setActivated(false);
    }

    /**
     * ButterKnife routes clicks on all four views to this one handler, which tells them apart by
     * view id.
     */
    @OnClick({R.id.iv_weixinpay, R.id.iv_alipay, R.id.tv_right_btn, R.id.tv_left_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_weixinpay:
                payChannel = CHANNEL_WECHAT;
                iv_alipay.setActivated(false);
                iv_weixinpay.setActivated(true);
                break;
            case R.id.iv_alipay:
                payChannel = CHANNEL_ALIPAY;
                iv_alipay.setActivated(true);
                iv_weixinpay.setActivated(false);
                break;

            case R.id.tv_left_btn:
                dismiss();
                // Cancel is reported to the listener as well as closing the dialog.
                onGetChargeListener.onGetChargeCancel();
                break;
            case R.id.tv_right_btn:
                // The dialog closes before the network check, so when offline the user sees only
                // the toast.
                dismiss();

                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    ToastUtil.showToast(MYApplication.getInstance(), "网络连接失败，请检查");
                    return;
                }
                // Analytics calls are wrapped so that a failure in them never stops the order
                // request. An empty payEntrance logs the popup entry, and any other value logs the
                // membership-service entry.
                try {
                    if (TextUtils.isEmpty(payEntrance)) {
                        EventUtil.PayEntrance.payPopupWindow(MYApplication.getInstance());
                    } else {
                        EventUtil.PayEntrance.payMembershipService(MYApplication.getInstance());
                    }
                    EventUtil.VipService.payHowMuch(MYApplication.getInstance(), price);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // The waiting dialog is dismissed in the normalPay and huaweiPay callbacks and in
                // onDestroyView.
                showWaitingDialog();
                Map<String, String> paramsMap = MYApi.getParamsMap();
                paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
                paramsMap.put("version", MYApi.getApiVersion());
                paramsMap.put("channel", payChannel);
                paramsMap.put("error_code", mErrCode);
                paramsMap.put("id", pkgId);
                // event_id and to_uid are added only when non-empty. The other keys are always
                // put, even when their value is null.
                if (!TextUtils.isEmpty(eventId))
                    paramsMap.put("event_id", eventId);
                if (!TextUtils.isEmpty(toUid))
                    paramsMap.put("to_uid", toUid);
                paramsMap.put("amount", price);
                paramsMap.put("configure", MYApi.getDevice());
                paramsMap.put("android_channel", MYApplication.getChannelName());
                paramsMap.put("packet_name", AppUtil.getAppPackageName(getActivity()));
                // Sent as a decimal string, for example 1 becomes "1".
                paramsMap.put("conmonth",conmonth+"");
                // From here on, mPay posts the request and reports success, error or cancel
                // through onGetChargeListener.
                mPay.onPay(paramsMap,onGetChargeListener);

                break;
        }
    }

    public void setOnGetChargeListener(OnGetChargeListener listener) {
        this.onGetChargeListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Adds the common parameters, then posts to /user/create_order, or to /user/create_pay when
     * conmonth is 1. A non-zero "err" shows "msg". In month-plan mode, items.url goes to
     * onGetAlipayWithhold. Otherwise items.order_id and items.charge_data go to
     * onGetChargeSuccess.
     */
    private void normalPay(Map<String, String> paramsMap) {
        MYApi.addCommonParams(paramsMap);
        String url = MYApi.getUrl("/user/create_order");
        if (conmonth==1) {
            url = MYApi.getUrl("/user/create_pay");
        }
       HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errCode = jsonObject.getInt("err");
                    if (errCode != 0) {
                        String msg = jsonObject.getString("msg");
                        showError(msg);
                    } else if (conmonth==1){
                       // For example, {"err":0,"items":{"url":"..."}} delivers that url to the
                       // listener.
                       JSONObject packs = jsonObject.getJSONObject("items");
                       String codeUrl = packs.getString("url");
                       onGetChargeListener.onGetAlipayWithhold(codeUrl);
                   }else {
                       if (errCode != 0) {
                           String msg = jsonObject.getString("msg");
                           showError(msg);
                       } else {
                           JSONObject itemsJsonObject = jsonObject.getJSONObject("items");
                           String order_id = itemsJsonObject.getString("order_id");
                           String chargData = itemsJsonObject.getString("charge_data");
                           onGetChargeListener.onGetChargeSuccess(chargData, order_id);
                       }

                   }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any JSON parsing failure, such as a missing "items" key, ends here with a
                    // generic error toast.
                    showError("未知错误，请重试");
                }
                // The waiting dialog closes after every parsed or failed response, whichever
                // branch ran.
                dismissWaitingDialog();
            }
        });

    }

    /**
     * 华为支付
     */
    private void huaweiPay(Map<String, String> paramsMap) {
        // Uses the typed ChargeApi response instead of raw JSON. An error code of 0 passes the
        // whole response to the ChargeResponse overload of onGetChargeSuccess.
        ChargeApi.getInstance().getCharge(paramsMap, new MYApi.OnLoadListener<ChargeResponse>() {
            @Override
            public void onSuccess(ChargeResponse response) {
                try {
                    if (response.getErrCode() == 0) {
                        onGetChargeListener.onGetChargeSuccess(response);
                    } else {
                        showError(response.getErrMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(Exception e) {
                try {
                    // Fragment.getString throws when the fragment is no longer attached, which can
                    // happen once the dialog has closed before the callback, so the call is
                    // guarded.
                    showError(getString(R.string.network_error));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The waiting dialog can outlive this fragment, because confirm dismisses the dialog
        // before the request returns, so it is closed here too.
        dismissWaitingDialog();
    }

    /**
     * The two onGetChargeSuccess overloads match the two paths: a charge string with an order id
     * from raw JSON, or a whole ChargeResponse from ChargeApi. onGetAlipayWithhold receives the
     * url from the month-plan response.
     */
    public interface OnGetChargeListener {
        void onGetChargeSuccess(String charge, String orderId);
        void onGetChargeSuccess(ChargeResponse chargeResponse);
        void onGetChargeError(String error);
        void onGetChargeInviteSuccess(String charge, String orderId);
        void onGetChargeCancel();

        void onGetAlipayWithhold(String url);
    }
}
