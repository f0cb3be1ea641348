// Stand-in for SVGAPlayer's SVGAImageView: an ImageView that plays its SVGADrawable once, reporting each frame to its callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Whether the image is cleared once the animation has played. */
    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        final SVGAVideoEntity video = ((SVGADrawable) getDrawable()).getVideoItem();
        if (animator != null) animator.cancel();
        final int last = Math.max(0, video.frames - 1);
        animator = ValueAnimator.ofInt(0, last).setDuration(video.duration());
        animator.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            if (callback != null) callback.onStep(frame, last == 0 ? 1.0 : frame / (double) last);
        });
        // onRepeat and onPause are never called here, since the animation runs once and has no
        // pause; the library loops by default and reports each repeat.
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                if (clearsAfterStop) setImageDrawable(null);
                if (callback != null) callback.onFinished();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
