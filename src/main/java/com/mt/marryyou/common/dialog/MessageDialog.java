/*
 * Shows a full-screen dimmed message overlay that closes when its container is tapped and, unless
 * told otherwise, closes itself three seconds after its view is built. The text is read from the
 * arguments under the literal key "msg", and the auto-close choice under ARGS_KEY_AUTO_CLOSE.
 */
package com.mt.marryyou.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;

public class MessageDialog extends BaseDialogFragment {

    public static final String ARGS_KEY_MESSAGE = "args_key_message";
    public static final String ARGS_KEY_AUTO_CLOSE = "args_key_auto_close";

    /**
     * Only this value disables the timer; a missing ARGS_KEY_AUTO_CLOSE reads as 0 and keeps
     * auto-close on.
     */
    public static final int DO_NOT_AUTO_CLOSE = 1;

    TextView tv_msg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window is centred, stretched to the full screen and given a translucent backdrop
        // here, once the dialog's window exists and before the base class runs.
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is used without a null check, so the dialog must be shown with an arguments
        // Bundle.
        Bundle args = getArguments();
        String msg = args.getString("msg");
        int autoClose = 0;
        try {
            autoClose = args.getInt(ARGS_KEY_AUTO_CLOSE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The Handler is created on the thread running onViewCreated and fires once after 3000 ms.
        if (autoClose != DO_NOT_AUTO_CLOSE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The isVisible check skips the delayed close for a dialog already closed
                        // by a tap; any exception from dismiss is caught and printed.
                        if (isVisible()) {
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 3000);
        }
    }

    LinearLayout ll_container;
}
