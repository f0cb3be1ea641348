package com.selmetix.base.utils;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Shows a text cut to the TextView's line limit with a suffix (such as "...展开") at the end of the
 * last line; expand shows the whole text.
 */
public class TextViewSuffixWrapper {
    private final TextView mTextView;
    private CharSequence mMainContent = "";
    private CharSequence mSuffix = "";
    private int mSuffixColorStart = -1;
    private int mSuffixColorEnd = -1;
    private int mSuffixColorRes;
    private boolean mEnableMaxLinesCheck = true;
    private int mCollapsedLines = 2;

    public TextViewSuffixWrapper(TextView textView) {
        mTextView = textView;
        if (textView.getMaxLines() > 0 && textView.getMaxLines() < Integer.MAX_VALUE) {
            mCollapsedLines = textView.getMaxLines();
        }
    }

    /**
     * With the check on, the suffix is added only when the text needs more lines than allowed.
     */
    public void setEnableMaxLinesCheck(boolean enable) {
        mEnableMaxLinesCheck = enable;
    }

    public void setMainContent(CharSequence content) {
        mMainContent = content == null ? "" : content;
    }

    public void setSuffix(CharSequence suffix) {
        mSuffix = suffix == null ? "" : suffix;
    }

    /**
     * Colours the suffix characters from start (inclusive) to end (exclusive) with a colour resource.
     */
    public void suffixColor(int start, int end, int colorRes) {
        mSuffixColorStart = start;
        mSuffixColorEnd = end;
        mSuffixColorRes = colorRes;
    }

    public void expand() {
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(mMainContent);
    }

    /**
     * Shows the collapsed text once the TextView knows its width.
     */
    public void collapse(boolean animate) {
        if (mTextView.getWidth() == 0) {
            mTextView.post(() -> collapse(animate));
            return;
        }
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(mMainContent);
        Layout layout = mTextView.getLayout();
        if (layout == null) {
            mTextView.post(() -> collapse(animate));
            return;
        }
        boolean tooLong = layout.getLineCount() > mCollapsedLines;
        if (mEnableMaxLinesCheck && !tooLong) {
            return;
        }
        SpannableStringBuilder suffix = new SpannableStringBuilder(mSuffix);
        if (mSuffixColorStart >= 0 && mSuffixColorEnd <= suffix.length() && mSuffixColorStart < mSuffixColorEnd) {
            suffix.setSpan(new ForegroundColorSpan(mTextView.getResources().getColor(mSuffixColorRes)),
                    mSuffixColorStart, mSuffixColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!tooLong) {
            mTextView.setText(new SpannableStringBuilder(mMainContent).append(suffix));
            return;
        }
        int end = layout.getLineEnd(mCollapsedLines - 1);
        float available = layout.getWidth() - mTextView.getPaint().measureText(mSuffix.toString());
        int lineStart = layout.getLineStart(mCollapsedLines - 1);
        while (end > lineStart && mTextView.getPaint().measureText(mMainContent, lineStart, end) > available) {
            end--;
        }
        CharSequence head = mMainContent.subSequence(0, end);
        if (!TextUtils.isEmpty(head) && head.charAt(head.length() - 1) == '\n') {
            head = head.subSequence(0, head.length() - 1);
        }
        mTextView.setMaxLines(mCollapsedLines);
        mTextView.setText(new SpannableStringBuilder(head).append(suffix));
    }
}
