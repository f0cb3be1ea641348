/*
 * Wraps a LimitedEditText and a counter TextView, both inflated from a layout and bound by
 * ButterKnife. The counter shows "count/max" and is refreshed from the field's text input
 * callback. init sets a limit of 10000, and setMaxLength later replaces it, shows the counter and
 * resets it to "0/max". Text, hint and counter color pass straight through to the inner views.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.selmetix.base.utils.StringFormator;

public class StatisticsEditText extends FrameLayout {
    @BindView(R.id.et_content)
    LimitedEditText et_content;
    @BindView(R.id.tv_word_count)
    TextView tv_word_count;

    public StatisticsEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public StatisticsEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatisticsEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_statisticsedit, this);
        // Binding must follow inflation, because it looks up et_content and tv_word_count among
        // the children just added, and both are used immediately below.
        ButterKnife.bind(this);
        // Default limit until setMaxLength is called.
        et_content.setMaxLength(10000);
        et_content.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                // The label is refreshed only while the count is within the limit; with max 200, a
                // count of 201 leaves the label at its previous value.
                int count = StringFormator.count(text);
                if (count <= et_content.getMaxLength()) {
                    tv_word_count.setText(count + "/" + et_content.getMaxLength());
                }
            }
        });
    }

    public Editable getText() {
        return et_content.getText();
    }

    public void setWordCountColor(int color) {
        tv_word_count.setTextColor(color);
    }

    public void setMaxLength(int maxLength) {
        // The counter restarts at zero whatever text the field already holds.
        et_content.setMaxLength(maxLength);
        tv_word_count.setVisibility(VISIBLE);
        tv_word_count.setText("0/" + et_content.getMaxLength());
    }

    public void setHint(String hint){
        et_content.setHint(hint);
    }
}
