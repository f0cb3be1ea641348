/*
 * The same counting text widget as StatisticsEditText, but inflated from the message layout
 * resource, with an added setText. A LimitedEditText reports each input to a listener that writes
 * "count/max" into the counter while the count is within the limit. The limit starts at 10000
 * until setMaxLength replaces it and resets the visible counter to "0/max".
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

public class StatisticsMsgEditText extends FrameLayout {
    @BindView(R.id.et_content)
    LimitedEditText et_content;
    @BindView(R.id.tv_word_count)
    TextView tv_word_count;


    public StatisticsMsgEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public StatisticsMsgEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatisticsMsgEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_msg_statisticsedit, this);
        // Binding must run after inflation so that both ids resolve among the new children.
        ButterKnife.bind(this);
        et_content.setMaxLength(10000);
        et_content.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                int count = StringFormator.count(text);
                // Counts above the limit leave the label unchanged; with max 50, typing up to 51
                // keeps "50/50".
                if (count <= et_content.getMaxLength()) {
                    tv_word_count.setText(count + "/" + et_content.getMaxLength());
                }
            }
        });
    }

    public void setText(String text) {
        // Writes directly into the inner field; the label changes only through the listener
        // installed in init.
        et_content.setText(text);
    }

    public Editable getText() {
        return et_content.getText();
    }

    public void setWordCountColor(int color) {
        tv_word_count.setTextColor(color);
    }

    public void setMaxLength(int maxLength) {
        et_content.setMaxLength(maxLength);
        tv_word_count.setVisibility(VISIBLE);
        // The counter resets to zero even if setText already filled the field.
        tv_word_count.setText("0/" + et_content.getMaxLength());
    }

    public void setHint(String hint) {
        et_content.setHint(hint);
    }
}
