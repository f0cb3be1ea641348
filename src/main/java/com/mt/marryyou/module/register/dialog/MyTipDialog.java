/*
 * Shows a full-screen dimmed tip dialog with a message and either a two-button row or a single
 * confirm button, all taken from a DialogParams object. Callers fill params with the setters,
 * which create it on first use, or set it whole through setDialogParams or a TipDialogBuilder.
 * onViewCreated binds the views and applies params once; values set later are stored but never
 * reach the views.
 */
package com.mt.marryyou.module.register.dialog;

import com.tencent.qcloud.suixinbo.dialog.DialogParams;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;

public class MyTipDialog extends BaseDialogFragment {
    /**
     * Null until a setter or builder supplies it; if it is null at onViewCreated, every bound view
     * is left untouched.
     */
    private DialogParams params;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_left_btn)
    TextView tv_left_btn;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.rl_btn)
    RelativeLayout rl_btn;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.register_dialog_cert_tip, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing from params is written to outState, so a fragment the system recreates has
        // params null and shows no message or listeners.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The window fills the screen, and its #cc000000 background (black at alpha 0xcc) dims
        // what lies beneath the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (params != null) {
            /**
             * 设置确认按钮params
             */
            if (params.getConfirmButtonListener() != null) {

                // A confirm listener selects the single tv_confirm button and hides rl_btn. For
                // example, setConfirmButton(l) alone gives one button wired to l, while
                // setLeftButton and setRightButton alone give the two-button row.
                rl_btn.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
            } else {

                rl_btn.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
            }
            //设置提示内容
            tv_msg.setText(params.getMsg());
            // Each button gets whatever params holds, null included, so a button that was never
            // set has no click handler.
            tv_left_btn.setText(params.getLeftBtnName());
            tv_left_btn.setOnClickListener(params.getLeftBtnListener());
            tv_right_btn.setText(params.getRightBtnName());
            tv_right_btn.setOnClickListener(params.getRightBtnListener());
            // Assigned in both modes; in the two-button mode, tv_confirm is hidden and this
            // listener is null.
            tv_confirm.setOnClickListener(params.getConfirmButtonListener());
        }
    }

    public void setMsg(String msg) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setMsg(msg);
    }

    public void setRightButton(String name, View.OnClickListener listener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setRightBtnName(name);
        params.setRightBtnListener(listener);
    }

    public void setLeftButton(String name, View.OnClickListener listener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setLeftBtnName(name);
        params.setLeftBtnListener(listener);
    }

    public void setConfirmButton(View.OnClickListener listener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setConfirmButtonListener(listener);
    }

    /**
     * Replaces params wholesale, dropping values the other setters stored; null disables all setup
     * in onViewCreated.
     */
    public void setDialogParams(DialogParams dialogParams) {
        this.params = dialogParams;
    }


    public void setBuilder(TipDialogBuilder builder) {
        // A null builder clears params; otherwise builder.build() supplies the params, and earlier
        // setter calls are lost.
        setDialogParams(builder == null ? null : builder.build());
    }

    public void setTipDialogBuilder(TipDialogBuilder builder) {
        // Same effect as setBuilder, under a second name.
        setBuilder(builder);
    }
}
