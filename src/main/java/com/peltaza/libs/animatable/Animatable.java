/*
 * Wraps one AnimatorSet that plays every animator given to the builder at the same time. start
 * returns the instance so the caller can keep it for a later cancel.
 */
package com.peltaza.libs.animatable;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * Plays the given animations together; cancel stops them all.
 */
public class Animatable {

    private final AnimatorSet set = new AnimatorSet();

    private Animatable(Builder builder) {
        set.playTogether(builder.animators);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Animatable start() {
        set.start();
        return this;
    }

    public void cancel() {
        set.cancel();
    }

    public static class Builder {
        /**
         * The array starts empty, so build without which gives a set with nothing to play.
         */
        private Animator[] animators = new Animator[0];

        public Builder which(Animator... animators) {
            this.animators = animators;
            return this;
        }

        public Animatable build() {
            return new Animatable(this);
        }
    }
}
