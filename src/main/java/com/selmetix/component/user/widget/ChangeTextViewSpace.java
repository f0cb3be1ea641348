/*
 * Widens the gaps between displayed characters by inserting a no-break space after each character,
 * except between two ASCII letters. Each inserted space is then scaled horizontally with a
 * ScaleXSpan of (spacing + 1) / 10. setText keeps the caller's text in originalText, and getText
 * returns it, so readers see the text without spacers while the screen shows the padded copy.
 * setText and setSpacing both rebuild the display through applySpacing.
 */
package com.selmetix.component.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Desc: 改变TextView的文字间距
 */
@SuppressLint("AppCompatCustomView")
public class ChangeTextViewSpace extends TextView {

    /**
     * NORMAL equals the default spacing of 0, which gives each inserted space a tenth of its usual
     * width.
     */
    public class Spacing {
        public static final float NORMAL = 0;
    }

    //字间距
    private float spacing = 0;
    /**
     * Left without an initializer: field initializers run after the super constructor returns, so
     * one would replace any text the setText override stored while that constructor ran.
     */
    private CharSequence originalText;

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 获取字间距
     */
    public float getSpacing() {
        return spacing;
    }

    /**
     * 设置字间距
     *
     * @param size 字间距
     */
    public void setSpacing(float size) {
        spacing = size;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        // The BufferType argument is not forwarded; applySpacing always sets a SPANNABLE buffer.
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {
        // The guard covers setText(null); nothing is redrawn until non-null text arrives.
        if (originalText == null) {
            return;
        }
        int count = originalText.length();
        StringBuilder sb = new StringBuilder();
        // At most count - 1 spacers fit between count characters, so this array never overflows.
        int[] spacerPositions = new int[count];
        int spacerCount = 0;

        for (int i = 0; i < count; i++) {
            sb.append(originalText.charAt(i));
            if (i + 1 < count) {
                String a = "" + originalText.charAt(i);
                String b = "" + originalText.charAt(i + 1);

                // 两个英文字母之间不插入空格
                if (!isEnglish(a) || !isEnglish(b)) {
                    spacerPositions[spacerCount++] = sb.length();
                    sb.append("\u00a0");
                }
            }
        }
        //重构String
        SpannableString finalText = new SpannableString(sb.toString());

        // With one character or fewer, no spacer was added, so skipping the loop changes nothing.
        int finalTextCount = sb.toString().length();

        //按间距缩放插入的空格字符
        if (finalTextCount > 1) {
            for (int i = 0; i < spacerCount; i++) {
                int pos = spacerPositions[i];
                // The scale factor is 0.1 at spacing 0, and 1.0 (full width) at spacing 9.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), pos, pos + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        super.setText(finalText, BufferType.SPANNABLE);
    }

    /**
     * Returns true only when the whole string is ASCII letters. Digits, punctuation and CJK
     * characters return false, so a spacer goes on both sides of them.
     */
    public static boolean isEnglish(String charaString) {

        return charaString.matches("^[a-zA-Z]*");

    }
}
