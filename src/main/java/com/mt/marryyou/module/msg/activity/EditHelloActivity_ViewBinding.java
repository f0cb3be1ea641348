/*
 * Butter Knife binding for EditHelloActivity. The constructor looks views up into the activity's
 * fields and keeps the clicked views so unbind can detach their listeners later. unbind works only
 * once: it nulls target and throws on a repeat call.
 */
package com.mt.marryyou.module.msg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

/**
 * Binds the greeting, its count and the save button; tv_left and tv_save go to onViewClick.
 */
public class EditHelloActivity_ViewBinding implements Unbinder {
    private EditHelloActivity target;

    private View viewTvSave;
    private View viewTvLeft;

    @UiThread
    public EditHelloActivity_ViewBinding(EditHelloActivity target) {
        // The one-argument form searches the whole window, so the activity's content view must
        // already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHelloActivity_ViewBinding(final EditHelloActivity target, View source) {
        this.target = target;

        View view;
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Kept only so unbind can remove this listener later.
        viewTvSave = view;
        // DebouncingOnClickListener ignores further clicks until the first one is handled, so a
        // double tap does not reach onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The EditText field et_content is bound to the view whose id is tv_content.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
        // tv_left has no field; only its click listener is bound, so the view is kept just for
        // unbinding.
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
        EditHelloActivity target = this.target;
        // Stops a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count = null;
        target.tv_save = null;
        target.et_content = null;

        // Listeners are removed so the views stop holding the anonymous listeners, which refer to
        // the activity.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
    }
}
