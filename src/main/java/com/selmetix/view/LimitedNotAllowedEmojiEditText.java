/*
 * Runs each typed or pasted piece of text through an emoji-and-blank filter and, once setMaxLength
 * has run, a length filter. After every change the listener gets the current length over the
 * maximum, and the text. setOnFilterChangedListener sets the maximum and sends a first count at
 * once, so the count shows before any typing.
 */
package com.selmetix.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.selmetix.view.util.TextUtil;

/**
 * An input that refuses emoji, optionally refuses blanks, and stops at a maximum length. A
 * listener hears the count ("length/max") after each change.
 */
public class LimitedNotAllowedEmojiEditText extends AppCompatEditText {

    public interface OnFilterChangedListener {
        /**
         * @param countText the count shown to the user, "length/max"
         * @param text      the text as it now stands
         */
        void onFilterChanged(EditText editText, String countText, String text);
    }

    /**
     * Integer.MAX_VALUE means no limit until setMaxLength runs.
     */
    private int mMaxLength = Integer.MAX_VALUE;
    /**
     * False by default, so blanks are refused until setEnableBlank(true) is called.
     */
    private boolean mEnableBlank;
    private OnFilterChangedListener mListener;

    public LimitedNotAllowedEmojiEditText(Context context) {
        this(context, null);
    }

    public LimitedNotAllowedEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitedNotAllowedEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new EmojiFilter()});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCount();
            }
        });
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        // The emoji filter comes first, so the length limit counts only the characters it kept.
        // This array replaces the one set in the constructor.
        setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Whether spaces and line breaks may be typed.
     */
    public void setEnableBlank(boolean enableBlank) {
        // The filter reads this flag on each input, so a change takes effect with the next typing;
        // text already there stays.
        mEnableBlank = enableBlank;
    }

    public void setOnFilterChangedListener(int maxLength, OnFilterChangedListener listener) {
        mListener = listener;
        setMaxLength(maxLength);
        notifyCount();
    }

    private void notifyCount() {
        if (mListener != null) {
            String text = getText() == null ? "" : getText().toString();
            // The length is counted in Java chars: "ab" with a maximum of 20 gives "2/20".
            mListener.onFilterChanged(this, text.length() + "/" + mMaxLength, text);
        }
    }

    private class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            // The source's characters are tested one at a time; whitespace covers spaces, tabs and
            // line breaks.
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                String one = String.valueOf(c);
                if (TextUtil.containsEmoji(one) || (!mEnableBlank && Character.isWhitespace(c))) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            // null accepts the input unchanged. Otherwise only the kept characters go in, so
            // pasting "a b" with blanks refused inserts "ab".
            return changed ? kept.toString() : null;
        }
    }
}
