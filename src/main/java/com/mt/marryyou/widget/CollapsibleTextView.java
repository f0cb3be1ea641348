package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines and opens to the whole text when tapped, closing again on the
 * next tap.
 */
public class CollapsibleTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public CollapsibleTextView(Context context) {
        super(context);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text collapsed in the given view.
     */
    public void setDesc(String text, final CollapsibleTextView view, BufferType bufferType) {
        view.setText(text, bufferType);
        view.expanded = false;
        view.setMaxLines(COLLAPSED_LINES);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.expanded = !view.expanded;
                view.setMaxLines(view.expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
