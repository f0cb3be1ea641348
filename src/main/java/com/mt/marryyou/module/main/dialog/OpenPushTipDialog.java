/*
 * A full-screen dialog that asks the user to turn on push notifications. The close icon just
 * dismisses it. The open button dismisses it and then opens the system settings screen through
 * Navigetor. Sizing and the dim background are applied to the dialog window once the activity
 * exists.
 */
package com.mt.marryyou.module.main.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.peltaza.R;
import com.mt.marryyou.utils.Navigetor;

public class OpenPushTipDialog extends DialogFragment{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-title theme, so the inflated layout is all the dialog shows.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_open_push_tip,container,false);
        contentView.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved, which a plain dismiss would.
                OpenPushTipDialog.this.dismissAllowingStateLoss();
            }
        });
        contentView.findViewById(R.id.tv_open_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. getActivity() is read just after, while the
                // fragment is still attached, to start the settings screen.
                OpenPushTipDialog.this.dismissAllowingStateLoss();
                Navigetor.navigateToSystemSetting(getActivity());
            }
        });
        return contentView;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // getDialog() is used without a null check, so this fragment has to be shown as a dialog
        // and not embedded as a plain fragment.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An #AARRGGBB colour with partial alpha, so the screen beneath shows through the
        // full-window layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }
}
