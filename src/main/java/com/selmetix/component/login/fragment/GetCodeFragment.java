/*
 * Lets the user enter a phone number, pick a region, accept the agreements and request a
 * verification code, then routes to the code-login page. The input listener enables the get-code
 * button once the number is long enough. The button runs getCode, which validates, clears the
 * stored user, sends the request through GetCodePresenter and calls nextPage when it completes.
 * The region label shown in tvCountryCode is the key into codeMap, which turns it into the dialing
 * code that is sent and passed on.
 */
package com.selmetix.component.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.https.presenter.GetCodePresenter;
import com.peltaza.base.custom.utils.XieYiUtil;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.Globe;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.login.R;
import com.selmetix.component.login.activity.FAQListActivity;
import com.selmetix.component.login.databinding.LgFragmentGetCodeBinding;
import com.selmetix.component.login.dialog.PrivacyAgreeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取验证码 页
 */
public class GetCodeFragment extends Fragment {
    private GetCodePresenter getCodePresenter = new GetCodePresenter( this);

    private LgFragmentGetCodeBinding binding = null;
    /**
     * Minimum length, counted after spaces are removed, at which the get-code button is enabled.
     */
    private final int PHONE_MIN_LENGTH = 6;
    /**
     * Maps each region label shown in tvCountryCode to its dialing code. It is filled in initView,
     * and a label not in the map yields null.
     */
    Map<String, String>codeMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LgFragmentGetCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }


    /**
     * view
     */
    private void initView() {
        binding.titleBar.inflateStatusBar();
        binding.titleBar.setBgColor(Color.TRANSPARENT);

        binding.titleBar.setRightIcon(R.drawable.icon_question_2);
        binding.titleBar.setRightVisibility(View.VISIBLE);
        binding.titleBar.getRightView().setOnClickListener(v -> {
            // 跳转FAQ页
            Intent intent = new Intent(v.getContext(), FAQListActivity.class);
            startActivity(intent);
        });

        // Stays disabled until the input listener sees at least PHONE_MIN_LENGTH characters.
        binding.tvGetCode.setEnabled(false);
        // 输入手机号后触发
        binding.layoutPhoneInput.setOnInputListener(v -> {
            // Example: "138 0013" strips to "1380013", which has 7 characters and enables the
            // button. At exactly 11 characters the keyboard is also hidden.
            String phone = v.replace(" ", "");
            if (phone.length() >= PHONE_MIN_LENGTH) {
                // 满足条件
                binding.tvGetCode.setEnabled(true);
            } else {
                binding.tvGetCode.setEnabled(false);
            }

            // 收起键盘
            if (phone.length() == 11) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }
        });

        // The activated state of ivAgree serves as the agreement checkbox: flAgree toggles it and
        // validate reads it.
        binding.ivAgree.setActivated(false);

        codeMap.put("中国大陆","86");
        codeMap.put("中国澳门","853");
        codeMap.put("中国香港","852");
        codeMap.put("中国台湾","886");
        XieYiUtil.setSpannableString(binding.tvAgree, getResources().getString(R.string.xieyi_1), 0);
        binding.tvCountryCode.setOnClickListener(v -> {
            showCountryCodeDialog();
        });

        binding.tvGetCode.setOnClickListener(v -> {
            getCode();
        });

        binding.flAgree.setOnClickListener(v -> {
            binding.ivAgree.setActivated(!binding.ivAgree.isActivated());
        });


    }

    private void getCode() {
        if (!validate()) {
            return;
        }

        // When Globe.sDebug is set, no code is requested and the user goes straight to the code
        // page.
        if (Globe.sDebug) {
            nextPage();
            return;
        }

        UserRepo.getInstance().clear(getActivity());

        // The phone text is sent as entered, without removing spaces.
        final String phoneNumber = binding.layoutPhoneInput.getText().toString();
        final String  countryName = binding.tvCountryCode.getText().toString();
        final String countryCode=codeMap.get(countryName);
        // 发送验证码请求
        getCodePresenter.send(countryCode,phoneNumber, () -> {
            nextPage();
            return null;
        });

    }

    private void showCountryCodeDialog() {
        List<String> list = new ArrayList<>();
        list.add("中国大陆");
        list.add("中国澳门");
        list.add("中国香港");
        list.add("中国台湾");
        // Removes the current selection, so the sheet lists only the other regions. Picking one
        // only changes the label; codeMap resolves it when the code is sent.
        String country=binding.tvCountryCode.getText().toString();
        list.remove(country);
        new SheetDialog.Builder(requireContext())
                .addNormalItem(list, (text, position) -> {
                    binding.tvCountryCode.setText(text);
                })
                .build()
                .show();
    }

    /**
     * 验证
     */
    private boolean validate() {
        // If the agreement is unticked, shows PrivacyAgreeDialog and stops here. When its callback
        // fires, the box is ticked and getCode runs again, now passing this check.
        if (!binding.ivAgree.isActivated()) {

            PrivacyAgreeDialog dialog = new PrivacyAgreeDialog(requireContext(), 1, () -> {
                binding.ivAgree.setActivated(true);
                getCode();
            });
            dialog.show();
            return false;
        }

        // This check uses the raw text length, spaces included, unlike the listener that enables
        // the button.
        String phone = binding.layoutPhoneInput.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() < 6) {
            ToastUtil2.showToast(getActivity(), R.string.mobile_not_correct);
            return false;
        }
        return true;
    }

    /**
     * 跳转到填写验证码页面
     */
    private void nextPage() {
        // Re-reads phone and region from the views at navigation time and passes them to the
        // code-login route as extra_key_phone and extra_key_countrycode.
        final String phoneNumber = binding.layoutPhoneInput.getText().toString();
        final String  countryName = binding.tvCountryCode.getText().toString();
        final String countryCode=codeMap.get(countryName);
        ARouter.getInstance().build("/login/codelogin_activity")
                .withString("extra_key_phone", phoneNumber)
                .withString("extra_key_countrycode", countryCode)
                .navigation();

    }
}
