/*
 * Builds one ObjectAnimator for a view from a list of float properties; the scale and translation
 * helpers pass their properties through the package-private constructor. The setters change
 * duration, repeats, interpolator and values. build gives each property its own
 * PropertyValuesHolder over the same values, so all the properties move in step.
 */
package com.peltaza.libs.animatable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

/**
 * Builder shared by the view animations: the values run through every given property of the view.
 */
public class PropertyAnimation {

    public static class Builder {
        private final View target;
        private final Property<View, Float>[] properties;
        private long duration = 300;
        private int repeatCount = 0;
        private int repeatMode = ObjectAnimator.RESTART;
        private TimeInterpolator interpolator;
        /**
         * By default each property runs once from 0 to 1 over 300 ms; for ScaleXYAnimation that
         * grows the view from nothing to full size.
         */
        private float[] values = {0f, 1f};

        @SafeVarargs
        Builder(View target, Property<View, Float>... properties) {
            this.target = target;
            this.properties = properties;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder repeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
            return this;
        }

        public Builder interpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder values(float... values) {
            this.values = values;
            return this;
        }

        public Animator build() {
            PropertyValuesHolder[] holders = new PropertyValuesHolder[properties.length];
            for (int i = 0; i < properties.length; i++) {
                // The same values array is shared by every holder, so a scale in x and y stays
                // proportional.
                holders[i] = PropertyValuesHolder.ofFloat(properties[i], values);
            }
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders);
            animator.setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(repeatMode);
            // Without an interpolator, the animator keeps the easing it has by default.
            if (interpolator != null) animator.setInterpolator(interpolator);
            return animator;
        }
    }
}
