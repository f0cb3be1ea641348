package com.peltaza.libs.animatable;

import android.view.View;

/** An animation that moves the view along y. */
public final class TranslationYAnimation {

    private TranslationYAnimation() {
    }

    public static PropertyAnimation.Builder newBuilder(View target) {
        return new PropertyAnimation.Builder(target, View.TRANSLATION_Y);
    }
}
