/*
 * Edits one free-text profile section, chosen by Params.fromType from the "extra_key_json" extra.
 * The title, hint, save check, request field and cached field all branch on that value. Saving
 * builds a request and shows a loading dialog before handing the request to
 * RequiredUserInfoLayout. A later RequiredUserInfoEvent on RxBus copies the text into the cached
 * UserInfo, stores it and closes the screen.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.RequiredUserInfoEvent;
import com.selmetix.base.layout.RequiredUserInfoLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.RequiredUserInfoRequest;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.StringFormator;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.user.R;

import rx.Subscription;

/**
 * @description: 编辑家庭情况、职业规划或情感经历
 */
public class EditTypeActivity extends BaseActivity {
    /**
     * The input is capped at 200, and its listener keeps tv_count in the form "n/200".
     */
    private LimitedEditText et_content;
    private TextView tv_count;
    Params params;
    Subscription subscribeRequiredUserInfo;
    RequiredUserInfoLayout requiredUserInfoLayout;
    /**
     * This is the cached user, loaded in onCreate from UserRepo. It is compared against to detect
     * unchanged text and is updated in place after a save.
     */
    private UserInfo locUserInfo;

    @Override
    protected void setTitle() {
        // When params is null the title is left unset, but the save button below is configured
        // either way.
        if (params != null) {
            if (params.getFromType() == 0) {
                mTitleBar.setTitle("家庭情况");
            } else if (params.getFromType() == 1) {
                mTitleBar.setTitle("职业规划");
            } else {
                mTitleBar.setTitle("情感经历");
            }
        }
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.setRightText("保存");
        mTitleBar.getRightView().setTextColor(getResources().getColor(R.color.white));
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save is refused with a toast when the trimmed text is empty or equals the
                // section's cached value. For example, saving unchanged family text shows
                // "请修改家庭情况" and sends nothing.
                if (params.getFromType() == 0){
                    if (TextUtils.isEmpty(et_content.getText().toString().trim())|| et_content.getText().toString().trim().equals(locUserInfo.getInfo().getFamily_desc())){
                        ToastUtil2.showToast(getActivity(),"请修改家庭情况");
                        return;
                    }
                }else if (params.getFromType() == 1){
                    if (TextUtils.isEmpty(et_content.getText().toString().trim())|| et_content.getText().toString().trim().equals(locUserInfo.getInfo().getProfession_plan())){
                        ToastUtil2.showToast(getActivity(),"请修改职业规划");
                        return;
                    }
                }else {
                    if (TextUtils.isEmpty(et_content.getText().toString().trim())|| et_content.getText().toString().trim().equals(locUserInfo.getInfo().getEmotion_experience())){
                        ToastUtil2.showToast(getActivity(),"请修改情感经历");
                        return;
                    }
                }
                // This is reached only with non-empty, changed text, so setRequest fills this
                // section's field. The loading dialog is hidden again in the RxBus handler.
                RequiredUserInfoRequest request = setRequest();
                LoadingDialogHelper.showOpLoading(getActivity());
                requiredUserInfoLayout.saveUserInfo(request);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // params is parsed before super.onCreate, so it is already set should the base class call
        // setTitle during its own creation.
        params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_type);
        locUserInfo = UserRepo.getInstance().get(getActivity());
        requiredUserInfoLayout = new RequiredUserInfoLayout(getActivity());
        et_content = findViewById(R.id.et_content);
        tv_count = findViewById(R.id.tv_count);
        if (params.getFromType() == 0){
            et_content.setHint("请简单描述您家庭的基本情况");
        }else if (params.getFromType() == 1){
            et_content.setHint("请描述您对未来的职业规划和小目标");
        }else {
            et_content.setHint("请描述您过往的情感经历");
        }
        et_content.setMaxLength(200);
        et_content.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                if (TextUtils.isEmpty(text)) {
                    tv_count.setText("0/200");
                    return;
                }
                // The length comes from StringFormator.count, not text.length(). Above 200, the
                // text is cut to its first 200 chars with a toast, and tv_count is not updated in
                // that branch. Otherwise, a count of 37 shows "37/200".
                int wordCount = StringFormator.count(text);
                if (wordCount > 200) {
                    et_content.setText(text.substring(0, 200));
                    ToastUtil2.showToast(EditTypeActivity.this, R.string.word_exceed);
                } else {
                    tv_count.setText(wordCount + "/200");
                }
            }
        });
        handleRxBus();
    }
    /**
     * This is deserialized by JsonParser from "extra_key_json"; only fromType is read.
     */
    public static class Params {
        private int fromType = 0;// 0：家庭情况。1：职业规划。其他：情感经历。

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }
    }
    /**
     * The request carries only the edited section's trimmed text. The same empty/unchanged guard
     * as the click handler leaves that field unset otherwise.
     */
    private RequiredUserInfoRequest setRequest() {
        RequiredUserInfoRequest request = new RequiredUserInfoRequest();
        if (params.getFromType() == 0){
            if (!TextUtils.isEmpty(et_content.getText().toString().trim()) && !et_content.getText().toString().trim().equals(locUserInfo.getInfo().getFamily_desc())){
                request.setFamily_desc(et_content.getText().toString().trim());
            }
        }else if (params.getFromType() == 1){
            if (!TextUtils.isEmpty(et_content.getText().toString().trim()) && !et_content.getText().toString().trim().equals(locUserInfo.getInfo().getProfession_plan())){
                request.setProfession_plan(et_content.getText().toString().trim());
            }
        }else {
            if (!TextUtils.isEmpty(et_content.getText().toString().trim()) && !et_content.getText().toString().trim().equals(locUserInfo.getInfo().getEmotion_experience())){
                request.setEmotion_experience(et_content.getText().toString().trim());
            }
        }
        return request;
    }
    private void handleRxBus() {
        // Any RequiredUserInfoEvent triggers this; the event's contents are not inspected. The
        // current input is written into the matching cached field, persisted through UserRepo, and
        // the screen finishes.
        subscribeRequiredUserInfo = RxBus.getInstance().toObservable(RequiredUserInfoEvent.class).subscribe(event -> {
            LoadingDialogHelper.hideOpLoading();
            if (params.getFromType() == 0){
                locUserInfo.getInfo().setFamily_desc(et_content.getText().toString().trim());
            }else if (params.getFromType() == 1){
                locUserInfo.getInfo().setProfession_plan(et_content.getText().toString().trim());
            }else {
                locUserInfo.getInfo().setEmotion_experience(et_content.getText().toString().trim());
            }
            UserRepo.getInstance().store(getActivity(), locUserInfo);
            finish();
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requiredUserInfoLayout != null) {
            requiredUserInfoLayout.onDestroy();
        }
        // The subscription from handleRxBus is dropped so later events no longer reach this
        // destroyed screen.
        unsubscribe(subscribeRequiredUserInfo);
    }

}
