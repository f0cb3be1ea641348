/*
 * Lets the user fill in a phone number and a weixin value and pick scene, rate and dating time,
 * all prefilled from the passed info, then submit them. Each choice row opens a WheelViewDialog
 * tagged with that row's view id; the WheelViewEvent the dialog posts on EventBus is routed back
 * to the matching field by that id. The phone is checked while typing, on focus loss and again on
 * submit. Submitting logs an event and sends a request built from the current field texts; on
 * success the fragment navigates to payment. A WebView meanwhile loads an intro page behind a
 * loading overlay.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.hunt.bean.PrivateSericeInfo;
import com.mt.marryyou.module.hunt.presenter.PrivateServiceNormalPresenter;
import com.mt.marryyou.module.hunt.request.PrivateServiceInfoRequest;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PrivateServiceNormalFragment extends BaseMVPFragment<PrivateServiceNormalView, PrivateServiceNormalPresenter>
        implements PrivateServiceNormalView {
    /**
     * Argument keys written by getInstance and read back in onViewCreated.
     */
    private static final String ARGS_KEY_BEAN = "args_key_bean";
    private static final String ARGS_KEY_UID = "args_key_uid";
    @BindView(R.id.loading_view_container)
    View loading_view_container;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_dating_time)
    TextView tv_dating_time;
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.webView)
    WebView webView;
    private PrivateSericeInfo info;
    WheelViewDialog wheelViewDialog;
    private String uid;

    /**
     * The only shown way to supply the arguments that onViewCreated reads; info and uid may each
     * be null.
     */
    public static Fragment getInstance(PrivateSericeInfo info, String uid) {
        Fragment fragment = new PrivateServiceNormalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_BEAN, info);
        args.putString(ARGS_KEY_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
    }

    @Override
    public PrivateServiceNormalPresenter createPresenter() {
        return new PrivateServiceNormalPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_private_service_normal;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Relies on getInstance having set the arguments; without them getArguments returns null
        // and this line throws.
        info = (PrivateSericeInfo) bundle.getSerializable(ARGS_KEY_BEAN);
        uid = bundle.getString(ARGS_KEY_UID);
        // With no info, every field keeps its layout text.
        if (info != null) {
            tv_phone.setText(info.getPhone());
            tv_weixin.setText(info.getWeixin());
            tv_scene.setText(info.getScene());
            tv_rate.setText(info.getRate());
            tv_dating_time.setText(info.getDatingTime());
        }

        initLoadingView();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the overlay shown by initLoadingView once a page finishes. Later page
                // loads hide it again, which has no further effect.
                loading_view_container.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(MYApi.getPrivateServiceInfoUrl());

        String str = "真心提醒：私人助理虽是您的贴心顾问，但助理不是丘比特，一次电话并不能像一把爱的神箭，将Ta带到你的身边。";
        SpannableString ss = new SpannableString(str);
        // Colours characters 0 to 4 white, which is the lead-in up to and including the full-width
        // colon. The rest keeps the view's colour.
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(ss);
        tv_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Warns only when focus leaves the field (b is false), the fragment is not paused,
                // and the text is not a valid mobile number.
                if (!isSkip && !b && !CommonUtil.isMobileNumber(tv_phone.getText().toString())) {
                    ToastUtil.showToast(getActivity(), "手机号码输入不正确，请重新输入");
                }
            }
        });
        tv_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validates only once at least 11 characters are present. Typing "138" stays
                // silent; the 11th character and any later edit trigger the check.
                if (editable.toString().length() >= 11) {
                    if (!CommonUtil.isMobileNumber(editable.toString())) {
                        ToastUtil.showToast(getActivity(), "手机号码输入不正确，请重新输入");
                    }
                }
            }
        });

    }

    /**
     * True between onPause and onResume, so focus changes that arrive while the fragment is paused
     * do not raise the phone warning.
     */
    private boolean isSkip;

    @Override
    public void onResume() {
        super.onResume();
        isSkip = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isSkip = true;
    }

    private void initLoadingView() {
        // Shows the overlay with a fixed dark background until onPageFinished hides it.
        loading_view_container.setBackgroundColor(Color.parseColor("#26252d"));
        loading_view_container.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(
                R.drawable.loading_icon);
        // Gives the drawable explicit bounds at its natural size before it is used as the spinner
        // image.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        loadingView.setIndeterminateDrawable(drawable);
    }

    @OnClick({R.id.rl_scene, R.id.rl_rate, R.id.rl_dating_time, R.id.tv_start_service, R.id.rl_mobile,
            R.id.rl_weixin, R.id.tv_agreement})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_scene:
                // Each row passes its own view id as the dialog type, and onEventMainThread later
                // uses that id to pick the field to fill.
                String[] chidrenStatusArr = getResources().getStringArray(R.array.private_service_scene);
                ArrayList<String> chidrenStatusDatas = new ArrayList<>(Arrays.asList(chidrenStatusArr));
                showWheelViewDialog(chidrenStatusDatas, R.id.rl_scene, "");
                break;
            case R.id.rl_rate:
                String[] rateArr = getResources().getStringArray(R.array.private_service_rate);
                ArrayList<String> rateDatas = new ArrayList<>(Arrays.asList(rateArr));
                showWheelViewDialog(rateDatas, R.id.rl_rate, "");
                break;
            case R.id.rl_dating_time:
                String[] datingTimeArr = getResources().getStringArray(R.array.private_service_dating_time);
                ArrayList<String> datingTimeDatas = new ArrayList<>(Arrays.asList(datingTimeArr));
                showWheelViewDialog(datingTimeDatas, R.id.rl_dating_time, "");
                break;
            case R.id.tv_start_service:
                // A request is sent only when the phone passes validate; the other fields are sent
                // as they are, even if empty.
                if (validate()) {
                    commitPrivateServiceInfo();
                }
                break;
            case R.id.rl_mobile:
                // A tap on the whole row moves focus into its field; leaving that field later
                // triggers the focus check.
                tv_phone.requestFocus();
                break;
            case R.id.rl_weixin:
                tv_weixin.requestFocus();
                break;
            case R.id.tv_agreement:
                Navigetor.navigateToAgreement(getActivity(), MYApi.getPrivateServiceAgrementUrl());
                break;
        }
    }

    private void showWheelViewDialog(ArrayList<String> datas, int type, String unit) {
        // Dismisses any earlier dialog first, so at most one wheel dialog from this fragment is
        // open.
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the row id as type, a single data group and an empty unit; the row
        // id is what comes back in WheelViewEvent.getType.
        bundle.putInt("args_type", type);
        bundle.putInt("args_group", 0);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", datas);

        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }

    public void onEventMainThread(WheelViewEvent event) {
        // Receives every WheelViewEvent posted on the default bus while this fragment is
        // registered. Types other than the three row ids fall through and are ignored.
        switch (event.getType()) {
            case R.id.rl_scene:
                tv_scene.setText(event.getValue1());
                break;
            case R.id.rl_dating_time:
                tv_dating_time.setText(event.getValue1());
                break;
            case R.id.rl_rate:
                tv_rate.setText(event.getValue1());
                break;
        }
    }

    private boolean validate() {
        // Checks run in order: empty after trimming, then format. " " gives the empty-number
        // toast, "12345" gives the format toast, and only a valid number returns true.
        boolean legal = false;
        String phone = tv_phone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivity(), "手机号不能为空");
        } else if (!CommonUtil.isMobileNumber(phone)) {
            ToastUtil.showToast(getActivity(), "手机号码输入不正确，请重新输入");
        } else {
            legal = true;
        }

        return legal;
    }

    @Override
    public void commitPrivateServiceInfo() {
        // Logs the event before sending, so it is recorded whether or not the request succeeds.
        EventUtil.OneToOneService.openOne2OneService(getActivity());
        presenter.commitPrivateServiceInfo(buildRequest());
    }

    private PrivateServiceInfoRequest buildRequest() {
        PrivateServiceInfoRequest request = new PrivateServiceInfoRequest();
        // The token comes from the logged-in user held by MYApplication, so a logged-in user is
        // required at submit time.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        // Target uid received through getInstance, possibly null.
        request.setToUid(uid);
        request.setPhone(tv_phone.getText().toString().trim());
        request.setWeixin(tv_weixin.getText().toString().trim());
        // Scene, rate and dating time are whatever the views show: the values from info or the
        // latest wheel selection.
        request.setScene(tv_scene.getText().toString().trim());
        request.setRate(tv_rate.getText().toString().trim());
        request.setDatingTime(tv_dating_time.getText().toString().trim());
        return request;
    }

    @Override
    public void commitPrivateServiceInfoSuccess() {
        dismissWaitingDialog();

        // Success closes the waiting dialog and opens the payment screen.
        Navigetor.navigateToPrivateServicePay(getActivity());
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the WebView and drops the reference, so a later call finds null instead of a
        // destroyed view. The unregister that follows balances the register in onViewCreated.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
    }

}
