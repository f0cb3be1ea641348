/*
 * Lets the user edit a self-introduction and save it through EditAboutMePresenter. A text watcher
 * brightens the save title button whenever the trimmed text is non-empty. save checks the length
 * rules and builds a BaseUserInfo with only the introduction set. When the presenter reports
 * success, saveSuccess posts EditAboutMeEvent with the text and closes the screen; showLoading and
 * showError open and close the waiting dialog around the request.
 */
package com.mt.marryyou.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.mine.event.EditAboutMeEvent;
import com.mt.marryyou.module.mine.presenter.EditAboutMePresenter;
import com.mt.marryyou.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class EditAboutMeActivity extends BaseMvpActivity<EditAboutMeView, EditAboutMePresenter> implements EditAboutMeView {

    public static final String EXTRA_KEY_ABOUT_ME = "about_me";

    @Bind(R.id.et_about_me)
    EditText et_about_me;


    @Override
    public void setTitle() {
        tvTitle.setText("自我介绍");
        tvRight.setText("保存");
        // The save button starts dimmed because the field starts empty, and the watcher below
        // switches it to opaque white once non-blank text is present. Only the colour changes:
        // tapping still calls save, which does its own checks.
        tvRight.setTextColor(Color.parseColor("#33ffffff"));
    }


    @NonNull
    @Override
    public EditAboutMePresenter createPresenter() {
        return new EditAboutMePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_edit_about_me);
        et_about_me.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvRight.setTextColor(Color.parseColor("#33ffffff"));
                } else {
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                }

            }
        });
    }


    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                save();
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * 保存自我介绍
     */
    @Override
    public void save() {
        // The checks apply to the trimmed text and use String.length, which counts UTF-16 units.
        // Lengths from 20 to 200 inclusive pass, so 19 characters is rejected and 200 is accepted.
        String aboutMe = et_about_me.getText().toString().trim();
        if (TextUtils.isEmpty(aboutMe)) {
            ToastUtil.showToast(this, "请填写自我介绍！");
        } else if (aboutMe.length() < 20) {
            ToastUtil.showToast(this, "自我介绍最少20字，请检查后重新编辑。");
        } else if (aboutMe.length() > 200) {
            ToastUtil.showToast(this, "自我介绍200字内为宜，请检查后重新编辑。");
        } else {
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setAboutMe(et_about_me.getText().toString().trim());
            presenter.editProfile(baseUserInfo);
        }
    }


    @Override
    public void saveSuccess() {
        dismissWaitingDialog();
        // Reads the field again rather than keeping the submitted value, so the event carries
        // whatever the field holds when success arrives.
        EventBus.getDefault().post(new EditAboutMeEvent(et_about_me.getText().toString().trim()));
        finish();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);

    }
}
