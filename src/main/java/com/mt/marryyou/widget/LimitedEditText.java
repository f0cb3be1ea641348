/*
 * An EditText that filters every edit through one TextWatcher registered at construction. The text
 * before each edit is saved, and the new text is then checked in order: emoji bring back the
 * previous text, disallowed characters are stripped, and a count above mMaxLength (default 20,
 * measured by StringFormator.count) shows a toast and may bring back the previous text. Only empty
 * text, or text that passes every check, is passed to the OnTextInputListener. After each change
 * the cursor moves to the end.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.selmetix.base.utils.StringFormator;
import com.mt.marryyou.utils.TextUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class LimitedEditText extends EditText {

  private int mMaxLength = 20;
  private String mPreviousText;

  private OnTextInputListener mOnTextInputListener;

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

  /**
   * The current text is not checked again here; the new limit applies from the next edit.
   */
  public void setMaxLength(int maxLength) {
    mMaxLength = maxLength;
  }

  public int getMaxLength() {
    return mMaxLength;
  }

  private void init() {
    addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This snapshot is what the emoji and length branches restore.
        mPreviousText = s.toString();
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s.toString();
        if (TextUtils.isEmpty(content)) {
          if (mOnTextInputListener != null) {
            mOnTextInputListener.onTextInput(content.toString());
          }
        } else {
          if(TextUtil.containsEmoji(content)){
            // Calling setText inside onTextChanged runs this watcher again, so the restored text
            // goes through the same checks.
            setText(mPreviousText);
            ToastUtil.showToast(getContext(), "不能输入非法字符");
            return;
          }
            if(!TextUtil.isQualifiedName(s.toString())){
                content = s.toString().replaceAll(" ", "").replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9\\p{P}]", "");
                setText(content);
                ToastUtil.showToast(getContext(), "不能输入非法字符");
          }else if (StringFormator.count(content) > mMaxLength) {
            ToastUtil.showToast(getContext(), "字数超过限制");
            // The previous text comes back only when the edit made the count grow. If the text was
            // already over the limit, for example previous 22 and new 21 with a limit of 20, a
            // shortening edit shows the toast but is kept.
            if (StringFormator.count(mPreviousText) < StringFormator.count(content)) {
              setText(mPreviousText);
            }
          } else if (mOnTextInputListener != null) {
            mOnTextInputListener.onTextInput(content.toString());
          }
        }
      }

      @Override public void afterTextChanged(Editable s) {
        // Any exception from moving the cursor is printed and swallowed, so the edit itself still
        // goes through.
        try {
          setSelection(s.toString().length());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
    mOnTextInputListener = onTextInputListener;
  }

  public interface OnTextInputListener {
    void onTextInput(String content);
  }
}
