/*
 * Shows a full-screen prompt over a dimmed background, with a message and either a left/right
 * button pair or a single confirm button. Callers configure it before it is shown, through the
 * individual setters or a whole DialogParams; the settings live only in the params field, and
 * onViewCreated copies them into the views. Setting a confirm listener selects the single-button
 * layout. onSaveInstanceState only calls super, so a recreated instance starts with null params
 * and shows the layout's defaults.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.suixinbo.R;

public class MyTipDialog extends DialogFragment {

    TextView tv_left_btn;
    TextView tv_right_btn;
    RelativeLayout rl_btn;
    TextView tv_confirm;
    TextView tv_msg;
    private DialogParams params;

    public MyTipDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_common, container,false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal style, and the no-title-bar theme removes the title area; setStyle
        // only takes effect when called before the dialog is created, hence onCreate.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The dialog window exists by now, so it is stretched to fill the screen and given a
        // mostly opaque black background as the dim layer.
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置背景色
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#cc000000"));
        window.setBackgroundDrawable(colorDrawable);
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // With null params the views keep their layout text and get no listeners.
        if (params!=null){
            // A non-null confirm listener hides the two-button row and shows the single confirm
            // button; otherwise the pair is shown.
            if (params.getConfirmButtonListener()!=null){
                rl_btn.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
            }else {
                rl_btn.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
            }
            tv_msg.setText(params.getMsg());
            // An empty name keeps the layout's default label, but the listener is always set, even
            // when null, which clears any earlier one.
            if (!TextUtils.isEmpty(params.getLeftBtnName())){
                tv_left_btn.setText(params.getLeftBtnName());
            }
            // Nothing here dismisses the dialog on a tap; a listener that should close it must
            // call dismiss itself.
            tv_left_btn.setOnClickListener(params.getLeftBtnListener());

            if (!TextUtils.isEmpty(params.getRightBtnName())){
                tv_right_btn.setText(params.getRightBtnName());
            }
            tv_right_btn.setOnClickListener(params.getRightBtnListener());

            tv_confirm.setOnClickListener(params.getConfirmButtonListener());

        }
    }

    private void initView(View view) {

        tv_left_btn = (TextView) view.findViewById(R.id.tv_left_btn);
        tv_right_btn = (TextView) view.findViewById(R.id.tv_right_btn);
        rl_btn = (RelativeLayout) view.findViewById(R.id.rl_btn);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_msg = (TextView)view.findViewById(R.id.tv_msg);
    }

    /**
     * Each setter creates params on first use, so they can be called in any order before the
     * dialog is shown.
     */
    public void setMsg(String msg){
        if (params == null){
            params = new DialogParams();
        }
        params.setMsg(msg);
    }

    public void setRightButton(String name,View.OnClickListener listener){
        if (params == null){
            params = new DialogParams();
        }
        params.setRightBtnName((name));
        params.setRightBtnListener(listener);
    }

    public void setLeftButton(String name,View.OnClickListener listener){
        if (params == null){
            params = new DialogParams();
        }
        params.setLeftBtnName(name);
        params.setLeftBtnListener(listener);
    }

    public void setConfirmButton(View.OnClickListener listener){
        if (params == null){
            params = new DialogParams();
        }
        params.setConfirmButtonListener(listener);
    }

    /**
     * Replaces the whole params object, discarding anything set earlier through the individual
     * setters.
     */
    public void setDialogParams(DialogParams params) {
        this.params = params;
    }
}
