/*
 * A FrameLayout that inflates layout_badge and shows either a number or any text in its tv_count
 * view.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;

public class BadgeView extends FrameLayout {
    TextView tv_count;

    public BadgeView(@NonNull Context context) {
        super(context);

        init();
    }

    public BadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BadgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Each constructor calls this. Inflating with this as the root attaches the layout inside this
     * view, so findViewById can locate tv_count.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_badge,this);
        tv_count = (TextView) findViewById(R.id.tv_count);
    }

    public void setBadge(int badge){
        // Joining with "" turns the int into decimal text, so 5 shows as "5" and -3 as "-3". There
        // is no cap on the size of the number.
        tv_count.setText(badge+"");
    }

    public void setCustomText(String text){
        tv_count.setText(text);
    }

}
