package com.mt.marryyou.module.register.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;

/**
 * Looks up the two gender images in the given source and stores them in GenderSelectActivity's
 * fields, and unbind clears them again. Click handling is set up in the activity itself, so no
 * listeners are attached here.
 */
public class GenderSelectActivity_ViewBinding implements Unbinder {
    private GenderSelectActivity target;

    @UiThread
    public GenderSelectActivity_ViewBinding(GenderSelectActivity target) {
        // Searches the activity's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenderSelectActivity_ViewBinding(GenderSelectActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or is not an ImageView.
        target.crib_woman = Utils.findRequiredViewAsType(source, R.id.crib_woman, "field 'crib_woman'", ImageView.class);
        target.crib_man = Utils.findRequiredViewAsType(source, R.id.crib_man, "field 'crib_man'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenderSelectActivity target = this.target;
        // A second call throws, since the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crib_woman = null;
        target.crib_man = null;
    }
}
