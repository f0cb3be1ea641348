/*
 * Edits the user's WeChat account, starting from the value passed in the intent. The title-bar
 * back view leaves at once when the trimmed field is empty or unchanged; otherwise it asks for
 * confirmation before closing. Save requires at least six characters after trimming. It then sends
 * a BaseUserInfo with only the wechat field set through BaseProfileApi. A JSON reply with "err"
 * equal to 0 posts an EditContentEvent with the new text and closes the screen. Any other code
 * toasts the server's "msg", and request failures toast a network or server message.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.mine.event.EditContentEvent;
import com.mt.marryyou.utils.AppDialogHelper;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import org.json.JSONObject;

public class EditWxAccountActivity extends BaseActivity {
    /**
     * Intent extra key for the current account; if it is absent, originalWx is null.
     */
    public static final String EXREA_KEY_WX = "extra_key_wx";
    @BindView(R.id.et_wx)
    EditText et_wx;
    /**
     * Baseline for the unsaved-change check. When it is null, equals always returns false, so any
     * non-empty entry triggers the confirm dialog.
     */
    private String originalWx;

    @Override
    public void setTitle() {
        tvTitle.setText("添加微信号");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_edit_wx);
        originalWx = getIntent().getStringExtra(EXREA_KEY_WX);
        et_wx.setText(originalWx);
        // Back is handled here instead of through @OnClick so that unsaved edits can be guarded.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_wx.getText().toString().trim();
                // An emptied field counts as nothing to save and exits without a prompt.
                if (TextUtils.isEmpty(content) || content.equals(originalWx)) {
                    finish();
                } else {
                    // The callback finishes the activity only on confirm; choosing cancel leaves
                    // the user editing.
                    AppDialogHelper.showNormalDialog(getContext(), "您的更改尚未保存，确定退出吗？", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            getContext().finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the activity itself so the anonymous listener and the dialog callback can reach it
     * as an Activity.
     */
    public Activity getContext() {
        return this;
    }


    @OnClick(R.id.tv_save)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                String wxAccount = et_wx.getText().toString().trim();
                // The length is counted after trimming; for example, "  abc12 " has 5 characters
                // and is rejected.
                if (wxAccount.length() < 6) {
                    ToastUtil.showToast(this, "微信号至少6位");
                } else {
                    if (!TextUtils.isEmpty(et_wx.getText().toString().trim())) {
                        showWaitingDialog();
                        BaseUserInfo info = new BaseUserInfo();
                        info.setWechat(et_wx.getText().toString().trim());
                        BaseProfileApi.getInstance().editProfile(info, new BaseProfileApi.OnEidtProfileListener() {
                            @Override
                            public void onEditSuccess(String baseJson) {
                                dismissWaitingDialog();
                                try {
                                    // getInt throws if "err" is missing or not a number; the catch
                                    // only logs, and the screen stays open with the dialog already
                                    // dismissed.
                                    JSONObject jsonObject = new JSONObject(baseJson);
                                    int code = jsonObject.getInt("err");
                                    if (code == 0) {
                                        // The trimmed field text is read again when the reply
                                        // arrives.
                                        EditContentEvent editContentEvent = new EditContentEvent(0, 4, et_wx.getText().toString().trim());
                                        EventBus.getDefault().post(editContentEvent);
                                        finish();
                                    } else {
                                        // A non-zero code shows the server's own message and keeps
                                        // the screen open so the user can retry.
                                        String msg = jsonObject.getString("msg");
                                        ToastUtil.showToast(EditWxAccountActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                dismissWaitingDialog();
                                // The message is chosen from connectivity at the time of failure,
                                // not from the exception.
                                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                                    ToastUtil.showToast(EditWxAccountActivity.this, MYApplication.getInstance().getString(R.string.no_net_connect));
                                } else {
                                    ToastUtil.showToast(EditWxAccountActivity.this, MYApplication.getInstance().getString(R.string.server_error));
                                }
                            }
                        });
                    }
                }
                break;
        }
    }
}
