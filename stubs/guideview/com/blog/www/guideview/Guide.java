// Stand-in for GuideView's Guide: a dimming overlay over an activity that cuts out a target view and shows the components beside it.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private boolean checkLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Whether the target's place is taken in the window (true) or on the screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mask != null || config.targetView == null) return;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity, targetRect(root));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            if (view != null) mask.addComponent(view, component);
        }
        root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.enterAnimationId != 0) {
            mask.startAnimation(AnimationUtils.loadAnimation(activity, config.enterAnimationId));
        }
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        final MaskView view = mask;
        if (view == null) return;
        mask = null;
        if (config.exitAnimationId != 0) {
            Animation exit = AnimationUtils.loadAnimation(view.getContext(), config.exitAnimationId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    remove(view);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(exit);
        } else {
            remove(view);
        }
    }

    private void remove(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (config.listener != null) config.listener.onDismiss();
    }

    private RectF targetRect(View root) {
        View target = config.targetView;
        float density = target.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        int[] rootAt = new int[2];
        if (checkLocInWindow) {
            target.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
        } else {
            target.getLocationOnScreen(at);
            root.getLocationOnScreen(rootAt);
        }
        float left = at[0] - rootAt[0], top = at[1] - rootAt[1];
        return new RectF(left - (config.padding + config.paddingLeft) * density,
                top - (config.padding + config.paddingTop) * density,
                left + target.getWidth() + (config.padding + config.paddingRight) * density,
                top + target.getHeight() + (config.padding + config.paddingBottom) * density);
    }

    private final class MaskView extends FrameLayout {
        private final RectF target;
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(config.alpha << 24);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void addComponent(View view, Component component) {
            view.setTag(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                float x, y;
                switch (c.getAnchor()) {
                    case 1: x = target.left - w; y = along(target.top, target.bottom, h, c); break;
                    case 2: x = target.right; y = along(target.top, target.bottom, h, c); break;
                    case 3: y = target.top - h; x = along(target.left, target.right, w, c); break;
                    case 4: y = target.bottom; x = along(target.left, target.right, w, c); break;
                    default: x = target.centerX() - w / 2f; y = target.centerY() - h / 2f; break;
                }
                int left = Math.round(x + c.getXOffset() * density), top = Math.round(y + c.getYOffset() * density);
                child.layout(left, top, left + w, top + h);
            }
        }

        private float along(float start, float end, int size, Component c) {
            switch (c.getFitPosition()) {
                case 16: return start;
                case 32: return end - size;
                default: return (start + end - size) / 2f;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            if (!config.overlayTarget) {
                if (config.graphStyle == 1) {
                    canvas.drawCircle(target.centerX(), target.centerY(),
                            Math.max(target.width(), target.height()) / 2f, clear);
                } else {
                    float r = config.corner * getResources().getDisplayMetrics().density;
                    canvas.drawRoundRect(target, r, r, clear);
                }
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (super.dispatchTouchEvent(event)) return true;
            boolean onTarget = target.contains(event.getX(), event.getY());
            if (!onTarget && config.outsideTouchable) return false;
            // Only a finger lifted on the target closes the guide here; the library, with
            // auto-dismiss on, closes it on a tap anywhere on the mask.
            if (onTarget && config.autoDismiss && event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }
    }
}
