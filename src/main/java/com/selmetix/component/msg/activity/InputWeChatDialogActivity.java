/*
 * Bottom dialog where the user enters a wechat id. OK stays disabled while the field is empty; a
 * tap validates the value, queues it on EditInfoLayout, submits it and shows a loading dialog. An
 * EditInfoEvent on RxBus then stores the id in the cached UserInfo, hides the loading dialog and
 * closes. Keyboard show and hide pad the root view; onDestroy drops the subscription and the
 * keyboard listener.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.EditInfoEvent;
import com.selmetix.base.layout.EditInfoLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.KeyBoardListenerHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.view.ValidateEditText;

import rx.Subscription;

public class InputWeChatDialogActivity extends BaseActivity {

    ValidateEditText et_wx;
    TextView tv_ok;
    EditInfoLayout mEditInfoLayout;
    private Subscription editInfoEventSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_wechat);
        ActivityUtil.setDialogParams(getActivity(), 1.0f, 1.0f, Gravity.BOTTOM);
        // Analytics event bp_29 is logged on open; bp_30 is logged on every OK tap, before
        // validation.
        MEvent.onEvent(this, "bp_29");
        mEditInfoLayout = new EditInfoLayout(getActivity());
        keyboardHelper = new KeyBoardListenerHelper(this, new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Bottom padding equal to the keyboard height lifts the input above the keyboard;
                // hiding resets it to zero.
                findViewById(R.id.mRootView).setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                findViewById(R.id.mRootView).setPadding(0, 0, 0, 0);
            }
        });
        keyboardHelper.register();
        et_wx = (ValidateEditText) $(R.id.et_wx);
        tv_ok = (TextView) $(R.id.tv_ok);
        tv_ok.setEnabled(false);
        tv_ok.setOnClickListener(view -> {
            MEvent.onEvent(this, "bp_30");
            editWeChat();
        });
        $(R.id.iv_cancel).setOnClickListener(view -> onBackPressed());
        // OK is enabled only for non-empty text; validate still runs on tap.
        RxTextView.textChanges(et_wx).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence.toString())) {
                tv_ok.setEnabled(false);
            } else {
                tv_ok.setEnabled(true);
            }
        });
        handleRxBus();
    }

    private void handleRxBus() {
        // Reacts to every EditInfoEvent on the bus; the id saved locally is read from the field,
        // not from the event.
        editInfoEventSubscribe = RxBus.getInstance().toObservable(EditInfoEvent.class).subscribe(editInfoEvent -> {
            ToastUtil2.showToast(getActivity(), "成功添加微信号");
            UserInfo userInfo = UserRepo.getInstance().get(getActivity());
            userInfo.getInfo().setWechat(et_wx.getValue());
            UserRepo.getInstance().store(getActivity(), userInfo);
            LoadingDialogHelper.hideOpLoading();
            ActivityUtil.finish(getActivity());
        });
    }

    private void editWeChat() {
        // Nothing is sent unless validate passes; the loading dialog is shown only once the id is
        // queued.
        if (et_wx.validate("请输入您的微信号")) {
            mEditInfoLayout.addWeChat(et_wx.getValue());
            LoadingDialogHelper.showOpLoading(getActivity());
            mEditInfoLayout.edit();
        }
    }

    private KeyBoardListenerHelper keyboardHelper;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the EditInfoEvent listener so a later event cannot reach this destroyed activity.
        unsubscribe(editInfoEventSubscribe);
        if (keyboardHelper != null) {
            keyboardHelper.unregister();
        }
        showKeyboard(false);
    }
}
