package com.selmetix.component.trends.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.selmetix.component.trends.R;

/**
 * 评论输入框: an input for a comment, filled with the draft (info) and the hint of the field it
 * replaces. Send hands the text to onSend; closing hands the draft left in it to onClose.
 */
public class InputCommentDialog extends Dialog {

    public interface OnInputListener {
        void onSend(String msg);

        void onClose(String twoMsg);
    }

    private final EditText mInput;

    public InputCommentDialog(Context context, String info, String hint, int theme, OnInputListener listener) {
        super(context, theme);
        setContentView(R.layout.dialog_input_comment);
        mInput = findViewById(R.id.et_comment);
        mInput.setHint(hint);
        mInput.setText(info);
        mInput.setSelection(mInput.getText().length());
        TextView send = findViewById(R.id.tv_send);
        send.setOnClickListener(v -> {
            String msg = mInput.getText().toString().trim();
            mInput.setText("");
            dismiss();
            listener.onSend(msg);
        });
        setOnDismissListener(dialog -> listener.onClose(mInput.getText().toString()));
    }
}
