/*
 * Binds the activity's list view and routes clicks on the left title view to onViewClick, clearing
 * only the list field on unbind.
 */
package com.mt.marryyou.module.live.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class FocusListActivity$$ViewBinder<T extends FocusListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
        // The debouncing wrapper drops a repeated click that arrives before the first has been
        // handled, so a quick double tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click listener stays attached to the view; only the field reference is dropped.
        target.lv = null;
    }
}
