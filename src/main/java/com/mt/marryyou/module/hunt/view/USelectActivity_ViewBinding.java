/*
 * Connects the tv_left view of USelectActivity to its onViewClick through a debouncing listener,
 * and removes that listener on unbind.
 */
package com.mt.marryyou.module.hunt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class USelectActivity_ViewBinding implements Unbinder {
    private USelectActivity target;

    private View viewTvLeft;

    /**
     * Passes the window's decor view as the root, so the lookup searches the whole window and only
     * works once the content view is set.
     */
    @UiThread
    public USelectActivity_ViewBinding(USelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public USelectActivity_ViewBinding(final USelectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
        viewTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener drops the view's reference to the activity captured by the
        // anonymous listener.
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
    }
}
