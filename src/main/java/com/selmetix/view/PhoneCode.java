/*
 * Lays a transparent, cursorless EditText over a row of four boxes, so taps and keys go to the
 * field while the boxes show the digits. Each change to the field's text copies character i into
 * box i, clears the rest and then tells the listener. The code is read back from the field, not
 * from the boxes.
 */
package com.selmetix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SMS code input: four boxes fed by one hidden field. The listener hears every change and,
 * once four digits are in, the whole code.
 */
public class PhoneCode extends FrameLayout {
    public static final int CODE_LENGTH = 4;

    public interface OnInputListener {
        void onInput();

        void onSuccess(String code);
    }

    private final EditText mEditText;
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private OnInputListener mListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Boxes are 48 dp square with an 8 dp gap, and the gap also serves as the corner radius.
        // The last box has no end margin, so the row is exactly four boxes and three gaps wide.
        int size = DisplayUtil.dip2px(context, 48);
        int gap = DisplayUtil.dip2px(context, 8);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#1A1A1A"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F2F2F2"));
            bg.setCornerRadius(gap);
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMarginEnd(i < CODE_LENGTH - 1 ? gap : 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Added after the row, so it lies on top and receives the taps over the boxes.
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the field at CODE_LENGTH characters, typed or pasted.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        // Transparent text and no background hide the field while it keeps focus and input.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackground(null);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // With "12" typed the boxes read 1, 2 and two blanks; deleting clears boxes
                    // from the end in the same way.
                    mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mListener != null) {
                    // onInput fires on every change, deletions included. onSuccess fires each time
                    // the text reaches four characters, so deleting one digit and typing another
                    // sends the code again.
                    mListener.onInput();
                    if (code.length() == CODE_LENGTH) {
                        mListener.onSuccess(code);
                    }
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public String getPhoneCode() {
        // May be shorter than CODE_LENGTH before the code is complete.
        return mEditText.getText().toString();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void showSoftInput() {
        // The field must have focus first, since the input method shows only for the focused view.
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
