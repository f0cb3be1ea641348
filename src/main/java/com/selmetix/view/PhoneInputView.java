/*
 * Wraps one single-line EditText and forwards each change of its text to the listener; getText,
 * setText and getEditText all reach that same field.
 */
package com.selmetix.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.selmetix.base.R;

/**
 * A phone number input (an EditText with id et_phone). The listener hears the number after each
 * change.
 */
public class PhoneInputView extends FrameLayout {

    public interface OnInputListener {
        void onInput(String text);
    }

    private final EditText mEditText;
    private OnInputListener mListener;

    public PhoneInputView(Context context) {
        this(context, null);
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEditText = new EditText(context);
        // The field has an id, and views with ids have their state, here the typed number, saved
        // and restored with the screen.
        mEditText.setId(R.id.et_phone);
        mEditText.setHint("请输入手机号");
        mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mEditText.setSingleLine(true);
        mEditText.setBackground(null);
        // Caps the number at 11 characters, whether typed, pasted or set from code.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    // Also fires for setText, so the listener hears numbers set from code as well
                    // as typed ones.
                    mListener.onInput(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public Editable getText() {
        // Returns the live Editable: changing it changes the field, and the listener hears the
        // change.
        return mEditText.getText();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public EditText getEditText() {
        return mEditText;
    }
}
