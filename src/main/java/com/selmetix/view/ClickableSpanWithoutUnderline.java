package com.selmetix.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable text span that keeps the text's own colour and draws no underline.
 */
public abstract class ClickableSpanWithoutUnderline extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
