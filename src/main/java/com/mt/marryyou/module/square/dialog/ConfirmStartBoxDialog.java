/*
 * Shows a full-screen confirmation dialog with a message and two text buttons, where the content
 * is gathered before display and applied once the view exists. setMsg, setLeftButton,
 * setRightButton and setConfirmButton each create the shared DialogParams holder on first use and
 * write into it, while setDialogParams replaces that holder outright. onViewCreated binds the
 * views and copies the message, button labels and click listeners from the holder into them.
 * Values set after that point are not pushed to the screen. onActivityCreated then stretches the
 * dialog window over the whole screen on a dark translucent backdrop.
 */
package com.mt.marryyou.module.square.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;

public class ConfirmStartBoxDialog extends BaseDialogFragment {

    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_left_btn)
    TextView tv_left_btn;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    /**
     * Stays null until a setter or setDialogParams runs. If it is still null at onViewCreated, the
     * views keep their layout text and get no listeners.
     */
    private DialogParams params;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_sqaure_start_box, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-title theme, so only the inflated layout is drawn inside the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Centers the window and sizes it to MATCH_PARENT in both directions. The ARGB string
        // #cc000000 gives a translucent black fill behind the layout.
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // This is the only place params reach the views, so callers must configure the dialog
        // before it is shown.
        if (params != null) {
            tv_msg.setText(params.getMsg());
            tv_left_btn.setText(params.getLeftBtnName());
            tv_left_btn.setOnClickListener(params.getLeftBtnListener());
            tv_right_btn.setText(params.getRightBtnName());
            tv_right_btn.setOnClickListener(params.getRightBtnListener());

        }
    }


    public void setMsg(String msg) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setMsg(msg);
    }

    public void setRightButton(String name, View.OnClickListener onClickListener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setRightBtnName(name);
        params.setRightBtnListener(onClickListener);
    }
    public void setLeftButton(String name, View.OnClickListener onClickListener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setLeftBtnName(name);
        params.setLeftBtnListener(onClickListener);
    }


    public void setConfirmButton(View.OnClickListener onClickListener) {
        if (params == null) {
            params = new DialogParams();
        }
        params.setConfirmButtonListener(onClickListener);
    }

    /**
     * Discards anything stored by earlier setters. Passing null leaves the buttons without labels
     * or listeners from params.
     */
    public void setDialogParams(DialogParams dialogParams) {
        this.params = dialogParams;
    }
}
