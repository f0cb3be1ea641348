/*
 * Header view that inflates its own layout, opens PublishHappinessActivity when the publish icon
 * is tapped, and shows a number through a HappinessNumberLayout that callers update with
 * setNumber.
 */
package com.mt.marryyou.module.love.layout;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peltaza.R;
import com.mt.marryyou.module.love.activity.PublishHappinessActivity;

public class HappinessHeaderView extends FrameLayout {
    HappinessNumberLayout layout_number;
    public HappinessHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HappinessHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HappinessHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so inflation and click wiring happen once per
        // instance.
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_happiness_header, this);
        findViewById(R.id.iv_publish_happiness).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishHappinessActivity.start(getContext());
            }
        });
        // This lookup has to follow the inflate call above, because the child exists only after
        // the layout is added to this view.
        layout_number = (HappinessNumberLayout) findViewById(R.id.layout_number);
    }

    /**
     * This works only after init has set layout_number, and the int is passed on as its decimal
     * text, for example 12 becomes "12".
     */
    public void setNumber(int num){
        layout_number.setNumber(num+"");
    }
}
