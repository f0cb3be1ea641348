/*
 * Binds the three views a RecentVisitFragment uses and releases them again. bind finds each
 * required view by id in source, casts it and stores it on the target's field. unbind sets the
 * same three fields back to null, so the fragment must not use them after unbinding.
 */
package com.mt.marryyou.module.msg.view;

import android.view.View;

import butterknife.ButterKnife;

import com.peltaza.R;

public class RecentVisitFragment$$ViewBinder<T extends RecentVisitFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted field name
        // appears in that error message.
        view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
        target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
        view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
        target.errorView = finder.castView(view, R.id.errorView, "field 'errorView'");
    }

    @Override
    public void unbind(T target) {
        target.rlv = null;
        target.empty_view = null;
        target.errorView = null;
    }
}
