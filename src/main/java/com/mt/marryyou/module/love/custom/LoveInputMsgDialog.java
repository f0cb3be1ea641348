package com.mt.marryyou.module.love.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltaza.R;

/**
 * The box for writing a comment on a post, or a reply to someone's comment (then named in the
 * hint). Sending hands the text to the callback and closes the box; empty text is not sent.
 */
public class LoveInputMsgDialog extends Dialog {
    private final SureCallBack callBack;
    private final String replyName;

    public LoveInputMsgDialog(Context context, int theme, SureCallBack callBack, String replyName) {
        super(context, theme);
        this.callBack = callBack;
        this.replyName = replyName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_dialog_input_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        final EditText etContent = (EditText) findViewById(R.id.et_content);
        if (!TextUtils.isEmpty(replyName)) {
            etContent.setHint("回复" + replyName + ":");
        }
        TextView tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                if (content.length() > 0) {
                    callBack.confirm(content);
                    dismiss();
                }
            }
        });
    }

    public interface SureCallBack {
        void confirm(String content);
    }
}
