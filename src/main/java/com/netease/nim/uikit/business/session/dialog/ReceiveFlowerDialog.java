/*
 * Shows a dialog for a one-to-one session with the peer's avatar and the peer's title name set in
 * square brackets. Both the name and the avatar are looked up from the session id given at
 * construction. The close icon only dismisses the dialog. The other button dismisses it and then
 * passes its click on to the callback that the caller supplied.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selmetix.app_dialog.BaseDialog;

public class ReceiveFlowerDialog extends BaseDialog {

    private String sessionId;
    /**
     * Called only from the tv_again click, after dismiss. It is not null-checked, so it must be
     * non-null whenever that button can be tapped.
     */
    private View.OnClickListener callback;

    public ReceiveFlowerDialog(Context context, String sessionId, View.OnClickListener callback) {
        super(context);

        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.layou_receice_flower_dialog;
    }

    @Override
    protected boolean isCancelable() {
        // Together with isCanceledOnTouchOutside returning false, this leaves the two buttons
        // wired in initView as the dialog's own ways to close.
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_again).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the callback runs, so the
            // callback can show something new in its place.
            dismiss();
            callback.onClick(v);
        });
    }

    @Override
    protected void loadData(boolean isLoadMore) {
        HeadImageView ivHead = findViewById(R.id.iv_head);
        TextView tvName = findViewById(R.id.tv_name);

        String name = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
        // For a name such as Alice this gives "[Alice] 很想认识你", with "[" at index 0 and "]" at
        // index 6.
        String text = new StringBuilder("["+name+"] 很想认识你").toString();
        try {
            SpannableString spannableString = new SpannableString(text);

            // 加粗名字两侧的括号
            int flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
            int openIndex = text.indexOf("[");
            if (openIndex != -1) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), openIndex, openIndex+1, flag);
            }

            // indexOf returns the first match, so if the name itself contains a "]" that character
            // is the one made bold.
            int closeIndex = text.indexOf("]");
            if (closeIndex != -1) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), closeIndex, closeIndex + 1, flag);
            }

            tvName.setText(spannableString);
        }catch (Exception e) {
            tvName.setText(text);
        }


        ivHead.loadBuddyAvatar(sessionId);
    }


}
