/*
 * Binds the greeting-setup screen's views and routes clicks on five of them to onViewClick. bind
 * finds each required view by id and stores seven fields on the target. It attaches a
 * DebouncingOnClickListener to iv_flag_select, tv_content, tv_content_op, tv_left and tv_right,
 * and that listener suppresses rapid repeated taps. tv_left and tv_right are looked up only to
 * attach listeners and are never stored. unbind nulls the seven stored fields but leaves the
 * listeners on their views.
 */
package com.mt.marryyou.module.msg.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class SetupHelloActivity$$ViewBinder<T extends SetupHelloActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        // The description names both the field and the click method, so a missing view reports
        // both in the thrown error.
        view = finder.findRequiredView(source, R.id.iv_flag_select, "field 'iv_flag_select' and " +
                "method 'onViewClick'");
        target.iv_flag_select = finder.castView(view, R.id.iv_flag_select, "field " +
                "'iv_flag_select'");
        // target is final so each anonymous listener can forward the clicked view to onViewClick,
        // which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClick'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_op, "field 'tv_content_op' and method 'onViewClick'");
        target.tv_content_op = finder.castView(view, R.id.tv_content_op, "field 'tv_content_op'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
        // Stored without castView because the field is declared as a plain View.
        target.loading_layout = view;
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.cb_hello, "field 'cb_hello'");
        target.cb_hello = finder.castView(view, R.id.cb_hello, "field 'cb_hello'");
        // Bound only for its click listener, because the activity reaches the title-bar views
        // through its own fields.
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven stored fields are cleared. The click listeners still hold target until
        // their views are discarded.
        target.lv = null;
        target.iv_flag_select = null;
        target.tv_content = null;
        target.tv_content_op = null;
        target.loading_layout = null;
        target.ll_content = null;
        target.cb_hello = null;
    }
}
