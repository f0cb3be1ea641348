/*
 * An EditText that rejects an invalid edit as a whole instead of trimming it. Its TextWatcher
 * saves the text and cursor before each change. The saved text is put back when the new text has
 * an emoji, fails TextUtil.isQualifiedName, or exceeds mMaxLength as counted by
 * StringFormator.count. inResetting marks that restore so the watcher skips checking it, puts the
 * cursor back and reports the restored text. Touch handling lets the field scroll its own text
 * inside a scrolling parent.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.selmetix.base.utils.StringFormator;
import com.selmetix.view.util.TextUtil;

public class LimitedEditText extends EditText {

    public interface OnTextInputListener {
        void onTextInput(String text);
    }

    private OnTextInputListener mOnTextInputListener;

    /**
     * The limit is in StringFormator.count units; changing it affects only later edits.
     */
    private int mMaxLength = 20;
    private String mPreviousText;

    /**
     * Cursor position saved before a change and restored after a rejected one; -1 means there is
     * nothing to restore.
     */
    private int mSelectionEnd = -1;
    private boolean inResetting = false;

    public LimitedEditText(Context context) {
        super(context);
        init();
    }

    public LimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The restoring setText fires this too; returning early keeps the rejected text
                // from overwriting the saved one.
                if (inResetting){
                    return;
                }
                mPreviousText = s.toString();
                mSelectionEnd = LimitedEditText.this.getSelectionEnd();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (inResetting) {
                    inResetting = false;
                    if(mSelectionEnd>-1) {
                        // The saved cursor is clamped to the restored text's length: a cursor at
                        // 12 on a 10-character restore goes to 10.
                        if (mSelectionEnd > text.length()) {
                            mSelectionEnd = text.length();
                        }
                        setSelection(mSelectionEnd);
                    }
                    invokeListener(text);
                    return;
                }

                if (TextUtils.isEmpty(text)) {
                    invokeListener(text);
                    return;
                }

                // An emoji or a failed name check reverts the whole edit. The flag makes the
                // callback that follows restore the cursor instead of re-checking.
                if (TextUtil.containsEmoji(text)
                        || !TextUtil.isQualifiedName(text)) {
                    inResetting = true;
                    setText(mPreviousText);
                    return;
                }
                int length = StringFormator.count(text);
                if (length > mMaxLength) {
                    int previousLen = StringFormator.count(mPreviousText);
                    // Reverts only edits that do not lower the counted length. An edit that
                    // shortens text already over the limit is kept but not reported: with a limit
                    // of 20, going from 25 to 24 keeps 24 and calls no listener.
                    if (previousLen <= length) {
                        inResetting = true;
                        setText(mPreviousText);
                    }
                } else {
                    mSelectionEnd = -1;
                    invokeListener(text);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.mOnTextInputListener = onTextInputListener;
    }

    private void invokeListener(String text) {
        if (mOnTextInputListener == null)
            return;
        mOnTextInputListener.onTextInput(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the text can scroll, the parent is told not to intercept so the field scrolls its
        // own text; the request is released on ACTION_UP.
        if (canVerticalScroll()) {
            // 按照一定于的规则请求
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Compares the laid-out text height with the visible height inside compound padding. With text
     * 600 px tall and 400 visible, canScrollHeight is 200, and scrollY 0 passes 0 < 199. With text
     * shorter than the view the difference is negative, and scrollY 0 fails both tests.
     */
    private boolean canVerticalScroll() {
        try {
            int textHeight = getLayout().getHeight();
            int userVisibleHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
            int canScrollHeight = textHeight - userVisibleHeight;
            if (canScrollHeight == 0)
                return false;
            // 判断是否可以上下滚动
            int scrolly = getScrollY();
            if (scrolly > 0 || scrolly < canScrollHeight - 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
