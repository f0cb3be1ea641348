package com.selmetix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selmetix.base.utils.ToastUtil2;

/**
 * An input that can check itself: validate tells the user when it is empty.
 */
public class ValidateEditText extends AppCompatEditText {

    public ValidateEditText(Context context) {
        super(context);
    }

    public ValidateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text without surrounding blanks.
     */
    public String getValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /**
     * True when there is a value; otherwise shows emptyMessage and takes the focus.
     */
    public boolean validate(String emptyMessage) {
        if (TextUtils.isEmpty(getValue())) {
            ToastUtil2.showToast(getContext(), emptyMessage);
            requestFocus();
            return false;
        }
        return true;
    }
}
