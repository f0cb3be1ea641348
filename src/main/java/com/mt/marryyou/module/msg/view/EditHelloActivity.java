/*
 * Lets the user edit a greeting passed in through EXTRA_HELLO and return it to the caller.
 * onCreate puts the text into the edit box and shows its character count out of 30, and only then
 * registers the activity as the box's TextWatcher. beforeTextChanged keeps the text as it was
 * before each edit, so afterTextChanged can put it back when DisplayUtils2.countChars reports more
 * than 30. Saving rejects empty text; otherwise the text goes back as EXTRA_HELLO with RESULT_OK
 * and the screen closes.
 */
package com.mt.marryyou.module.msg.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.utils.DisplayUtils2;

public class EditHelloActivity extends BaseActivity implements TextWatcher {

    public static final String EXTRA_HELLO = "extra_hello";
    @Bind(R.id.tv_content)
    EditText et_content;
    @Bind(R.id.tv_save)
    TextView tv_save;
    @Bind(R.id.tv_count)
    TextView tv_count;
    /**
     * Text as it was just before the current edit; afterTextChanged restores it when an edit goes
     * over the limit.
     */
    private String previousText;


    @Override
    public void initTitle() {
        titleView.setText("自定义");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_edit_hello_layout);
        loadHelloContent();
    }

    private void loadHelloContent() {
        String hello = getIntent().getStringExtra(EXTRA_HELLO);
        et_content.setText(hello);
        int count = DisplayUtils2.countChars(hello);
        tv_count.setText(count + "/30");
        // The watcher is added after setText, so loading the initial text does not run the limit
        // check.
        et_content.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_left, R.id.tv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_save:
                saveHello();
                break;
        }
    }

    private void saveHello() {
        // Only an empty string is rejected; text made only of spaces is saved.
        if (TextUtils.isEmpty(et_content.getText().toString())) {
            io.github.fensatix.toastcompat.util.ToastUtil.showToast(this, "内容不能为空!");
        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_HELLO, et_content.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            tv_count.setText("0/30");
        } else {
            int count = DisplayUtils2.countChars(s.toString());
            // Example: with 30 counted characters, typing one more gives 31, so the text before
            // that keystroke is put back and the exceed toast is shown.
            if (count > 30) {
                // When the restored text is within the limit, setText runs the watcher again on
                // it, and that nested pass moves the cursor to the end and updates the count.
                et_content.setText(previousText);
                io.github.fensatix.toastcompat.util.ToastUtil.showToast(this, R.string.word_exceed);
            } else {
                // Keeps the cursor at the end after each accepted edit.
                et_content.setSelection(et_content.getText().toString().length());
                tv_count.setText(count + "/30");
            }
        }

    }
}
