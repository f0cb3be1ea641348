/*
 * Edits the say-to-you message without a presenter. save sends a SpouseCriteria carrying only that
 * text straight to SpouseCriteriaApi and shows the waiting dialog while the call runs. On success
 * it posts EditSayToYouEvent with the field's text and finishes. On error, showError closes the
 * dialog and shows a toast chosen by whether the network is connected. The title button is dimmed
 * while the trimmed text is blank.
 */
package com.mt.marryyou.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.mine.api.SpouseCriteriaApi;
import com.mt.marryyou.module.mine.event.EditSayToYouEvent;
import com.mt.marryyou.utils.NetUtil;
import com.mt.marryyou.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class EditSayToYouActivity extends BaseActivity {
    public static final String EXTRA_KEY_ABOUT_ME = "about_me";
    @Bind(R.id.et_about_me)
    EditText et_about_me;


    @Override
    public void setTitle() {
        tvTitle.setText("想对你说");
        tvRight.setText("保存");
        // The save button starts dimmed to match the empty field, and the watcher in onCreate
        // updates it on every edit. The colour only signals state; save repeats the emptiness
        // check itself.
        tvRight.setTextColor(Color.parseColor("#33ffffff"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_edit_say_to_you);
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

    public void save() {
        // Only emptiness after trimming is checked here; unlike the about-me editor, there is no
        // length limit.
        if (!TextUtils.isEmpty(et_about_me.getText().toString().trim())) {
            SpouseCriteria spouseCriteria = new SpouseCriteria();
            spouseCriteria.setSayToU(et_about_me.getText().toString().trim());
            showWaitingDialog();
            SpouseCriteriaApi.getInstance().editSpouseCriteria(spouseCriteria, new SpouseCriteriaApi.OnEditSpouseCriteriaListener() {
                @Override
                public void onEditSuccess(String json) {
                    dismissWaitingDialog();
                    // Reads the field at success time, so the event carries the text as it is when
                    // the callback runs.
                    EventBus.getDefault().post(new EditSayToYouEvent(et_about_me.getText().toString().trim()));
                    finish();
                }

                @Override
                public void onError(Exception exception) {
                    // The message is chosen by connectivity at the moment of failure, not by the
                    // exception. No connection gives the no-network string; anything else gives
                    // the server-error string.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            });
        } else {
            ToastUtil.showToast(this, "请填写内容！");

        }
    }

    public void showError(String msg) {
        // Closes the waiting dialog before the toast, so a failed save leaves the screen usable
        // for another attempt.
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);

    }
}
