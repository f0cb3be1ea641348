package com.peltaza.libs.animatable;

import android.view.View;

/** An animation that moves the view along x. */
public final class TranslationXAnimation {

    private TranslationXAnimation() {
    }

    public static PropertyAnimation.Builder newBuilder(View target) {
        return new PropertyAnimation.Builder(target, View.TRANSLATION_X);
    }
}
