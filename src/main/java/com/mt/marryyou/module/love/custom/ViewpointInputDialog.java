/*
 * Reuses the love_dialog_input_msg layout and places the window at the bottom of the screen. The
 * type passed at construction plays no part in sending; it is kept so the caller can read it back
 * through getType when the callback fires.
 */
package com.mt.marryyou.module.love.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltaza.R;

/**
 * The box for writing a viewpoint on one side (type) of a PK. Sending hands the text to the
 * callback and closes the box; empty text is not sent.
 */
public class ViewpointInputDialog extends Dialog {
    private final int type;
    private final SureCallBack callBack;

    public ViewpointInputDialog(Context context, int theme, int type, SureCallBack callBack) {
        super(context, theme);
        this.type = type;
        this.callBack = callBack;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_dialog_input_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        final EditText etContent = (EditText) findViewById(R.id.et_content);
        TextView tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is what gets sent, so input made only of spaces counts as empty
                // and leaves the dialog open.
                String content = etContent.getText().toString().trim();
                if (content.length() > 0) {
                    // The callback runs before dismiss, so the dialog is still showing while the
                    // viewpoint is handed over.
                    callBack.confirm(content);
                    dismiss();
                }
            }
        });
    }

    public interface SureCallBack {
        void confirm(String viewpoint);
    }
}
