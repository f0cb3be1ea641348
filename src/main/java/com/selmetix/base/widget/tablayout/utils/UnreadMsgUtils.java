package com.selmetix.base.widget.tablayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.widget.tablayout.widget.MsgView;

/**
 * Sizes and fills an unread badge: a count of 0 or less hides it, counts over 99 show "99+".
 */
public class UnreadMsgUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        int height = DisplayUtil.dip2px(msgView.getContext(), 18);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            lp.width = num < 10 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
        int pad = num < 10 ? 0 : DisplayUtil.dip2px(msgView.getContext(), 5);
        msgView.setPadding(pad, 0, pad, 0);
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * A small dot with no number.
     */
    public static void showDot(MsgView msgView) {
        if (msgView == null) {
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        msgView.setText("");
        int size = DisplayUtil.dip2px(msgView.getContext(), 7);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp != null) {
            lp.width = size;
            lp.height = size;
            msgView.setLayoutParams(lp);
        }
        msgView.setPadding(0, 0, 0, 0);
    }
}
