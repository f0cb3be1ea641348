/*
 * Screen for writing a confession letter to one user, identified by a uid taken from the fragment
 * arguments. Tapping the SMS row toggles an SMS option: turning it off is local, but turning it on
 * goes through the inherited checkPermision call, then checkPermisionSuccess asks the presenter
 * for the SMS count, and only a zero code in onCheckSmsReturn activates the checkbox. Sending
 * first runs validate, which builds mParams from the text, the checkbox state and the uid, then
 * hands them to the presenter, and onSendReturn branches on the server error code. A sample popup
 * cycles through six fixed sample texts.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.presenter.ConfessionPresenter;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.StatisticsEditText;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfessionFragment extends BasePermissionFragment<ConfessionView, ConfessionPresenter> implements ConfessionView {
    /**
     * Set only by validate and read by send, so send must follow a successful validate.
     */
    private Map<String, String> mParams;
    @BindView(R.id.statistic_et)
    StatisticsEditText statistic_et;
    @BindView(R.id.checkbox)
    ImageView checkbox;

    public static final String EXTRA_KEY_TOUID = "extra_key_touid";
    public static final String ARGS_KEY_TOUID = "args_key_touid";


    private String mToUid;
    PopupWindow samplePopup;
    /**
     * Index into samples of the text shown in the popup; set to 0 when the popup is first built.
     */
    int curSampleIndex;
    private ArrayList<String> samples = new ArrayList<>();

    /**
     * Stores toUid under ARGS_KEY_TOUID; onViewCreated reads the arguments back, so the fragment
     * must be created this way.
     */
    public static Fragment getInstance(String toUid) {
        Fragment fragment = new ConfessionFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TOUID, toUid);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ConfessionPresenter createPresenter() {
        return new ConfessionPresenter();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_confession;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mToUid = getArguments().getString(ARGS_KEY_TOUID);
        statistic_et.setHint("如果您迫切地想要联系Ta，请认真写下您的诉求与告白~，Ta会给您回应");
        samples.add(getString(R.string.confession_sample1));
        samples.add(getString(R.string.confession_sample2));
        samples.add(getString(R.string.confession_sample3));
        samples.add(getString(R.string.confession_sample4));
        samples.add(getString(R.string.confession_sample5));
        samples.add(getString(R.string.confession_sample6));
    }

    @OnClick({R.id.ll_sms_click, R.id.tv_send, R.id.tv_sample})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sms_click:
                // The activated state doubles as the SMS flag: unchecking needs no server call,
                // while checking waits for checkPermisionSuccess and onCheckSmsReturn.
                if (checkbox.isActivated()) {
                    checkbox.setActivated(false);
                } else {
                    checkPermision("confession",false);
                }
                break;
            case R.id.tv_send:
                if (validate()) {
                    send();
                }
                break;
            case R.id.tv_sample:
                showSamplePopup(v);
                break;
        }

    }

    private void showSamplePopup(View v) {
        hideKeyBoard();
        // The popup is built once and reused, so a later open keeps the last sample shown.
        if (samplePopup == null) {
            View samplePopupContentView = LayoutInflater.from(getActivity()).inflate(R.layout.mine_popup_more_info, null, false);
            final TextView tv_content = (TextView) samplePopupContentView.findViewById(R.id.tv_content);
            tv_content.setText(samples.get(0));
            curSampleIndex = 0;
            samplePopupContentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps around: with six samples, a tap at index 5 goes back to 0, and any
                    // other tap advances by one.
                    if (curSampleIndex == (samples.size() - 1)) {
                        tv_content.setText(samples.get(0));
                        curSampleIndex = 0;
                    } else {
                        curSampleIndex++;
                    }
                    tv_content.setText(samples.get(curSampleIndex));
                }
            });

            // The final true makes the popup focusable; together with the white background and
            // outside touch, a tap outside dismisses it.
            samplePopup = new PopupWindow(samplePopupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            ColorDrawable dw = new ColorDrawable(0xffffffff);
            samplePopup.setBackgroundDrawable(dw);
            samplePopup.setOutsideTouchable(true);
        }
        samplePopup.showAsDropDown(v);
    }

    private void send() {
        presenter.send(mParams);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    private boolean validate() {
        boolean result = false;
        // Trimmed, so text of only spaces counts as empty and is rejected with a toast.
        String et = statistic_et.getText().toString().trim();
        if (TextUtils.isEmpty(et)) {
            ToastUtil.showToast(getContext(), "告白信不能为空");
        } else {
            boolean checked = checkbox.isActivated();
            mParams = new HashMap<>();
            mParams.put("content", et);
            // The flag is sent as the string 1 when checked and 0 otherwise.
            mParams.put("is_sms", (checked ? "1" : "" + 0));
            mParams.put("to_uid", mToUid);
            result = true;
        }
        return result;
    }

    @Override
    public void onSendReturn(BaseResponse response) {
        int code = response.getErrCode();
        // For -10016 a two-button dialog shows the server message, and its confirm button opens
        // the VIP service screen.
        if (code == -10016) {
            AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "不用了", "去开通", new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                    Navigetor.navigateToVipService(getActivity());
                }
            });
        } else if (code == 0) {
            // Code 0 shows the server message and closes the host activity, ending the screen.
            showError(response.getErrMsg());
            getActivity().finish();
        } else if (code == 5003) {
            AppDialogHelper.showNormalSingleBtnDialog(getContext(), response.getErrMsg(), "确定", new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {

                }
            });
        } else if (code == 5008) {
            // 5008 opens the VIP package screen with the same code that getVipCode returns.
            VipPackageActivity.start(getActivity(), "-10022");
        } else {
            showError(response.getErrMsg());
        }
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Only the confession operation triggers the SMS count check; other operation types are
        // ignored.
        if("confession".equals(operationType))
        presenter.checkSmsCount(buildCheckSmsCountParams());
    }

    @Override
    public void onCheckSmsReturn(BaseResponse response) {
        // Closes the waiting dialog on every reply before branching on the code.
        dismissWaitingDialog();
        if (response.getErrCode() == 0) {
            checkbox.setActivated(true);
        } else if (response.getErrCode() == 5003) {
            AppDialogHelper.showNormalSingleBtnDialog(getActivity(), response.getErrMsg(), "确定", new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {

                }
            });
        } else {
            showError(response.getErrMsg());
        }
    }

    /**
     * Only the recipient uid is sent for the SMS count check.
     */
    private Map<String, String> buildCheckSmsCountParams() {
        Map<String, String> params = new HashMap<>();
        params.put("to_uid", mToUid);
        return params;
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // The request carries the logged-in user's token and the operation type passed in.
        PermissionRequest request = new PermissionRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setPowerType(operationType);
        return request;
    }

    /**
     * Same value passed to VipPackageActivity for code 5008.
     */
    @Override
    public String getVipCode() {
        return "-10022";
    }

    @Override
    public void onGetAlipayWithhold(String url) {
    }
}
