/*
 * A frame container whose constructors only pass their arguments to FrameLayout, so it starts with
 * no children and adds no behaviour beyond a plain frame.
 */
package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.suixinbo.R;

public class GlVideoViewContainer extends FrameLayout {


    public GlVideoViewContainer(Context context) {
        super(context);
    }

    public GlVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlVideoViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        inflate(getContext(), R.layout.gl_video_view_container, this);
    }

}
