/*
 * Lets the user edit a free-text message, prefilled from an intent extra, and saves it to the
 * server as part of a spouse-criteria update. A text watcher dims the title-bar save label while
 * the field is blank and brightens it once it holds non-whitespace text. Saving trims the text and
 * rejects it if it is empty or if CommonUtil.isQualifiedName refuses it. Otherwise it shows a
 * waiting dialog and calls SpouseCriteriaApi. On success it posts an EditSayToYouEvent with the
 * trimmed text and closes; on failure it hides the dialog and toasts a network or server message.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.mine.api.SpouseCriteriaApi;
import com.mt.marryyou.module.mine.event.EditSayToYouEvent;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class EditSayToYouActivity extends BaseActivity {
    /**
     * Intent extra key holding the text to prefill; when the extra is absent the field starts
     * empty.
     */
    public static final String EXTRA_KEY_SAY_TO_YOU = "extra_key_say_to_you";
    @BindView(R.id.et_about_me)
    EditText et_about_me;
    /**
     * Starts as the empty string so the isEmpty check at the end of onCreate works when no extra
     * was passed.
     */
    private String sayToYou = "";

    @Override
    public void setTitle() {
        tvTitle.setText("择偶标准");
        tvRight.setText("保存");
        // The label starts dimmed (#33ffffff is white at alpha 0x33), which matches the state the
        // watcher sets for a blank field.
        tvRight.setTextColor(Color.parseColor("#33ffffff"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_edit_say_to_you);

        if (getIntent().hasExtra(EXTRA_KEY_SAY_TO_YOU)) {
            sayToYou = getIntent().getStringExtra(EXTRA_KEY_SAY_TO_YOU);
        }
        // The watcher is attached before the prefill below, so the setText call fires
        // afterTextChanged and brightens the save label when preset text exists.
        et_about_me.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as blank, the same trim rule that save() applies.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvRight.setTextColor(Color.parseColor("#33ffffff"));
                } else {

                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        if (!TextUtils.isEmpty(sayToYou)) {
            et_about_me.setText(sayToYou);
            // Moves the cursor to the end of the prefilled text.
            et_about_me.setSelection(sayToYou.length());
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_left})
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
     * The trimmed field text is read again at each step rather than stored once, so every check
     * and the posted event see the field as it is at that moment.
     */
    public void save() {
        if (!TextUtils.isEmpty(et_about_me.getText().toString().trim())) {
            SpouseCriteria spouseCriteria = new SpouseCriteria();
            if (TextUtils.isEmpty(et_about_me.getText().toString().trim())) {
                ToastUtil.showToast(this, "内容不能为空");
            } else if (!CommonUtil.isQualifiedName(et_about_me.getText().toString().trim())) {
                ToastUtil.showToast(this, "想对你说不能含有表情，请检查后重新编辑");
            } else {
                // The fresh SpouseCriteria carries only the message field.
                spouseCriteria.setSayToU(et_about_me.getText().toString().trim());
                showWaitingDialog();
                SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
                    @Override
                    public void onEditSuccess(String json) {
                        dismissWaitingDialog();
                        // The event text is read from the field when the callback runs, not when
                        // the request was sent.
                        EventBus.getDefault().post(new EditSayToYouEvent(et_about_me.getText().toString().trim()));
                        finish();
                    }

                    @Override
                    public void onError(Exception e) {
                        // The message is chosen from connectivity at the time of the error, not
                        // from the exception itself.
                        if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                            showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                        } else {
                            showError(MYApplication.getInstance().getString(R.string.server_error));
                        }
                    }
                });
            }
        } else {
            ToastUtil.showToast(this, "请填写内容！");
        }

    }


    /**
     * Hides the waiting dialog before toasting, so the API error path leaves the screen open and
     * usable.
     */
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }
}
