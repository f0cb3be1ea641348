/*
 * Lets the user replace the account's phone number with a verified new one. The screen needs a
 * non-empty "TAG" extra, which it carries to the final change request, and it shows the current
 * number in shortened form. Requesting a code runs validate, then presenter.checkPhone, then
 * getCode, then presenter.send, and the countdown starts only from the send callback. Confirming
 * validates the number again, requires a 4-character code, and passes the tag, the phone code from
 * layoutPhonecode, the number and the code to the presenter.
 */
package com.selmetix.component.settings.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.peltaza.base.custom.https.presenter.ChangePhonePresenter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.databinding.StActivityChangePhoneBinding;

public class ChangePhoneActivity extends BaseActivity {

    /**
     * Created with the activity instance during field initialization, before onCreate runs.
     */
    private ChangePhonePresenter presenter = new ChangePhonePresenter(this);
    private StActivityChangePhoneBinding binding = null;
    private String tag = null;


    @Override
    public void setTitle() {
        mTitleBar.setTitle("更换手机号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.st_activity_change_phone);

        // A missing or empty TAG closes the screen, and the return stops the listeners below from
        // being set on a finishing activity.
        tag = getIntent().getStringExtra("TAG");
        if (TextUtils.isEmpty(tag)) {
            finish();
            return;
        }

        binding.tvOk.setOnClickListener(v -> {
            String authCode = binding.etCode.getText().toString();
            // The code must be exactly 4 characters here, while setBtnState enables the button at
            // 4 or more. A 5-character code therefore enables the button, but a click does nothing
            // and shows no message.
            boolean canRegister = authCode != null && !TextUtils.isEmpty(authCode) && authCode.length() == 4;
            if (validate() && canRegister) {
                changePhone();
            }
        });

        binding.layoutCountdown.setOnClickListener(v -> {
            if (validate()) {
                checkPhoneRegister();
            }
        });

        binding.layoutPhonecode.setTextColorAndIcon(Color.parseColor("#1c212e"), R.drawable.base_icon_arrow_down_2);
        binding.layoutCountdown.setInitText("获取验证码",
                getResources().getColorStateList(R.color.base_text_button_submit_2));

        UserInfo userInfo = UserRepo.getInstance().get(this.getActivity());
        if (userInfo != null) {
            String userPhone = userInfo.getUser().getPhone();
            // A 13-character stored number drops its first 2 characters and a 14-character one
            // drops its first 3, leaving 11 in both cases; other lengths are shown unchanged.
            int phoneStringLength = userPhone.length();
            if (phoneStringLength == 13) {
                userPhone = userPhone.substring(2);
            } else if (phoneStringLength == 14) {
                userPhone = userPhone.substring(3);
            }
            binding.tvCurPhone.setText(userPhone);
            binding.tvCurPhone.setVisibility(View.VISIBLE);
        } else {
            binding.tvCurPhone.setVisibility(View.GONE);
        }

        // Stays disabled until the phone input reaches 7 characters; after that, validate still
        // rejects anything but exactly 11 and shows a toast.
        binding.layoutCountdown.setEnabled(false);

        binding.layoutPhoneInput.setOnInputListener(text -> {
            setBtnState();
            if (text.length() >= 7) {
                binding.layoutCountdown.setEnabled(true);
            } else {
                binding.layoutCountdown.setEnabled(false);
            }
        });

        RxTextView.textChanges(binding.etCode).subscribe(c -> setBtnState());
    }

    private boolean validate() {
        String rawMobileNumber = binding.layoutPhoneInput.getText().toString();
        int mobileLength = rawMobileNumber.length();
        if (mobileLength != 11) {
            ToastUtil2.showToast(this.getActivity(), R.string.mobile_not_correct);
            return false;
        }

        return true;
    }

    private void setBtnState() {
        String phone = binding.layoutPhoneInput.getText().toString();
        String code = binding.etCode.getText().toString();
        int phoneLength = phone.length();
        int codeLength = code.length();

        if (phoneLength >= 7 && codeLength >= 4) {
            binding.tvOk.setEnabled(true);
        } else {
            binding.tvOk.setEnabled(false);
        }
    }


    private void checkPhoneRegister() {
        String phoneCode = binding.layoutPhonecode.getPhoneCode();
        String phone = binding.layoutPhoneInput.getText().toString();
        // getCode runs only when the presenter invokes this callback, which returns null because
        // the callback type must return a value.
        presenter.checkPhone(phoneCode, phone, () -> {
            getCode();
            return null;
        });
    }

    private void changePhone() {
        String phoneCode = binding.layoutPhonecode.getPhoneCode();
        String phone = binding.layoutPhoneInput.getText().toString();
        String code = binding.etCode.getText().toString();
        presenter.changePhone(tag, phoneCode, phone, code);
    }


    private void getCode() {
        if (binding.layoutCountdown.canCountdown()) {
            String phoneCode = binding.layoutPhonecode.getPhoneCode();
            String phone = binding.layoutPhoneInput.getText().toString();
            // The countdown starts only when the presenter invokes the send callback, not when the
            // request is issued.
            presenter.send(phoneCode, phone, () -> {
                binding.layoutCountdown.startCountdown();
                return null;
            });
        }
    }
}
