/*
 * Shows a full-screen package picker with a choice of payment method, then starts a payment
 * through an IPay implementation loaded by reflection. onViewCreated fills the grid from the
 * package list serialized in the arguments and picks the default channel and visible method rows
 * from the app's distribution channel name. Taps on the two method icons switch payChannel, and
 * grid taps move the adapter's selection. The confirm button dismisses, builds a parameter map
 * from the current selection and the login token, and hands it, with the registered
 * OnGetChargeListener, to mPay.onPay.
 */
package com.mt.marryyou.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mt.marryyou.common.adapter.VipPkgAdapter;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.ChannelUtil;

import java.util.ArrayList;
import java.util.Map;

public class PaymentDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {

    public static final String PRICE = "price";
    public static final String PKG_ID = "pkg_id";
    public static final String TO_UID = "to_uid";
    public static final String VIP_PACKAGE = "args_vip_package";
    public static final String ARGS_PayEntrance = "args_pay_entrance";
    /**
     * Key whose value is forwarded as the "error_code" request parameter when it is non-empty.
     */
    public static final String ARGS_ERROR_CODE = "agrs_error_code";

    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.iv_weixinpay)
    ImageView iv_weixinpay;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.rl_alipay)
    View rl_alipay;

    @BindView(R.id.rl_wx)
    RelativeLayout rl_wx;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * 支付类型
     * alipay:支付宝
     * wx:微信支付
     * huawei:华为支付
     * meizu:魅族支付
     */
    public static final String CHANNEL_HUAWEI = "huawei";
    /**
     * payChannel holds one of these values or CHANNEL_ALIPAY or CHANNEL_WECHAT, and is sent as the
     * "channel" parameter.
     */
    public static final String CHANNEL_MEIZU = "meizu";

    private boolean mIsWxInstalled = false;

    //计费点
    @BindView(R.id.gv_pkg)
    GridView gv_pkg;
    /**
     * Set on each grid tap; confirm reads the package from mVipPackageList instead.
     */
    private com.mt.marryyou.module.mine.bean.Package mPkg;
    private ArrayList<com.mt.marryyou.module.mine.bean.Package> mVipPackageList;
    VipPkgAdapter mVipPkgAdapter;


    private String price;
    private String pkgId;
    private String toUid;
    private String payChannel;
    /**
     * Overwritten from the arguments in onViewCreated and may become null there; TextUtils.isEmpty
     * treats null as empty, so the parameter is then skipped.
     */
    private String mErrorCode = "";
    private String payEntrance = "";
    private static final String TAG = "PaymentDialog";

    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_WECHAT = "wx";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Created by reflection in onViewCreated; a failure to load it is caught and only printed.
     */
    IPay mPay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_payment, container, false);
        // Taps on the root that no child consumes dismiss the dialog, giving tap-outside-to-close
        // behaviour.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        //支付实现通过反射创建
        try {
            // Class.forName plus newInstance needs the named class to be on the classpath,
            // implement IPay and have a public no-argument constructor.
            mPay=(IPay) Class.forName("com.mt.marryyou.app.pay.HuaweiPay").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // Everything up to the monthly check shares one try block, so a failure at any step
            // (missing list, bad cast, no selected item) skips the rest of it, including toUid and
            // payEntrance, while the channel setup below still runs.
            mVipPackageList = (ArrayList<com.mt.marryyou.module.mine.bean.Package>) getArguments().getSerializable(VIP_PACKAGE);

                mVipPkgAdapter = new VipPkgAdapter(getContext(), R.layout.dialog_item_pay, mVipPackageList);
                gv_pkg.setAdapter(mVipPkgAdapter);
                gv_pkg.setOnItemClickListener(this);


            toUid = getArguments().getString(TO_UID);
            payEntrance = getArguments().getString(ARGS_PayEntrance);

            com.mt.marryyou.module.mine.bean.Package pkg;

                // The default package is whatever position the adapter reports as selected before
                // any tap.
                pkg = mVipPkgAdapter.getItem(mVipPkgAdapter.getSelectPosition());

            // The channel block below runs afterwards and sets rl_wx visibility again in each of
            // its three branches.
            if(pkg.getIs_monthly() == 1){//包月计费点隐藏微信支付
                rl_wx.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mErrorCode = getArguments().getString(ARGS_ERROR_CODE);

            // Channel names matching isHuaweiChannel or isMeizuChannel hide both method rows and
            // use their own channel constant; any other name defaults to CHANNEL_ALIPAY with both
            // rows shown.
            if (ChannelUtil.isHuaweiChannel(MYApplication.getChannelName())) {
                payChannel = CHANNEL_HUAWEI;
                rl_alipay.setVisibility(View.GONE);
                rl_wx.setVisibility(View.GONE);
            } else if (ChannelUtil.isMeizuChannel(MYApplication.getChannelName())) {
                payChannel = CHANNEL_MEIZU;
                rl_alipay.setVisibility(View.GONE);
                rl_wx.setVisibility(View.GONE);
            } else {
                payChannel = CHANNEL_ALIPAY;
                rl_alipay.setVisibility(View.VISIBLE);
                rl_wx.setVisibility(View.VISIBLE);
            }
            // Icon states mirror the default choice, and are set even when both rows are hidden.
            iv_alipay.setActivated(true);
            iv_weixinpay.setActivated(false);

    }


    @OnClick({R.id.iv_alipay, R.id.iv_weixinpay, R.id.tv_right_btn, R.id.ll_container})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_alipay:
                payChannel = CHANNEL_ALIPAY;
                iv_alipay.setActivated(true);
                iv_weixinpay.setActivated(false);
                break;
            case R.id.iv_weixinpay:
                payChannel = CHANNEL_WECHAT;
                iv_alipay.setActivated(false);
                iv_weixinpay.setActivated(true);
                break;
            case R.id.tv_right_btn:
                // The dialog is dismissed first and the waiting dialog is shown afterwards;
                // onDestroyView later calls dismissWaitingDialog.
                dismiss();

                    //vip计费点充值

                    price = mVipPackageList.get(mVipPkgAdapter.getSelectPosition()).getPrice();
                // price and pkgId are re-read here from the list at the adapter's selected
                // position, replacing whatever onItemClick stored.
                pkgId = mVipPackageList.get(mVipPkgAdapter.getSelectPosition()).getId();

                showWaitingDialog();
                // Example map for a non-empty error code and no target uid: token, version,
                // channel, error_code, id, amount, configure, android_channel and packet_name.
                Map<String, String> paramsMap = MYApi.getParamsMap();
                paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
                paramsMap.put("version", MYApi.getApiVersion());
                paramsMap.put("channel", payChannel);
                if (!TextUtils.isEmpty(mErrorCode)) {
                    paramsMap.put("error_code", mErrorCode);
                }
                paramsMap.put("id", pkgId);
                if (!TextUtils.isEmpty(toUid))
                    paramsMap.put("to_uid", toUid);
                paramsMap.put("amount", price);
                paramsMap.put("configure", MYApi.getDevice());
                paramsMap.put("android_channel", MYApplication.getChannelName());
                paramsMap.put("packet_name", AppUtil.getAppPackageName(getActivity()));
                // The listener registered through setOnGetChargeListener is passed on as it is.
                mPay.onPay(paramsMap, onGetChargeListener);

                break;
        }
    }

    /**
     * Uses the listener type declared in PricePaymentDialog, so both dialogs accept the same
     * callback.
     */
    private PricePaymentDialog.OnGetChargeListener onGetChargeListener;

    public void setOnGetChargeListener(PricePaymentDialog.OnGetChargeListener onGetChargeListener) {
        this.onGetChargeListener = onGetChargeListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissWaitingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Moves the adapter's selection, which is what confirm reads back to choose the
            // package.
            mVipPkgAdapter.setSelectPosition(position);
            mPkg = mVipPkgAdapter.getItem(position);
            price = mVipPkgAdapter.getItem(position).getPrice();
            pkgId = mVipPkgAdapter.getItem(position).getId();

    }
}
