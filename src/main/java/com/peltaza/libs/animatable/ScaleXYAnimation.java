package com.peltaza.libs.animatable;

import android.view.View;

/** An animation that scales the view in x and y together. */
public final class ScaleXYAnimation {

    private ScaleXYAnimation() {
    }

    public static PropertyAnimation.Builder newBuilder(View target) {
        return new PropertyAnimation.Builder(target, View.SCALE_X, View.SCALE_Y);
    }
}
