/*
 * Wires BuyUActivity's tv_left view to onViewClick and later undoes that wiring. The constructor
 * finds the view under a root view, keeps it in a field so unbind can remove the listener, and
 * routes clicks through a debouncing listener that drops rapid repeat clicks. unbind may run only
 * once: it clears target, and a second call throws.
 */
package com.mt.marryyou.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class BuyUActivity_ViewBinding implements Unbinder {
    private BuyUActivity target;

    private View view2131298206;

    @UiThread
    public BuyUActivity_ViewBinding(BuyUActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyUActivity_ViewBinding(BuyUActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_left is absent from the layout, rather than returning
        // null.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
        view2131298206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the listener's reference back to the activity.
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
    }
}
