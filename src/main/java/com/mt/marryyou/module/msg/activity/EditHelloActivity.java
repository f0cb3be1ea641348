/*
 * Lets the user edit a short greeting, starting from the text passed in EXTRA_HELLO, and caps it
 * at 30 words as counted by SystemUtil.statisticsWordCount. init fills the editor and the counter,
 * then registers the activity as the editor's TextWatcher. On each edit, beforeTextChanged keeps a
 * copy of the old text, and afterTextChanged either updates the counter or rolls the text back to
 * that copy. Saving returns the text to the caller under the same extra with RESULT_OK.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.utils.SystemUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class EditHelloActivity
        extends BaseActivity
        implements TextWatcher {
    public static final String EXTRA_HELLO = "extra_hello";
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_content)
    EditText et_content;
    /**
     * Holds the text as it was just before the current edit; afterTextChanged puts it back when an
     * edit pushes the count past 30.
     */
    private String beforeTextChanged;

    @Override
    public void setTitle() {
        tvTitle.setText("自定义");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_edit_hello_layout);
        init();
    }

    private void init() {
        String hello = getIntent().getStringExtra(EXTRA_HELLO);
        et_content.setText(hello);
        int wordCount = SystemUtil.statisticsWordCount(hello);
        tv_count.setText(wordCount + "/30");
        // The listener is added after setText, so loading the initial text neither runs the limit
        // check nor sets beforeTextChanged.
        et_content.addTextChangedListener(this);
    }


    @OnClick({R.id.tv_left, R.id.tv_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_save:
                handleSave();
                break;
        }
    }

    private void handleSave() {
        // Empty text shows a toast and keeps the screen open, so the caller gets no result until a
        // non-empty save.
        if(TextUtils.isEmpty(et_content.getText().toString())){
            ToastUtil.showToast(this, "内容不能为空!");
        }else {
            Intent data = new Intent();
            data.putExtra(EXTRA_HELLO, et_content.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeTextChanged = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            tv_count.setText("0/30");
        } else {
            int wordCount = SystemUtil.statisticsWordCount(s.toString());
            if (wordCount > 30) {
                // This setText fires the watcher again, and the restored text runs through that
                // pass when it holds 30 or fewer words. For example, 30 words plus one pasted word
                // counts 31, and the 30-word text comes back.
                et_content.setText(beforeTextChanged);
                ToastUtil.showToast(this, R.string.word_exceed);
            } else {
                // Moves the cursor to the end after each accepted edit.
                et_content.setSelection(et_content.getText().toString().length());
                tv_count.setText(wordCount + "/30");
            }
        }
    }

}
