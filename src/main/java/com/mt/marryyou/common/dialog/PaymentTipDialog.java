/*
 * Shows a full-screen payment prompt with a title and content, using a different layout and a
 * fixed title when the arguments set COME_FROM_HOME. onCreate reads that flag before onCreateView
 * chooses the layout, and onViewCreated stores the price, package id, package list, error code and
 * target uid from the arguments. The detail button dismisses and hands the stored values to the
 * registered OnPaymentTipClickListener. Tapping the content dismisses and opens the VIP service
 * screen, passing the target uid when one is set.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.utils.Navigetor;

import java.util.ArrayList;

public class PaymentTipDialog extends BaseDialogFragment {


    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    public static final String PRICE = "price";
    public static final String PKG_ID = "pkg_id";
    /**
     * This key and ARGS_ERROR_CODE have different string values from the same-named keys in
     * PaymentDialog, so a caller filling both dialogs must use each class's own constants.
     */
    public static final String VIP_PACKAGE = "vip_package";
    public static final String TO_UID = "to_uid";
    public static final String ARGS_ERROR_CODE = "args_error_code";

    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    //推荐页的充值引导
    public static final String COME_FROM_HOME = "come_from";

    private String price;
    private String pkgId;
    private ArrayList<com.mt.marryyou.module.mine.bean.Package> mVipPackageList;
    private String mErrCode;
    private String toUid = "";

    /**
     * Read in onCreate because onCreateView needs it before any view exists.
     */
    private Boolean comeFromHome = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        // getArguments is used without a null check here, so the dialog must be shown with an
        // arguments Bundle.
        comeFromHome = getArguments().getBoolean(COME_FROM_HOME, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = null;
        if (comeFromHome) {//推荐页充值
            contentView = inflater.inflate(R.layout.dialog_payment_tip_hunt, container, false);
        } else {
            contentView = inflater.inflate(R.layout.dialog_payment_tip, container, false);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();

        if (comeFromHome){
            // With the flag set, the fixed title replaces any TITLE argument; CONTENT is still
            // used in both cases.
            title.setText("购买会员展示几率增加200%，会员等级越高将有更多被展示的机会");
        }else{
            title.setText(args.getString(TITLE));
        }
        content.setText(args.getString(CONTENT));
        price = args.getString(PRICE);
        pkgId = args.getString(PKG_ID);
        // Only the cast and the last two reads are guarded. A failed cast skips mErrCode and
        // toUid, leaving toUid at its empty default, so a content tap uses the no-uid navigation.
        try {
            mVipPackageList = (ArrayList<com.mt.marryyou.module.mine.bean.Package>) args.getSerializable(VIP_PACKAGE);
            mErrCode = args.getString(ARGS_ERROR_CODE);
            toUid = args.getString(TO_UID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_cancel, R.id.tv_detail, R.id.content})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;

            case R.id.tv_detail:
                dismiss();
                // Passes the values read in onViewCreated, any of which may be null if missing
                // from the arguments.
                onPaymentTipClickListener.onPaymentTipContentClick(price, pkgId, mVipPackageList, mErrCode);
                break;

            case R.id.content:
                dismiss();
                // A null or empty toUid opens the general VIP service screen; otherwise the uid is
                // passed to it.
                if (TextUtils.isEmpty(toUid))
                    Navigetor.navigateToVipService(getActivity());
                else
                    Navigetor.navigateToVipService(getActivity(), toUid);
                break;
        }
    }

    private OnPaymentTipClickListener onPaymentTipClickListener;

    public void setOnPaymentTipClickListener(OnPaymentTipClickListener onPaymentTipClickListener) {
        this.onPaymentTipClickListener = onPaymentTipClickListener;
    }

    public interface OnPaymentTipClickListener {
        /** 查看详情点击 */
        void onPaymentTipContentClick(String price, String pkgId, ArrayList<com.mt.marryyou.module.mine.bean.Package> vipPackages, String errCode);
    }
}
