/*
 * Tip overlay inflated from msg_layout_history_tip. Pressing its OK button hides the overlay and
 * stores the int 1 under the key "pref_key_history_friend" in preferences.
 */
package com.selmetix.component.msg.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.msg.R;

public class HistoryTipLayout extends FrameLayout {

    public HistoryTipLayout(Context context) {
        this(context, null);
    }

    public HistoryTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.msg_layout_history_tip, this);
        // Consume clicks so they don't reach views underneath
        setOnClickListener(v -> {

        });
        // This class only writes the key and never reads it, so whether the tip appears again
        // depends on the code that checks the stored value.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            setVisibility(GONE);
            PrefsUtil.setInt(getContext(), "pref_key_history_friend", 1);
        });
    }
}
