/*
 * Connects EditSayToYouActivity to its layout. It looks up the required EditText, stores it in the
 * activity's field, and gives the left and right title-bar views debouncing click listeners that
 * both forward to onViewCLick. unbind reverses every step, and it can run only once.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class EditSayToYouActivity_ViewBinding implements Unbinder {
    private EditSayToYouActivity target;

    private View tvRightView;
    private View tvLeftView;

    @UiThread
    public EditSayToYouActivity_ViewBinding(EditSayToYouActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSayToYouActivity_ViewBinding(final EditSayToYouActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the view is missing from the
        // layout.
        target.et_about_me = Utils.findRequiredViewAsType(source, R.id.et_about_me, "field 'et_about_me'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewCLick'");
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double
        // tap on save sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewCLick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewCLick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSayToYouActivity target = this.target;
        // The target is cleared right after this check, so a second unbind throws instead of
        // failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_about_me = null;

        // Removing the listeners and nulling the references stops the binding from keeping the
        // activity's views alive.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
