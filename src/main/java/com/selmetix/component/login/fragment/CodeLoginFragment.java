/*
 * Collects the verification code sent to a phone number and starts login with it. newInstance
 * stores the country code and phone as arguments, and onViewCreated copies them into a PhoneInfo.
 * initView then starts the resend countdown, wires resends through GetCodePresenter, and hands a
 * completed code plus the PhoneInfo to CodeLoginPresenter. The countdown is stopped in
 * onDestroyView.
 */
package com.selmetix.component.login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peltaza.base.custom.https.presenter.GetCodePresenter;
import com.selmetix.component.login.databinding.LgFragmentCodeLoginBinding;
import com.selmetix.component.login.presenter.CodeLoginPresenter;
import com.selmetix.view.PhoneCode;

/**
 * 验证码 登录 页
 */
public class CodeLoginFragment extends Fragment {
    public static final String ARG_KEY_COUNTRY_CODE = "arg_key_country_code";
    public static final String ARG_KEY_PHONE = "arg_key_phone";
    private LgFragmentCodeLoginBinding binding = null;
    /**
     * Both presenters are built at field initialization with this fragment, before any view
     * exists.
     */
    private CodeLoginPresenter presenter = new CodeLoginPresenter(this);

    private GetCodePresenter getCodePresenter = new GetCodePresenter( this);
    // 数据
    PhoneInfo mPhoneInfo;

    public static Fragment newInstance(String countryCode, String phone) {
        Fragment fragment = new CodeLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_COUNTRY_CODE, countryCode);
        bundle.putString(ARG_KEY_PHONE, phone);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LgFragmentCodeLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given these arguments.
        String countryCode = getArguments().getString(ARG_KEY_COUNTRY_CODE);
        String phone = getArguments().getString(ARG_KEY_PHONE);
        mPhoneInfo = new PhoneInfo();
        mPhoneInfo.countryCode = countryCode;
        mPhoneInfo.phone = phone;

        initView();
    }

    /**
     * 数据
     */
    public static class PhoneInfo {
        public String countryCode;
        public String phone;
    }

    /**
     * view
     */
    private void initView() {
        binding.titleBar.inflateStatusBar();
        binding.titleBar.setBgColor(Color.TRANSPARENT);
        // Shows only the phone number, without its country code.
        binding.tvPhone.setText("已发送至" + mPhoneInfo.phone);


        // 开启验证码倒计时
        binding.layoutCountdown.startCountdown();
        // 设置点击事件
        binding.layoutCountdown.setOnClickListener(v -> {
            // Ignores taps while canCountdown() is false. When a tap is allowed, a new code is
            // requested, and the countdown restarts only when the presenter invokes the callback.
            if (!binding.layoutCountdown.canCountdown()) {
                return;
            }
            // 发送验证码请求
            getCodePresenter.send(mPhoneInfo.countryCode, mPhoneInfo.phone,
                    () -> {
                        binding.layoutCountdown.startCountdown();
                        return null;
                    });
        });


        // 输入完成, 登录
        binding.layoutPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onSuccess(String code) {
                // 发起请求
                presenter.login(code, mPhoneInfo);
            }
        });


        binding.layoutPhoneCode.showSoftInput();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown with the view, so it does not keep running against a torn-down
        // layout.
        binding.layoutCountdown.stop();
    }
}
