/*
 * Edits the user's self-introduction: the text arrives through an intent extra, is shown in an
 * 800-character limited field with a live counter, and is sent to the presenter on save. The Save
 * title text is dimmed whenever the input is blank, but it stays clickable, so save() does its own
 * checks. On success, the trimmed text is posted as an EditAboutMeEvent and the screen closes.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.mine.event.EditAboutMeEvent;
import com.mt.marryyou.module.mine.presenter.EditAboutMePresenter;
import com.mt.marryyou.module.mine.view.EditAboutMeView;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.base.utils.StringFormator;
import com.mt.marryyou.widget.LimitedEditText;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class EditAboutMeActivity extends BaseMvpActivity<EditAboutMeView, EditAboutMePresenter> implements EditAboutMeView {
    public static final String EXTRA_KEY_ABOUT_ME = "about_me";
    @BindView(R.id.et_about_me)
    LimitedEditText et_about_me;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * The starting text from the intent; it may be null when the extra is missing.
     */
    String aboutMe;
    private String beforeTextChanged;

    @Override
    public void setTitle() {
        tvTitle.setText("自我介绍");
        tvRight.setText("保存");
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
        if (getIntent().hasExtra(EXTRA_KEY_ABOUT_ME)) {
            aboutMe = getIntent().getStringExtra(EXTRA_KEY_ABOUT_ME);
        }
        et_about_me.setMaxLength(800);
        et_about_me.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                // The counter shows the figure from StringFormator.count against the fixed limit
                // of 800 set just above.
                int wordCount = StringFormator.count(text.toString());
                tv_count.setText(wordCount + "/800");
                changeColor(text);
            }
        });
        if (!TextUtils.isEmpty(aboutMe)) {
            et_about_me.setText(aboutMe);
            // Puts the cursor after the loaded text; any exception from setSelection is printed
            // and ignored, so the text still stays loaded.
            try {
                et_about_me.setSelection(aboutMe.length());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Sets the Save color for the loaded text, and also when no text was passed.
        changeColor(aboutMe);
    }


    /**
     * Text that is null, empty or only whitespace dims Save to a translucent white; anything else
     * shows it in full white.
     */
    private void changeColor(String s) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim()))
            tvRight.setTextColor(Color.parseColor("#33ffffff"));
        else
            tvRight.setTextColor(Color.parseColor("#ffffff"));
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewCLick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    /**
     * Checks in this order: an empty trimmed text shows a toast, then text rejected by
     * CommonUtil.isQualifiedName shows a second toast, and only text that passes both is sent.
     * Only the about-me field is set on the BaseUserInfo sent to editProfile.
     */
    @Override
    public void save() {
        String aboutMe = et_about_me.getText().toString().trim();
        if (TextUtils.isEmpty(aboutMe)) {
            ToastUtil.showToast(this, "请填写自我介绍！");
        }else if(!CommonUtil.isQualifiedName(aboutMe.toString())){
            ToastUtil.showToast(this, "自我介绍不能含有表情，请检查后重新编辑");
        } else {
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setAboutMe(et_about_me.getText().toString().trim());
            presenter.editProfile(baseUserInfo);
        }
    }


    @Override
    public void saveSuccess() {
        dismissWaitingDialog();
        // Reads the field again rather than using a saved copy, so listeners get the text as it
        // stands now, trimmed.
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
