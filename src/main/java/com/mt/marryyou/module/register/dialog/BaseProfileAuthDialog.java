/*
 * Shows a full-screen dimmed dialog with a two-button row whose click handlers come from a
 * DialogParams object. Callers fill params through the setters, which create it on first use, or
 * replace it whole with setDialogParams. onViewCreated then binds the views and reads params once,
 * so anything set after the view exists is stored but never pushed to the views.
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

public class BaseProfileAuthDialog extends BaseDialogFragment {
    /**
     * Null until a setter runs; if it is still null at onViewCreated, the buttons get no listeners
     * and rl_btn keeps its layout visibility.
     */
    private DialogParams params;
    @BindView(R.id.tv_left_btn)
    TextView tv_left_btn;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.rl_btn)
    RelativeLayout rl_btn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_baseprofileauth, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window fills the screen and is painted #cc000000, black at alpha 0xcc, so the
        // content sits over a dimmed backdrop.
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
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

                // A confirm listener selects the single-action form, so the two-button row is
                // hidden; without one, rl_btn is shown.
                rl_btn.setVisibility(View.GONE);
            } else {

                rl_btn.setVisibility(View.VISIBLE);
            }
            // Listeners are assigned even when params holds null, which leaves that button without
            // a click handler.
            tv_left_btn.setOnClickListener(params.getLeftBtnListener());
            tv_right_btn.setOnClickListener(params.getRightBtnListener());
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
     * Replaces params wholesale, discarding whatever the other setters stored; passing null makes
     * onViewCreated skip all setup.
     */
    public void setDialogParams(DialogParams dialogParams) {
        this.params = dialogParams;
    }


}
