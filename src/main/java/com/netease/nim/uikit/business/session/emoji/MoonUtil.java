package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.widget.MuMoonUtil;

/**
 * Shows message text with its emoji tags (such as "[Hi]") drawn as images.
 */
public class MoonUtil {

    /**
     * align is the image span alignment the caller wants; the app's emoji spans are always centred.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            CharSequence text = MuMoonUtil.makeMuEmjSpannableStringTags(context, value);
            ((TextView) textView).setText(text != null ? text : value);
        }
    }

    /**
     * Text messages carry no @-tags of their own here, so this is the emoji handling alone.
     */
    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align);
    }
}
