/*
 * Shows a grid of selectable packages together with a payment channel choice, then posts an order
 * for the chosen package and channel to /user/create_order. The package list comes from the
 * PAY_PACKAGE argument and fills a PaySelectAdapter. Tapping a grid item replaces the price and
 * pkgId that confirm will send. A successful response passes the charge data and order id to
 * OnGetChargeSelectListener, and errors are shown as toasts or through showError. onViewCreated
 * must run first, because it sets payChannel and reads every argument.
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
import com.mt.marryyou.module.mine.adapter.PaySelectAdapter;
import com.mt.marryyou.module.mine.bean.Package;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class PricePaymentSelectDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.gv_pkg)
    GridView gv_pkg;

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
    public static final String ARGS_ERRCODE = "agrs_errcode";
    public static final String VIP_PACKAGE = "args_vip_package";
    public static final String EVENT_ID = "event_id";
    public static final String TO_UID = "to_uid";
    public static final String ARGS_PayEntrance = "args_pay_entrance";
    public static final String PAY_PACKAGE = "pay_package";
    private String payEntrance = "";
    private String eventId = "";
    private String price;
    private String pkgId;
    private String mErrCode;
    private String toUid;

    private OnGetChargeSelectListener onGetChargeListener;
    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_WECHAT = "wx";
    private String payChannel;

    PaySelectAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_price_payment, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The wx row is shown only when SystemUtil reports the package named here as installed.
        // The "alipay" default chosen below applies in either case.
        if (SystemUtil.isPackageInstalled(getActivity(), "com.tencent.mm")) {
            rl_wx.setVisibility(View.VISIBLE);
        } else {
            rl_wx.setVisibility(View.GONE);
        }
        // These values are used until the first grid tap replaces them with the tapped package's
        // price and id.
        price = getArguments().getString(PRICE);
        pkgId = getArguments().getString(PKG_ID);


        tv_price.setText(price + "元");
        // Any exception here, for example from a missing package list, also skips the later reads
        // of mErrCode, eventId, toUid and payEntrance.
        try {
            mVipPackageList = (ArrayList<Package>) getArguments().getSerializable(PAY_PACKAGE);

            adapter = new PaySelectAdapter(getActivity(),R.layout.mine_item_u_sec);
            adapter.clear();
            adapter.addAll(mVipPackageList);
            gv_pkg.setOnItemClickListener(this);
            gv_pkg.setAdapter(adapter);
            // Only the grid's selection is set here. The adapter's own highlighted position is set
            // only in onItemClick.
            if (mVipPackageList.size()>0)
            gv_pkg.setSelection(0);
            mErrCode = getArguments().getString(ARGS_ERRCODE);
            eventId = getArguments().getString(EVENT_ID);
            toUid = getArguments().getString(TO_UID);
            payEntrance = getArguments().getString(ARGS_PayEntrance);
        } catch (Exception e) {
            e.printStackTrace();
        }


        payChannel = CHANNEL_ALIPAY;
        iv_alipay.setActivated(true);
        iv_weixinpay.setActivated(false);
    }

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

            // Unlike PricePaymentDialog, cancel only closes the dialog and sends no listener
            // callback.
            case R.id.tv_left_btn:
                dismiss();
                break;
            case R.id.tv_right_btn:
                // The dialog closes before the checks, so a failed check leaves only its toast
                // visible.
                dismiss();
                if (TextUtils.isEmpty(payChannel)){
                    ToastUtil.showToast(MYApplication.getInstance(), "请选择支付方式");
                    return;
                }
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    ToastUtil.showToast(MYApplication.getInstance(), "网络连接失败，请检查");
                    return;
                }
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
                // The waiting dialog is dismissed in both HTTP callbacks and on every response
                // branch.
                showWaitingDialog();
                Map<String, String> paramsMap = MYApi.getParamsMap();
                paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
                paramsMap.put("version", MYApi.getApiVersion());
                paramsMap.put("channel", payChannel);
                paramsMap.put("error_code", mErrCode);
                paramsMap.put("id", pkgId);
                if (!TextUtils.isEmpty(eventId))
                    paramsMap.put("event_id", eventId);
                if (!TextUtils.isEmpty(toUid))
                    paramsMap.put("to_uid", toUid);
                paramsMap.put("amount", price);
                paramsMap.put("configure", MYApi.getDevice());
                paramsMap.put("android_channel", MYApplication.getChannelName());
                paramsMap.put("packet_name", AppUtil.getAppPackageName(getActivity()));
                // Common parameters are merged in after the dialog's own keys.
                MYApi.addCommonParams(paramsMap);
                HttpUtil.post(MYApi.getUrl("/user/create_order"), paramsMap, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        dismissWaitingDialog();
                        ToastUtil.showToast(MYApplication.getInstance(), R.string.network_error);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int errCode = jsonObject.getInt("err");
                            // A non-zero "err" shows the server's "msg". Otherwise items.order_id
                            // and items.charge_data go to the listener, and a missing key ends in
                            // the generic error.
                            if (errCode != 0) {
                                String msg = jsonObject.getString("msg");
                                showError(msg);
                            } else {
                                JSONObject itemsJsonObject = jsonObject.getJSONObject("items");
                                String order_id = itemsJsonObject.getString("order_id");
                                String chargData = itemsJsonObject.getString("charge_data");
                                onGetChargeListener.onGetChargeSelectSuccess(chargData, order_id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError("未知错误，请重试");
                        }
                        dismissWaitingDialog();
                    }
                });

                break;
        }
    }

    public void setOnGetChargeListener(OnGetChargeSelectListener listener) {
        this.onGetChargeListener = listener;
    }

    /**
     * Takes the package at the tapped position and updates both the highlight and the values sent
     * on confirm. For example, tapping position 2 makes that package's getPrice() the shown price
     * and the "amount", and its getId() the "id".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectPosition(position);
        gv_pkg.setSelection(position);
        price = adapter.getItem(position).getPrice();
        tv_price.setText(price + "元");
        pkgId = adapter.getItem(position).getId();
    }

    /**
     * Only the success callback is invoked in this class.
     */
    public interface OnGetChargeSelectListener {
        void onGetChargeSelectSuccess(String charge, String orderId);

        void onGetChargeSelectError(String error);
    }
}
